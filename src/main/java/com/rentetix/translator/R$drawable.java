/*
 * Declares a fixed table of 498 int constants, each named drawable_ followed by its own value,
 * from 2131165269 up to 2131166053 in strictly ascending declaration order. The class has no state
 * and no behaviour: it is final, and its only constructor is private, so callers read the values
 * only as static fields and never create or extend it. Every field is a static final int set from
 * a literal, which makes it a compile-time constant that Java copies into each class that reads
 * it, so changing a value here requires rebuilding those classes too.
 */
package com.rentetix.translator;

/**
 * The 498 values fall between 2131165269 and 2131166053, a span of 785 numbers, so 287 numbers in
 * that span have no field here. Code that maps a number back to a field must allow for that.
 * Because each name spells out its value, any renumbering must change the name and the literal
 * together, or the name will point readers at the wrong number.
 */
public final class R$drawable {
  /**
   * This is the smallest value in the class. It starts a run of 15 consecutive values that climbs
   * by one per field up to 2131165283.
   */
  public static final int drawable_2131165269 = 2131165269;

  public static final int drawable_2131165270 = 2131165270;

  public static final int drawable_2131165271 = 2131165271;

  public static final int drawable_2131165272 = 2131165272;

  public static final int drawable_2131165273 = 2131165273;

  public static final int drawable_2131165274 = 2131165274;

  public static final int drawable_2131165275 = 2131165275;

  public static final int drawable_2131165276 = 2131165276;

  public static final int drawable_2131165277 = 2131165277;

  public static final int drawable_2131165278 = 2131165278;

  public static final int drawable_2131165279 = 2131165279;

  public static final int drawable_2131165280 = 2131165280;

  public static final int drawable_2131165281 = 2131165281;

  public static final int drawable_2131165282 = 2131165282;

  public static final int drawable_2131165283 = 2131165283;

  /**
   * The sequence jumps from 2131165283 to 2131165288, leaving the four numbers 2131165284 to
   * 2131165287 without a field. A new run of five values begins here and ends at 2131165292.
   */
  public static final int drawable_2131165288 = 2131165288;

  public static final int drawable_2131165289 = 2131165289;

  public static final int drawable_2131165290 = 2131165290;

  public static final int drawable_2131165291 = 2131165291;

  public static final int drawable_2131165292 = 2131165292;

  /**
   * After 2131165292 the next value is 2131165307, a gap of fourteen numbers. Six consecutive
   * values follow, ending at 2131165312.
   */
  public static final int drawable_2131165307 = 2131165307;

  public static final int drawable_2131165308 = 2131165308;

  public static final int drawable_2131165309 = 2131165309;

  public static final int drawable_2131165310 = 2131165310;

  public static final int drawable_2131165311 = 2131165311;

  public static final int drawable_2131165312 = 2131165312;

  /**
   * This is the second largest jump in the class: 2131165313 through 2131165342 (thirty numbers)
   * have no field. The run that starts here holds seventeen values, up to 2131165359.
   */
  public static final int drawable_2131165343 = 2131165343;

  public static final int drawable_2131165344 = 2131165344;

  public static final int drawable_2131165345 = 2131165345;

  public static final int drawable_2131165346 = 2131165346;

  public static final int drawable_2131165347 = 2131165347;

  public static final int drawable_2131165348 = 2131165348;

  public static final int drawable_2131165349 = 2131165349;

  public static final int drawable_2131165350 = 2131165350;

  public static final int drawable_2131165351 = 2131165351;

  public static final int drawable_2131165352 = 2131165352;

  public static final int drawable_2131165353 = 2131165353;

  public static final int drawable_2131165354 = 2131165354;

  public static final int drawable_2131165355 = 2131165355;

  public static final int drawable_2131165356 = 2131165356;

  public static final int drawable_2131165357 = 2131165357;

  public static final int drawable_2131165358 = 2131165358;

  public static final int drawable_2131165359 = 2131165359;

  /**
   * The eight numbers from 2131165360 to 2131165367 are skipped. Sixteen consecutive values then
   * run from here to 2131165383.
   */
  public static final int drawable_2131165368 = 2131165368;

  public static final int drawable_2131165369 = 2131165369;

  public static final int drawable_2131165370 = 2131165370;

  public static final int drawable_2131165371 = 2131165371;

  public static final int drawable_2131165372 = 2131165372;

  public static final int drawable_2131165373 = 2131165373;

  public static final int drawable_2131165374 = 2131165374;

  public static final int drawable_2131165375 = 2131165375;

  public static final int drawable_2131165376 = 2131165376;

  public static final int drawable_2131165377 = 2131165377;

  public static final int drawable_2131165378 = 2131165378;

  public static final int drawable_2131165379 = 2131165379;

  public static final int drawable_2131165380 = 2131165380;

  public static final int drawable_2131165381 = 2131165381;

  public static final int drawable_2131165382 = 2131165382;

  public static final int drawable_2131165383 = 2131165383;

  /**
   * The sequence skips twenty numbers, 2131165384 to 2131165403. A short run of seven values
   * follows, ending at 2131165410.
   */
  public static final int drawable_2131165404 = 2131165404;

  public static final int drawable_2131165405 = 2131165405;

  public static final int drawable_2131165406 = 2131165406;

  public static final int drawable_2131165407 = 2131165407;

  public static final int drawable_2131165408 = 2131165408;

  public static final int drawable_2131165409 = 2131165409;

  public static final int drawable_2131165410 = 2131165410;

  /**
   * Five numbers, 2131165411 to 2131165415, have no field. The next five values run consecutively
   * up to 2131165420.
   */
  public static final int drawable_2131165416 = 2131165416;

  public static final int drawable_2131165417 = 2131165417;

  public static final int drawable_2131165418 = 2131165418;

  public static final int drawable_2131165419 = 2131165419;

  public static final int drawable_2131165420 = 2131165420;

  /**
   * Exactly one number is skipped here: 2131165421 lies between the previous field and this one.
   * That single gap is easy to overlook when counting fields by subtraction. From here twenty-two
   * values run unbroken to 2131165443.
   */
  public static final int drawable_2131165422 = 2131165422;

  public static final int drawable_2131165423 = 2131165423;

  public static final int drawable_2131165424 = 2131165424;

  public static final int drawable_2131165425 = 2131165425;

  public static final int drawable_2131165426 = 2131165426;

  public static final int drawable_2131165427 = 2131165427;

  public static final int drawable_2131165428 = 2131165428;

  public static final int drawable_2131165429 = 2131165429;

  public static final int drawable_2131165430 = 2131165430;

  public static final int drawable_2131165431 = 2131165431;

  public static final int drawable_2131165432 = 2131165432;

  public static final int drawable_2131165433 = 2131165433;

  public static final int drawable_2131165434 = 2131165434;

  public static final int drawable_2131165435 = 2131165435;

  public static final int drawable_2131165436 = 2131165436;

  public static final int drawable_2131165437 = 2131165437;

  public static final int drawable_2131165438 = 2131165438;

  public static final int drawable_2131165439 = 2131165439;

  public static final int drawable_2131165440 = 2131165440;

  public static final int drawable_2131165441 = 2131165441;

  public static final int drawable_2131165442 = 2131165442;

  public static final int drawable_2131165443 = 2131165443;

  /**
   * The five numbers 2131165444 to 2131165448 are skipped. This starts one of the longer runs,
   * twenty-nine values ending at 2131165477.
   */
  public static final int drawable_2131165449 = 2131165449;

  public static final int drawable_2131165450 = 2131165450;

  public static final int drawable_2131165451 = 2131165451;

  public static final int drawable_2131165452 = 2131165452;

  public static final int drawable_2131165453 = 2131165453;

  public static final int drawable_2131165454 = 2131165454;

  public static final int drawable_2131165455 = 2131165455;

  public static final int drawable_2131165456 = 2131165456;

  public static final int drawable_2131165457 = 2131165457;

  public static final int drawable_2131165458 = 2131165458;

  public static final int drawable_2131165459 = 2131165459;

  public static final int drawable_2131165460 = 2131165460;

  public static final int drawable_2131165461 = 2131165461;

  public static final int drawable_2131165462 = 2131165462;

  public static final int drawable_2131165463 = 2131165463;

  public static final int drawable_2131165464 = 2131165464;

  public static final int drawable_2131165465 = 2131165465;

  public static final int drawable_2131165466 = 2131165466;

  public static final int drawable_2131165467 = 2131165467;

  public static final int drawable_2131165468 = 2131165468;

  public static final int drawable_2131165469 = 2131165469;

  public static final int drawable_2131165470 = 2131165470;

  public static final int drawable_2131165471 = 2131165471;

  public static final int drawable_2131165472 = 2131165472;

  public static final int drawable_2131165473 = 2131165473;

  public static final int drawable_2131165474 = 2131165474;

  public static final int drawable_2131165475 = 2131165475;

  public static final int drawable_2131165476 = 2131165476;

  public static final int drawable_2131165477 = 2131165477;

  /**
   * Two numbers, 2131165478 and 2131165479, have no field. Twenty-four consecutive values follow,
   * through 2131165503.
   */
  public static final int drawable_2131165480 = 2131165480;

  public static final int drawable_2131165481 = 2131165481;

  public static final int drawable_2131165482 = 2131165482;

  public static final int drawable_2131165483 = 2131165483;

  public static final int drawable_2131165484 = 2131165484;

  public static final int drawable_2131165485 = 2131165485;

  public static final int drawable_2131165486 = 2131165486;

  public static final int drawable_2131165487 = 2131165487;

  public static final int drawable_2131165488 = 2131165488;

  public static final int drawable_2131165489 = 2131165489;

  public static final int drawable_2131165490 = 2131165490;

  public static final int drawable_2131165491 = 2131165491;

  public static final int drawable_2131165492 = 2131165492;

  public static final int drawable_2131165493 = 2131165493;

  public static final int drawable_2131165494 = 2131165494;

  public static final int drawable_2131165495 = 2131165495;

  public static final int drawable_2131165496 = 2131165496;

  public static final int drawable_2131165497 = 2131165497;

  public static final int drawable_2131165498 = 2131165498;

  public static final int drawable_2131165499 = 2131165499;

  public static final int drawable_2131165500 = 2131165500;

  public static final int drawable_2131165501 = 2131165501;

  public static final int drawable_2131165502 = 2131165502;

  public static final int drawable_2131165503 = 2131165503;

  /**
   * Six numbers, 2131165504 to 2131165509, are skipped. Another six consecutive values then run
   * from here to 2131165515.
   */
  public static final int drawable_2131165510 = 2131165510;

  public static final int drawable_2131165511 = 2131165511;

  public static final int drawable_2131165512 = 2131165512;

  public static final int drawable_2131165513 = 2131165513;

  public static final int drawable_2131165514 = 2131165514;

  public static final int drawable_2131165515 = 2131165515;

  /**
   * This is the largest jump in the class: seventy-two numbers, 2131165516 to 2131165587, have no
   * field. Any check that assumes nearby values are close together in the file will fail here,
   * since these two neighbouring declarations differ by 73. Six values follow, up to 2131165593.
   */
  public static final int drawable_2131165588 = 2131165588;

  public static final int drawable_2131165589 = 2131165589;

  public static final int drawable_2131165590 = 2131165590;

  public static final int drawable_2131165591 = 2131165591;

  public static final int drawable_2131165592 = 2131165592;

  public static final int drawable_2131165593 = 2131165593;

  /**
   * The eight numbers 2131165594 to 2131165601 are skipped. This starts the longest unbroken run
   * in the middle of the class, fifty-one values ending at 2131165652.
   */
  public static final int drawable_2131165602 = 2131165602;

  public static final int drawable_2131165603 = 2131165603;

  public static final int drawable_2131165604 = 2131165604;

  public static final int drawable_2131165605 = 2131165605;

  public static final int drawable_2131165606 = 2131165606;

  public static final int drawable_2131165607 = 2131165607;

  public static final int drawable_2131165608 = 2131165608;

  public static final int drawable_2131165609 = 2131165609;

  public static final int drawable_2131165610 = 2131165610;

  public static final int drawable_2131165611 = 2131165611;

  public static final int drawable_2131165612 = 2131165612;

  public static final int drawable_2131165613 = 2131165613;

  public static final int drawable_2131165614 = 2131165614;

  public static final int drawable_2131165615 = 2131165615;

  public static final int drawable_2131165616 = 2131165616;

  public static final int drawable_2131165617 = 2131165617;

  public static final int drawable_2131165618 = 2131165618;

  public static final int drawable_2131165619 = 2131165619;

  public static final int drawable_2131165620 = 2131165620;

  public static final int drawable_2131165621 = 2131165621;

  public static final int drawable_2131165622 = 2131165622;

  public static final int drawable_2131165623 = 2131165623;

  public static final int drawable_2131165624 = 2131165624;

  public static final int drawable_2131165625 = 2131165625;

  public static final int drawable_2131165626 = 2131165626;

  public static final int drawable_2131165627 = 2131165627;

  public static final int drawable_2131165628 = 2131165628;

  public static final int drawable_2131165629 = 2131165629;

  public static final int drawable_2131165630 = 2131165630;

  public static final int drawable_2131165631 = 2131165631;

  public static final int drawable_2131165632 = 2131165632;

  public static final int drawable_2131165633 = 2131165633;

  public static final int drawable_2131165634 = 2131165634;

  public static final int drawable_2131165635 = 2131165635;

  public static final int drawable_2131165636 = 2131165636;

  public static final int drawable_2131165637 = 2131165637;

  public static final int drawable_2131165638 = 2131165638;

  public static final int drawable_2131165639 = 2131165639;

  public static final int drawable_2131165640 = 2131165640;

  public static final int drawable_2131165641 = 2131165641;

  public static final int drawable_2131165642 = 2131165642;

  public static final int drawable_2131165643 = 2131165643;

  public static final int drawable_2131165644 = 2131165644;

  public static final int drawable_2131165645 = 2131165645;

  public static final int drawable_2131165646 = 2131165646;

  public static final int drawable_2131165647 = 2131165647;

  public static final int drawable_2131165648 = 2131165648;

  public static final int drawable_2131165649 = 2131165649;

  public static final int drawable_2131165650 = 2131165650;

  public static final int drawable_2131165651 = 2131165651;

  public static final int drawable_2131165652 = 2131165652;

  /**
   * After 2131165652, the eight numbers 2131165653 to 2131165660 have no field. This value stands
   * alone: 2131165662 through 2131165671 are skipped before the next field.
   */
  public static final int drawable_2131165661 = 2131165661;

  /**
   * The ten-number gap after 2131165661 ends here. Twenty-one consecutive values follow, through
   * 2131165692.
   */
  public static final int drawable_2131165672 = 2131165672;

  public static final int drawable_2131165673 = 2131165673;

  public static final int drawable_2131165674 = 2131165674;

  public static final int drawable_2131165675 = 2131165675;

  public static final int drawable_2131165676 = 2131165676;

  public static final int drawable_2131165677 = 2131165677;

  public static final int drawable_2131165678 = 2131165678;

  public static final int drawable_2131165679 = 2131165679;

  public static final int drawable_2131165680 = 2131165680;

  public static final int drawable_2131165681 = 2131165681;

  public static final int drawable_2131165682 = 2131165682;

  public static final int drawable_2131165683 = 2131165683;

  public static final int drawable_2131165684 = 2131165684;

  public static final int drawable_2131165685 = 2131165685;

  public static final int drawable_2131165686 = 2131165686;

  public static final int drawable_2131165687 = 2131165687;

  public static final int drawable_2131165688 = 2131165688;

  public static final int drawable_2131165689 = 2131165689;

  public static final int drawable_2131165690 = 2131165690;

  public static final int drawable_2131165691 = 2131165691;

  public static final int drawable_2131165692 = 2131165692;

  /**
   * Seven numbers, 2131165693 to 2131165699, are skipped. Only three values, 2131165700 to
   * 2131165702, make up this run.
   */
  public static final int drawable_2131165700 = 2131165700;

  public static final int drawable_2131165701 = 2131165701;

  public static final int drawable_2131165702 = 2131165702;

  /**
   * Ten numbers, 2131165703 to 2131165712, have no field. Eleven consecutive values follow, ending
   * at 2131165723.
   */
  public static final int drawable_2131165713 = 2131165713;

  public static final int drawable_2131165714 = 2131165714;

  public static final int drawable_2131165715 = 2131165715;

  public static final int drawable_2131165716 = 2131165716;

  public static final int drawable_2131165717 = 2131165717;

  public static final int drawable_2131165718 = 2131165718;

  public static final int drawable_2131165719 = 2131165719;

  public static final int drawable_2131165720 = 2131165720;

  public static final int drawable_2131165721 = 2131165721;

  public static final int drawable_2131165722 = 2131165722;

  public static final int drawable_2131165723 = 2131165723;

  /**
   * One number, 2131165724, is skipped between the previous field and this one. Eight values then
   * run from here to 2131165732.
   */
  public static final int drawable_2131165725 = 2131165725;

  public static final int drawable_2131165726 = 2131165726;

  public static final int drawable_2131165727 = 2131165727;

  public static final int drawable_2131165728 = 2131165728;

  public static final int drawable_2131165729 = 2131165729;

  public static final int drawable_2131165730 = 2131165730;

  public static final int drawable_2131165731 = 2131165731;

  public static final int drawable_2131165732 = 2131165732;

  /**
   * Twelve numbers, 2131165733 to 2131165744, have no field. Twenty-nine consecutive values
   * follow, through 2131165773.
   */
  public static final int drawable_2131165745 = 2131165745;

  public static final int drawable_2131165746 = 2131165746;

  public static final int drawable_2131165747 = 2131165747;

  public static final int drawable_2131165748 = 2131165748;

  public static final int drawable_2131165749 = 2131165749;

  public static final int drawable_2131165750 = 2131165750;

  public static final int drawable_2131165751 = 2131165751;

  public static final int drawable_2131165752 = 2131165752;

  public static final int drawable_2131165753 = 2131165753;

  public static final int drawable_2131165754 = 2131165754;

  public static final int drawable_2131165755 = 2131165755;

  public static final int drawable_2131165756 = 2131165756;

  public static final int drawable_2131165757 = 2131165757;

  public static final int drawable_2131165758 = 2131165758;

  public static final int drawable_2131165759 = 2131165759;

  public static final int drawable_2131165760 = 2131165760;

  public static final int drawable_2131165761 = 2131165761;

  public static final int drawable_2131165762 = 2131165762;

  public static final int drawable_2131165763 = 2131165763;

  public static final int drawable_2131165764 = 2131165764;

  public static final int drawable_2131165765 = 2131165765;

  public static final int drawable_2131165766 = 2131165766;

  public static final int drawable_2131165767 = 2131165767;

  public static final int drawable_2131165768 = 2131165768;

  public static final int drawable_2131165769 = 2131165769;

  public static final int drawable_2131165770 = 2131165770;

  public static final int drawable_2131165771 = 2131165771;

  public static final int drawable_2131165772 = 2131165772;

  public static final int drawable_2131165773 = 2131165773;

  /**
   * The fourteen numbers 2131165774 to 2131165787 are skipped. This run holds just two values,
   * this one and 2131165789.
   */
  public static final int drawable_2131165788 = 2131165788;

  public static final int drawable_2131165789 = 2131165789;

  /**
   * Six numbers, 2131165790 to 2131165795, have no field. Three values follow, up to 2131165798.
   */
  public static final int drawable_2131165796 = 2131165796;

  public static final int drawable_2131165797 = 2131165797;

  public static final int drawable_2131165798 = 2131165798;

  /**
   * Eight numbers, 2131165799 to 2131165806, are skipped. The next five values run consecutively
   * up to 2131165811.
   */
  public static final int drawable_2131165807 = 2131165807;

  public static final int drawable_2131165808 = 2131165808;

  public static final int drawable_2131165809 = 2131165809;

  public static final int drawable_2131165810 = 2131165810;

  public static final int drawable_2131165811 = 2131165811;

  /**
   * A single number, 2131165812, sits between the previous field and this one without a field.
   * Three values follow, ending at 2131165815.
   */
  public static final int drawable_2131165813 = 2131165813;

  public static final int drawable_2131165814 = 2131165814;

  public static final int drawable_2131165815 = 2131165815;

  /**
   * Two numbers, 2131165816 and 2131165817, are skipped. A run of thirty-three values starts here
   * and ends at 2131165850.
   */
  public static final int drawable_2131165818 = 2131165818;

  public static final int drawable_2131165819 = 2131165819;

  public static final int drawable_2131165820 = 2131165820;

  public static final int drawable_2131165821 = 2131165821;

  public static final int drawable_2131165822 = 2131165822;

  public static final int drawable_2131165823 = 2131165823;

  public static final int drawable_2131165824 = 2131165824;

  public static final int drawable_2131165825 = 2131165825;

  public static final int drawable_2131165826 = 2131165826;

  public static final int drawable_2131165827 = 2131165827;

  public static final int drawable_2131165828 = 2131165828;

  public static final int drawable_2131165829 = 2131165829;

  public static final int drawable_2131165830 = 2131165830;

  public static final int drawable_2131165831 = 2131165831;

  public static final int drawable_2131165832 = 2131165832;

  public static final int drawable_2131165833 = 2131165833;

  public static final int drawable_2131165834 = 2131165834;

  public static final int drawable_2131165835 = 2131165835;

  public static final int drawable_2131165836 = 2131165836;

  public static final int drawable_2131165837 = 2131165837;

  public static final int drawable_2131165838 = 2131165838;

  public static final int drawable_2131165839 = 2131165839;

  public static final int drawable_2131165840 = 2131165840;

  public static final int drawable_2131165841 = 2131165841;

  public static final int drawable_2131165842 = 2131165842;

  public static final int drawable_2131165843 = 2131165843;

  public static final int drawable_2131165844 = 2131165844;

  public static final int drawable_2131165845 = 2131165845;

  public static final int drawable_2131165846 = 2131165846;

  public static final int drawable_2131165847 = 2131165847;

  public static final int drawable_2131165848 = 2131165848;

  public static final int drawable_2131165849 = 2131165849;

  public static final int drawable_2131165850 = 2131165850;

  /**
   * One number, 2131165851, has no field. Sixteen consecutive values follow, through 2131165867.
   */
  public static final int drawable_2131165852 = 2131165852;

  public static final int drawable_2131165853 = 2131165853;

  public static final int drawable_2131165854 = 2131165854;

  public static final int drawable_2131165855 = 2131165855;

  public static final int drawable_2131165856 = 2131165856;

  public static final int drawable_2131165857 = 2131165857;

  public static final int drawable_2131165858 = 2131165858;

  public static final int drawable_2131165859 = 2131165859;

  public static final int drawable_2131165860 = 2131165860;

  public static final int drawable_2131165861 = 2131165861;

  public static final int drawable_2131165862 = 2131165862;

  public static final int drawable_2131165863 = 2131165863;

  public static final int drawable_2131165864 = 2131165864;

  public static final int drawable_2131165865 = 2131165865;

  public static final int drawable_2131165866 = 2131165866;

  public static final int drawable_2131165867 = 2131165867;

  /**
   * One number, 2131165868, is skipped before this value. This field is isolated: the thirteen
   * numbers 2131165870 to 2131165882 have no field either.
   */
  public static final int drawable_2131165869 = 2131165869;

  /**
   * The thirteen-number gap after 2131165869 ends here. Seven values follow, up to 2131165889.
   */
  public static final int drawable_2131165883 = 2131165883;

  public static final int drawable_2131165884 = 2131165884;

  public static final int drawable_2131165885 = 2131165885;

  public static final int drawable_2131165886 = 2131165886;

  public static final int drawable_2131165887 = 2131165887;

  public static final int drawable_2131165888 = 2131165888;

  public static final int drawable_2131165889 = 2131165889;

  /**
   * Three numbers, 2131165890 to 2131165892, are skipped. Ten consecutive values run from here to
   * 2131165902.
   */
  public static final int drawable_2131165893 = 2131165893;

  public static final int drawable_2131165894 = 2131165894;

  public static final int drawable_2131165895 = 2131165895;

  public static final int drawable_2131165896 = 2131165896;

  public static final int drawable_2131165897 = 2131165897;

  public static final int drawable_2131165898 = 2131165898;

  public static final int drawable_2131165899 = 2131165899;

  public static final int drawable_2131165900 = 2131165900;

  public static final int drawable_2131165901 = 2131165901;

  public static final int drawable_2131165902 = 2131165902;

  /**
   * Two numbers, 2131165903 and 2131165904, have no field. Five values follow, ending at
   * 2131165909.
   */
  public static final int drawable_2131165905 = 2131165905;

  public static final int drawable_2131165906 = 2131165906;

  public static final int drawable_2131165907 = 2131165907;

  public static final int drawable_2131165908 = 2131165908;

  public static final int drawable_2131165909 = 2131165909;

  /**
   * Four numbers, 2131165910 to 2131165913, are skipped. Twenty-three consecutive values follow,
   * through 2131165936.
   */
  public static final int drawable_2131165914 = 2131165914;

  public static final int drawable_2131165915 = 2131165915;

  public static final int drawable_2131165916 = 2131165916;

  public static final int drawable_2131165917 = 2131165917;

  public static final int drawable_2131165918 = 2131165918;

  public static final int drawable_2131165919 = 2131165919;

  public static final int drawable_2131165920 = 2131165920;

  public static final int drawable_2131165921 = 2131165921;

  public static final int drawable_2131165922 = 2131165922;

  public static final int drawable_2131165923 = 2131165923;

  public static final int drawable_2131165924 = 2131165924;

  public static final int drawable_2131165925 = 2131165925;

  public static final int drawable_2131165926 = 2131165926;

  public static final int drawable_2131165927 = 2131165927;

  public static final int drawable_2131165928 = 2131165928;

  public static final int drawable_2131165929 = 2131165929;

  public static final int drawable_2131165930 = 2131165930;

  public static final int drawable_2131165931 = 2131165931;

  public static final int drawable_2131165932 = 2131165932;

  public static final int drawable_2131165933 = 2131165933;

  public static final int drawable_2131165934 = 2131165934;

  public static final int drawable_2131165935 = 2131165935;

  public static final int drawable_2131165936 = 2131165936;

  /**
   * Eight numbers, 2131165937 to 2131165944, have no field. This run of thirty-seven values
   * continues unbroken to 2131165981.
   */
  public static final int drawable_2131165945 = 2131165945;

  public static final int drawable_2131165946 = 2131165946;

  public static final int drawable_2131165947 = 2131165947;

  public static final int drawable_2131165948 = 2131165948;

  public static final int drawable_2131165949 = 2131165949;

  public static final int drawable_2131165950 = 2131165950;

  public static final int drawable_2131165951 = 2131165951;

  public static final int drawable_2131165952 = 2131165952;

  public static final int drawable_2131165953 = 2131165953;

  public static final int drawable_2131165954 = 2131165954;

  public static final int drawable_2131165955 = 2131165955;

  public static final int drawable_2131165956 = 2131165956;

  public static final int drawable_2131165957 = 2131165957;

  public static final int drawable_2131165958 = 2131165958;

  public static final int drawable_2131165959 = 2131165959;

  public static final int drawable_2131165960 = 2131165960;

  public static final int drawable_2131165961 = 2131165961;

  public static final int drawable_2131165962 = 2131165962;

  public static final int drawable_2131165963 = 2131165963;

  public static final int drawable_2131165964 = 2131165964;

  public static final int drawable_2131165965 = 2131165965;

  public static final int drawable_2131165966 = 2131165966;

  public static final int drawable_2131165967 = 2131165967;

  public static final int drawable_2131165968 = 2131165968;

  public static final int drawable_2131165969 = 2131165969;

  public static final int drawable_2131165970 = 2131165970;

  public static final int drawable_2131165971 = 2131165971;

  public static final int drawable_2131165972 = 2131165972;

  public static final int drawable_2131165973 = 2131165973;

  public static final int drawable_2131165974 = 2131165974;

  public static final int drawable_2131165975 = 2131165975;

  public static final int drawable_2131165976 = 2131165976;

  public static final int drawable_2131165977 = 2131165977;

  public static final int drawable_2131165978 = 2131165978;

  public static final int drawable_2131165979 = 2131165979;

  public static final int drawable_2131165980 = 2131165980;

  public static final int drawable_2131165981 = 2131165981;

  /**
   * One number, 2131165982, is skipped. From here the values never break again: seventy-one
   * consecutive fields run to the end of the class at 2131166053.
   */
  public static final int drawable_2131165983 = 2131165983;

  public static final int drawable_2131165984 = 2131165984;

  public static final int drawable_2131165985 = 2131165985;

  public static final int drawable_2131165986 = 2131165986;

  public static final int drawable_2131165987 = 2131165987;

  public static final int drawable_2131165988 = 2131165988;

  public static final int drawable_2131165989 = 2131165989;

  public static final int drawable_2131165990 = 2131165990;

  public static final int drawable_2131165991 = 2131165991;

  public static final int drawable_2131165992 = 2131165992;

  public static final int drawable_2131165993 = 2131165993;

  public static final int drawable_2131165994 = 2131165994;

  public static final int drawable_2131165995 = 2131165995;

  public static final int drawable_2131165996 = 2131165996;

  public static final int drawable_2131165997 = 2131165997;

  public static final int drawable_2131165998 = 2131165998;

  public static final int drawable_2131165999 = 2131165999;

  /**
   * The value rolls over from 2131165999 to 2131166000 here, so more digits of the name change at
   * once. The sequence is still consecutive, with no gap at this point.
   */
  public static final int drawable_2131166000 = 2131166000;

  public static final int drawable_2131166001 = 2131166001;

  public static final int drawable_2131166002 = 2131166002;

  public static final int drawable_2131166003 = 2131166003;

  public static final int drawable_2131166004 = 2131166004;

  public static final int drawable_2131166005 = 2131166005;

  public static final int drawable_2131166006 = 2131166006;

  public static final int drawable_2131166007 = 2131166007;

  public static final int drawable_2131166008 = 2131166008;

  public static final int drawable_2131166009 = 2131166009;

  public static final int drawable_2131166010 = 2131166010;

  public static final int drawable_2131166011 = 2131166011;

  public static final int drawable_2131166012 = 2131166012;

  public static final int drawable_2131166013 = 2131166013;

  public static final int drawable_2131166014 = 2131166014;

  public static final int drawable_2131166015 = 2131166015;

  public static final int drawable_2131166016 = 2131166016;

  public static final int drawable_2131166017 = 2131166017;

  public static final int drawable_2131166018 = 2131166018;

  public static final int drawable_2131166019 = 2131166019;

  public static final int drawable_2131166020 = 2131166020;

  public static final int drawable_2131166021 = 2131166021;

  public static final int drawable_2131166022 = 2131166022;

  public static final int drawable_2131166023 = 2131166023;

  public static final int drawable_2131166024 = 2131166024;

  public static final int drawable_2131166025 = 2131166025;

  public static final int drawable_2131166026 = 2131166026;

  public static final int drawable_2131166027 = 2131166027;

  public static final int drawable_2131166028 = 2131166028;

  public static final int drawable_2131166029 = 2131166029;

  public static final int drawable_2131166030 = 2131166030;

  public static final int drawable_2131166031 = 2131166031;

  public static final int drawable_2131166032 = 2131166032;

  public static final int drawable_2131166033 = 2131166033;

  public static final int drawable_2131166034 = 2131166034;

  public static final int drawable_2131166035 = 2131166035;

  public static final int drawable_2131166036 = 2131166036;

  public static final int drawable_2131166037 = 2131166037;

  public static final int drawable_2131166038 = 2131166038;

  public static final int drawable_2131166039 = 2131166039;

  public static final int drawable_2131166040 = 2131166040;

  public static final int drawable_2131166041 = 2131166041;

  public static final int drawable_2131166042 = 2131166042;

  public static final int drawable_2131166043 = 2131166043;

  public static final int drawable_2131166044 = 2131166044;

  public static final int drawable_2131166045 = 2131166045;

  public static final int drawable_2131166046 = 2131166046;

  public static final int drawable_2131166047 = 2131166047;

  public static final int drawable_2131166048 = 2131166048;

  public static final int drawable_2131166049 = 2131166049;

  public static final int drawable_2131166050 = 2131166050;

  public static final int drawable_2131166051 = 2131166051;

  public static final int drawable_2131166052 = 2131166052;

  /**
   * This is the largest value in the class. Any new constant placed after it should keep the
   * ascending order and the name-equals-value pattern used above.
   */
  public static final int drawable_2131166053 = 2131166053;

  /**
   * The class is not meant to be instantiated: it has only static constants, and nothing in the
   * shown code creates an instance.
   */
  private R$drawable() {}
}
