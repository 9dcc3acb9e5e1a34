/*
 * Holds a fixed table of named int identifiers inside one holder type that is never instantiated,
 * so every use is a static read such as R$id.homeEdInput. There is no state, no method and no call
 * order: each field is fixed by its own literal initializer. Each field is a static final int set
 * from a literal, so the Java compiler treats it as a constant variable and copies the number into
 * every class that reads it. A changed value here therefore reaches callers only after they are
 * recompiled too. Names run in Java string (code-point) order, and the values rise with them, all
 * sharing the upper half 0x7f09.
 */
package com.rentetix.translator;

/**
 * Declared final, with only static members and a private constructor, so the class acts purely as
 * a namespace. Nothing can subclass it, and there is no per-object data to keep consistent.
 */
public final class R$id {
  /**
   * Names that begin with an upper-case letter come first, because 'F' (0x46), 'P' (0x50) and 'V'
   * (0x56) sort below every lower-case letter. This first value, 0x7f090007, prints in decimal as
   * 2131296263, which is the form a log or debugger shows when the id is printed as a plain int.
   */
  public static final int FloatBollArrow = 0x7f090007;

  /**
   * Values are not contiguous: this one is 0x7f09000e, seven above the previous 0x7f090007, and
   * the next jumps to 0x7f09001d. No identifier may be computed by adding an offset to a
   * neighbour; each must be read by its own name.
   */
  public static final int PhoneInputFrag = 0x7f09000e;

  public static final int VerifyInputFrag = 0x7f09001d;

  /**
   * adContainer (0x7f090057) and ad_container two entries below (0x7f090059) are separate
   * identifiers despite their near-identical names. The camel-case spelling sorts first because
   * 'C' (0x43) is below '_' (0x5F). Both are plain ints, so using one where the other was meant
   * still compiles and simply refers to a different entry.
   */
  public static final int adContainer = 0x7f090057;

  public static final int ad_container = 0x7f090059;

  public static final int ad_content = 0x7f09005a;

  /**
   * A name that is a prefix of another sorts before it, so agree gets 0x7f09005f and agreeInfo
   * gets the next value, 0x7f090060.
   */
  public static final int agree = 0x7f09005f;

  public static final int agreeInfo = 0x7f090060;

  public static final int appbar_layout = 0x7f09006f;

  public static final int arrow_up = 0x7f090071;

  /**
   * autoRenewalIndicator (0x7f09008a) precedes auto_sub_info_dialog_bt (0x7f09008c) because 'R'
   * (0x52) is below '_' (0x5F). The two values differ by two, which is another non-contiguous
   * step.
   */
  public static final int autoRenewalIndicator = 0x7f09008a;

  public static final int auto_sub_info_dialog_bt = 0x7f09008c;

  public static final int back = 0x7f090090;

  public static final int barrier = 0x7f090092;

  public static final int below_section_mark = 0x7f090096;

  public static final int bottomPayInfoPlaceholder = 0x7f09009a;

  public static final int bottom_kf_bg = 0x7f09009c;

  public static final int bottom_kf_container = 0x7f09009d;

  public static final int bottom_kf_icon = 0x7f09009e;

  public static final int bottom_kf_text = 0x7f09009f;

  public static final int bottom_sides = 0x7f0900a2;

  public static final int bottom_tab_bg = 0x7f0900a3;

  /**
   * The bt names show how mixed separators order: btChoiceAlbum and btClearVip come first, then
   * the two bt_ names, then btnGetPhone at 0x7f0900af, since '_' (0x5F) sorts below 'n' (0x6E).
   */
  public static final int btChoiceAlbum = 0x7f0900a9;

  public static final int btClearVip = 0x7f0900aa;

  public static final int bt_reset_upload_document = 0x7f0900ab;

  public static final int bt_upload_document = 0x7f0900ae;

  public static final int btnGetPhone = 0x7f0900af;

  public static final int btnGetSubmit = 0x7f0900b0;

  /**
   * btn_net_error_view (0x7f0900b1), iv_net_error_view (0x7f0902a8), tv_net_error_view
   * (0x7f090561), clNetError (0x7f0900f3), includeNetErr (0x7f090253) and netErrContainer
   * (0x7f090383) are all different numbers. Each must be read by its exact name even where the
   * names read alike.
   */
  public static final int btn_net_error_view = 0x7f0900b1;

  public static final int btn_submit = 0x7f0900b2;

  public static final int buttonCode = 0x7f0900b3;

  /**
   * From cameraAnimImage at 0x7f0900b8 through cancel at 0x7f0900d4, every step is exactly one,
   * giving 0xd4 - 0xb8 + 1 = 29 consecutive values. That run holds only for these names and does
   * not carry across the gaps around it.
   */
  public static final int cameraAnimImage = 0x7f0900b8;

  public static final int cameraFlash = 0x7f0900b9;

  public static final int cameraFragmentContainer = 0x7f0900ba;

  public static final int cameraOriginalIv = 0x7f0900bb;

  public static final int cameraPreviewIvChange = 0x7f0900bc;

  public static final int cameraPreviewIvSourcePullDown = 0x7f0900bd;

  public static final int cameraPreviewRoot = 0x7f0900be;

  /**
   * Source and target pairs land side by side because 'S' sorts just below 'T':
   * cameraPreviewTvSource is 0x7f0900bf and cameraPreviewTvTarget is 0x7f0900c0, and the result
   * pair below is 0x7f0900cf and 0x7f0900d0.
   */
  public static final int cameraPreviewTvSource = 0x7f0900bf;

  public static final int cameraPreviewTvTarget = 0x7f0900c0;

  public static final int cameraResultBottomArea = 0x7f0900c1;

  public static final int cameraResultCopy = 0x7f0900c2;

  public static final int cameraResultCopyTag = 0x7f0900c3;

  public static final int cameraResultIv = 0x7f0900c4;

  public static final int cameraResultIvBack = 0x7f0900c5;

  public static final int cameraResultIvChange = 0x7f0900c6;

  public static final int cameraResultIvSourcePullDown = 0x7f0900c7;

  public static final int cameraResultRoot = 0x7f0900c8;

  public static final int cameraResultSaveImage = 0x7f0900c9;

  public static final int cameraResultSaveTag = 0x7f0900ca;

  public static final int cameraResultScannerLottie = 0x7f0900cb;

  public static final int cameraResultShare = 0x7f0900cc;

  public static final int cameraResultShareTag = 0x7f0900cd;

  public static final int cameraResultTopArea = 0x7f0900ce;

  public static final int cameraResultTvSource = 0x7f0900cf;

  public static final int cameraResultTvTarget = 0x7f0900d0;

  public static final int cameraTranslatorIvClose = 0x7f0900d1;

  public static final int cameraTranslatorTopArea = 0x7f0900d2;

  public static final int cameraXPv = 0x7f0900d3;

  /**
   * cancel (0x7f0900d4) is one of several look-alike ids. multiple_tv_cancel 0x7f090372,
   * net_error_tv_cancel 0x7f090385, renewal_cancel 0x7f090406, sub_cancel 0x7f09048c and tv_cancel
   * 0x7f09052d are all distinct values.
   */
  public static final int cancel = 0x7f0900d4;

  public static final int cardView = 0x7f0900d8;

  public static final int caseNumberTvNumber = 0x7f0900da;

  public static final int caseNumberTvTag = 0x7f0900db;

  public static final int clAutoRenewalActivated = 0x7f0900ec;

  public static final int clAutoRenewalNotActivated = 0x7f0900ed;

  public static final int clDragTrans = 0x7f0900ef;

  public static final int clEmpty = 0x7f0900f0;

  public static final int clFloatBollState = 0x7f0900f1;

  public static final int clFullTrans = 0x7f0900f2;

  public static final int clNetError = 0x7f0900f3;

  public static final int clTopTitle = 0x7f0900f4;

  public static final int clTransArea = 0x7f0900f5;

  /**
   * cl_bottom (0x7f0900f6) follows clTransArea (0x7f0900f5) because 'T' (0x54) sorts below '_'
   * (0x5F). That puts every camel-case cl name ahead of every underscore cl name.
   */
  public static final int cl_bottom = 0x7f0900f6;

  public static final int cl_container = 0x7f0900f7;

  public static final int cl_document_upload = 0x7f0900f8;

  public static final int cl_file_show = 0x7f0900f9;

  public static final int cl_item_root = 0x7f0900fa;

  public static final int cl_lang = 0x7f0900fb;

  public static final int cl_person_info = 0x7f0900fc;

  public static final int cl_person_info_holder = 0x7f0900fd;

  public static final int cl_record_lang = 0x7f0900fe;

  public static final int cl_vip_range = 0x7f0900ff;

  public static final int cl_vip_range_holder = 0x7f090100;

  /**
   * clear takes 0x7f090101, right after cl_vip_range_holder at 0x7f090100, so the low part runs
   * past 0xff. Any code that stores these ids must keep the full int; narrowing to a byte or short
   * would drop the shared upper half and merge distinct entries.
   */
  public static final int clear = 0x7f090101;

  public static final int clickOpenFloatBoll = 0x7f090103;

  /**
   * close (0x7f090107), floatWindowClose (0x7f0901c3), ivClose (0x7f090279) and iv_close
   * (0x7f090298) are four separate numbers, so no one of them can stand in for another.
   */
  public static final int close = 0x7f090107;

  /**
   * The collectAndHistoryResult names fill 0x7f09010a through 0x7f090114 with no gap, eleven
   * values. Line1 and Line2 sit at 0x7f090110 and 0x7f090111 because digits order numerically when
   * each has a single digit.
   */
  public static final int collectAndHistoryResultIvBack = 0x7f09010a;

  public static final int collectAndHistoryResultIvCollect = 0x7f09010b;

  public static final int collectAndHistoryResultIvCopy = 0x7f09010c;

  public static final int collectAndHistoryResultIvFullScreen = 0x7f09010d;

  public static final int collectAndHistoryResultIvLoad = 0x7f09010e;

  public static final int collectAndHistoryResultIvPlay = 0x7f09010f;

  public static final int collectAndHistoryResultLine1 = 0x7f090110;

  public static final int collectAndHistoryResultLine2 = 0x7f090111;

  public static final int collectAndHistoryResultRoot = 0x7f090112;

  public static final int collectAndHistoryResultTvSource = 0x7f090113;

  public static final int collectAndHistoryResultTvTarget = 0x7f090114;

  /**
   * confirm (0x7f090117) differs from multiple_tv_confirm 0x7f090373, sub_confirm 0x7f09048f and
   * tv_confirm 0x7f090530.
   */
  public static final int confirm = 0x7f090117;

  public static final int constrain_bottom_view = 0x7f090119;

  public static final int constrain_empty_view = 0x7f09011a;

  /**
   * container (0x7f09011c) and content (0x7f09011d) are adjacent but unrelated to cl_container
   * 0x7f0900f7, content_container 0x7f090120 and web_container 0x7f090632.
   */
  public static final int container = 0x7f09011c;

  public static final int content = 0x7f09011d;

  public static final int content_container = 0x7f090120;

  public static final int content_layout = 0x7f090121;

  public static final int cur_price_cul = 0x7f09012a;

  public static final int cur_price_unit = 0x7f09012b;

  public static final int cv_add_photo = 0x7f090130;

  public static final int cv_logo = 0x7f090131;

  /**
   * cv_photo_1 to cv_photo_3 are consecutive (0x7f090132 to 0x7f090134) only because single digits
   * sort in numeric order. With a two-digit suffix, "_10" would sort before "_2" since '1' < '2',
   * so indexes should map to ids through an explicit array of these constants, not a base plus an
   * index.
   */
  public static final int cv_photo_1 = 0x7f090132;

  public static final int cv_photo_2 = 0x7f090133;

  public static final int cv_photo_3 = 0x7f090134;

  /**
   * The dialogLanguage names occupy 0x7f090145 through 0x7f090151, thirteen values in a row.
   * dialogSupportLanguageRv follows at 0x7f090152 because 'L' sorts below 'S'.
   */
  public static final int dialogLanguageEd = 0x7f090145;

  public static final int dialogLanguageEmptyArea = 0x7f090146;

  public static final int dialogLanguageErrorArea = 0x7f090147;

  public static final int dialogLanguageInputArea = 0x7f090148;

  public static final int dialogLanguageInputCancel = 0x7f090149;

  public static final int dialogLanguageIvClean = 0x7f09014a;

  public static final int dialogLanguageIvClose = 0x7f09014b;

  public static final int dialogLanguageIvEmpty = 0x7f09014c;

  public static final int dialogLanguageIvError = 0x7f09014d;

  public static final int dialogLanguageIvSearch = 0x7f09014e;

  public static final int dialogLanguageRoot = 0x7f09014f;

  public static final int dialogLanguageTvRetry = 0x7f090150;

  public static final int dialogLanguageTvTitle = 0x7f090151;

  public static final int dialogSupportLanguageRv = 0x7f090152;

  /**
   * dialog_msg (0x7f090154), msg (0x7f09034c), user_msg (0x7f0905d4) and item_msg_tv_msg
   * (0x7f090271) are all separate identifiers.
   */
  public static final int dialog_msg = 0x7f090154;

  public static final int dialog_open_notification = 0x7f090155;

  public static final int dialog_permission_dec_top_area = 0x7f090156;

  public static final int dialog_permission_dec_tv_dec = 0x7f090157;

  public static final int dialog_permission_dec_tv_name = 0x7f090158;

  public static final int dialog_recent_history_rv = 0x7f090159;

  public static final int dialog_recent_history_title = 0x7f09015a;

  /**
   * A bare name sorts before its suffixed forms, so discount_price is 0x7f090162 and _bg, _excel,
   * _point and _tag follow one apart, up to 0x7f090166.
   */
  public static final int discount_price = 0x7f090162;

  public static final int discount_price_bg = 0x7f090163;

  public static final int discount_price_excel = 0x7f090164;

  public static final int discount_price_point = 0x7f090165;

  public static final int discount_price_tag = 0x7f090166;

  public static final int divider = 0x7f090168;

  /**
   * docTransResultProgress sorts ahead of documentDialogLottie because, after "doc", 'T' (0x54) is
   * below 'u' (0x75).
   */
  public static final int docTransResultProgress = 0x7f090169;

  public static final int docTransResultWebContent = 0x7f09016a;

  public static final int documentDialogLottie = 0x7f09016b;

  public static final int documentDialogTvProcess = 0x7f09016c;

  public static final int documentDialogTvTag = 0x7f09016d;

  public static final int documentTransResultTvExport = 0x7f09016e;

  public static final int dragRightArrow = 0x7f090177;

  /**
   * email (0x7f090181) and ending (0x7f090187) are six apart, so neighbouring names say nothing
   * about how close their values are.
   */
  public static final int email = 0x7f090181;

  public static final int ending = 0x7f090187;

  public static final int etInputPhone = 0x7f09018a;

  public static final int etInputVerify = 0x7f09018b;

  public static final int et_webpage_url = 0x7f09018c;

  /**
   * exit_dialog_advanced_account is 0x7f09018e, and the bare _function comes next at 0x7f09018f,
   * ahead of function2 to function5 (0x7f090190 to 0x7f090193). The text_function group below
   * repeats this order at 0x7f09019b to 0x7f09019f.
   */
  public static final int exit_dialog_advanced_account = 0x7f09018e;

  public static final int exit_dialog_advanced_account_function = 0x7f09018f;

  public static final int exit_dialog_advanced_account_function2 = 0x7f090190;

  public static final int exit_dialog_advanced_account_function3 = 0x7f090191;

  public static final int exit_dialog_advanced_account_function4 = 0x7f090192;

  public static final int exit_dialog_advanced_account_function5 = 0x7f090193;

  public static final int exit_dialog_bt_sub = 0x7f090194;

  public static final int exit_dialog_discounted_price_value = 0x7f090195;

  public static final int exit_dialog_ll_pay_wx = 0x7f090196;

  public static final int exit_dialog_ll_pay_zfb = 0x7f090197;

  public static final int exit_dialog_mid_price_line = 0x7f090198;

  public static final int exit_dialog_new_person_discounts = 0x7f090199;

  public static final int exit_dialog_pay_ways_area = 0x7f09019a;

  public static final int exit_dialog_text_function = 0x7f09019b;

  public static final int exit_dialog_text_function2 = 0x7f09019c;

  public static final int exit_dialog_text_function3 = 0x7f09019d;

  public static final int exit_dialog_text_function4 = 0x7f09019e;

  public static final int exit_dialog_text_function5 = 0x7f09019f;

  public static final int exit_dialog_timer_area = 0x7f0901a0;

  public static final int exit_dialog_top_center = 0x7f0901a1;

  /**
   * exit_dialog_tv_hour 0x7f0901a2, _mill 0x7f0901a3, _minute 0x7f0901a4 and _second 0x7f0901a5
   * follow spelling, not unit size, so mill falls between hour and minute ('l' < 'n'). Magnitude
   * must not be read as display order.
   */
  public static final int exit_dialog_tv_hour = 0x7f0901a2;

  public static final int exit_dialog_tv_mill = 0x7f0901a3;

  public static final int exit_dialog_tv_minute = 0x7f0901a4;

  public static final int exit_dialog_tv_second = 0x7f0901a5;

  /**
   * fakerSplashAd (0x7f0901a9) and splashAd (0x7f090462) are unrelated values despite the shared
   * suffix.
   */
  public static final int fakerSplashAd = 0x7f0901a9;

  public static final int flAli = 0x7f0901ba;

  public static final int fl_bottom = 0x7f0901bc;

  public static final int fl_wx_login = 0x7f0901bd;

  public static final int floatButtonIvSrc = 0x7f0901bf;

  public static final int floatButtonLottieLoading = 0x7f0901c0;

  /**
   * floatWindow through floatWindowTvSource cover 0x7f0901c1 to 0x7f0901d2 with no gap, 0x11 + 1 =
   * 18 values.
   */
  public static final int floatWindow = 0x7f0901c1;

  public static final int floatWindowBottomFl = 0x7f0901c2;

  public static final int floatWindowClose = 0x7f0901c3;

  public static final int floatWindowIvCopy = 0x7f0901c4;

  public static final int floatWindowLine = 0x7f0901c5;

  public static final int floatWindowLlTranslating = 0x7f0901c6;

  public static final int floatWindowLottie = 0x7f0901c7;

  public static final int floatWindowNslRes = 0x7f0901c8;

  public static final int floatWindowNslSource = 0x7f0901c9;

  public static final int floatWindowResIvCopy = 0x7f0901ca;

  public static final int floatWindowResLottieLoading = 0x7f0901cb;

  public static final int floatWindowResLottiePlay = 0x7f0901cc;

  public static final int floatWindowRoot = 0x7f0901cd;

  public static final int floatWindowSourceLottieLoading = 0x7f0901ce;

  public static final int floatWindowSourceLottiePlay = 0x7f0901cf;

  public static final int floatWindowTvRes = 0x7f0901d0;

  public static final int floatWindowTvRetry = 0x7f0901d1;

  public static final int floatWindowTvSource = 0x7f0901d2;

  public static final int fullRightArrow = 0x7f0901d9;

  /**
   * function_img is 0x7f0901da, and function_img2 to function_img5 follow at 0x7f0901db to
   * 0x7f0901de. The unsuffixed name plays the role of the first item.
   */
  public static final int function_img = 0x7f0901da;

  public static final int function_img2 = 0x7f0901db;

  public static final int function_img3 = 0x7f0901dc;

  public static final int function_img4 = 0x7f0901dd;

  public static final int function_img5 = 0x7f0901de;

  /**
   * group (0x7f0901e5) is four below guideline (0x7f0901e9). guideline_h and guideline_h1 follow
   * at 0x7f0901ea and 0x7f0901eb, again bare before suffixed.
   */
  public static final int group = 0x7f0901e5;

  public static final int guideline = 0x7f0901e9;

  public static final int guideline_h = 0x7f0901ea;

  public static final int guideline_h1 = 0x7f0901eb;

  public static final int header_view_recent_list_container = 0x7f0901ee;

  public static final int hello_auto_vip_buy_success_bt = 0x7f0901ef;

  public static final int hello_auto_vip_buy_success_tv_go_opened = 0x7f0901f0;

  public static final int hello_auto_vip_buy_success_tv_info = 0x7f0901f1;

  public static final int hello_auto_vip_buy_success_tv_title = 0x7f0901f2;

  public static final int hello_forever_vip_buy_success_bt = 0x7f0901f3;

  /**
   * Every home name, from homeCameraTranslateLayout at 0x7f0901f7 to home_premium_hint at
   * 0x7f090238, steps by exactly one: 0x238 - 0x1f7 + 1 = 66 values.
   */
  public static final int homeCameraTranslateLayout = 0x7f0901f7;

  public static final int homeCopyArea = 0x7f0901f8;

  public static final int homeDocTranslateLayout = 0x7f0901f9;

  public static final int homeEdInput = 0x7f0901fa;

  public static final int homeEditArea = 0x7f0901fb;

  public static final int homeFlLanguageChange = 0x7f0901fc;

  public static final int homeFunctionLayout = 0x7f0901fd;

  public static final int homeHistoryListArea = 0x7f0901fe;

  public static final int homeHistoryRv = 0x7f0901ff;

  public static final int homeHistoryTitle = 0x7f090200;

  public static final int homeHistoryTvMore = 0x7f090201;

  /**
   * homeInPutTvSourceLanguage (0x7f090202) precedes homeInputClose (0x7f090203) because 'P' (0x50)
   * is below 'p' (0x70). Names that differ only in case are distinct fields with distinct values.
   */
  public static final int homeInPutTvSourceLanguage = 0x7f090202;

  public static final int homeInputClose = 0x7f090203;

  public static final int homeInputKeyboard = 0x7f090204;

  public static final int homeInputTvPurge = 0x7f090205;

  public static final int homeIvLanguageChange = 0x7f090206;

  public static final int homeIvVip = 0x7f090207;

  public static final int homeIvVipCrown = 0x7f090208;

  public static final int homeOriginalClose = 0x7f090209;

  public static final int homeOriginalContentArea = 0x7f09020a;

  public static final int homeOriginalContentLine = 0x7f09020b;

  public static final int homeOriginalIvPlay = 0x7f09020c;

  public static final int homeOriginalLoading = 0x7f09020d;

  public static final int homeOriginalSourceLanguage = 0x7f09020e;

  public static final int homeOriginalTvContent = 0x7f09020f;

  public static final int homeResultArea = 0x7f090210;

  public static final int homeResultAreaLine = 0x7f090211;

  public static final int homeResultIvCopy = 0x7f090212;

  public static final int homeResultIvFullScreen = 0x7f090213;

  public static final int homeResultIvPlay = 0x7f090214;

  public static final int homeResultLoading = 0x7f090215;

  public static final int homeResultPage = 0x7f090216;

  public static final int homeResultTvContent = 0x7f090217;

  public static final int homeResultTvTargetLanguage = 0x7f090218;

  public static final int homeScreenTranslateLayout = 0x7f090219;

  public static final int homeSimulTranslateLayout = 0x7f09021a;

  public static final int homeStatusBarPlaceholder = 0x7f09021b;

  public static final int homeTextIvTopBg = 0x7f09021c;

  public static final int homeTextRoot = 0x7f09021d;

  public static final int homeTextTranslateLayout = 0x7f09021e;

  public static final int homeTopBarArea = 0x7f09021f;

  public static final int homeTopTextTranslateArea = 0x7f090220;

  public static final int homeTopTextTranslateAreaHint = 0x7f090221;

  public static final int homeTvCameraTranslateTitle = 0x7f090222;

  public static final int homeTvClickToTranslator = 0x7f090223;

  public static final int homeTvCopyContent = 0x7f090224;

  public static final int homeTvDocTranslateTitle = 0x7f090225;

  public static final int homeTvScreenTranslateTitle = 0x7f090226;

  public static final int homeTvSimulTranslateTitle = 0x7f090227;

  public static final int homeTvSourceLanguage = 0x7f090228;

  public static final int homeTvTargetLanguage = 0x7f090229;

  public static final int homeTvTextTranslateTitle = 0x7f09022a;

  public static final int homeTvTranslator = 0x7f09022b;

  public static final int homeTvTranslatorHtml = 0x7f09022c;

  public static final int homeTvVoiceTranslateTitle = 0x7f09022d;

  public static final int homeVipEntryArea = 0x7f09022e;

  public static final int homeVipEntryTimeEndingRoot = 0x7f09022f;

  public static final int homeVipEntryTimingIvTag = 0x7f090230;

  public static final int homeVipEntryTimingRoot = 0x7f090231;

  public static final int homeVipTimeTvHour = 0x7f090232;

  public static final int homeVipTimeTvMill = 0x7f090233;

  public static final int homeVipTimeTvMinute = 0x7f090234;

  public static final int homeVipTimeTvSecond = 0x7f090235;

  public static final int homeVoiceTranslateLayout = 0x7f090236;

  /**
   * home_limited_time_offer (0x7f090237) follows homeVoiceTranslateLayout (0x7f090236) because 'V'
   * (0x56) is below '_' (0x5F).
   */
  public static final int home_limited_time_offer = 0x7f090237;

  public static final int home_premium_hint = 0x7f090238;

  /**
   * hsv_photo_container (0x7f09023b), ll_photo_container (0x7f090311) and report_photo_container
   * (0x7f090413) are separate values.
   */
  public static final int hsv_photo_container = 0x7f09023b;

  /**
   * icon_one (0x7f090249) and icon_two (0x7f09024b) are two apart, while ivOne (0x7f090283) and
   * ivTwo (0x7f09028d) are ten apart. Paired names carry no fixed spacing.
   */
  public static final int icon_one = 0x7f090249;

  public static final int icon_two = 0x7f09024b;

  public static final int imageAnchor = 0x7f090250;

  public static final int imgHolder = 0x7f090251;

  public static final int includeNetErr = 0x7f090253;

  public static final int include_edit_bottom = 0x7f090254;

  public static final int indicator_arrow = 0x7f090258;

  public static final int indicator_container = 0x7f090259;

  public static final int info = 0x7f09025a;

  public static final int isb_progress = 0x7f09025d;

  public static final int itemMultipleButtonScriptTriangle = 0x7f09025f;

  public static final int itemMultiplePayInfoGroup = 0x7f090260;

  public static final int itemPayRoot = 0x7f090261;

  public static final int itemSubPageGoodIvHeader = 0x7f090263;

  public static final int itemSubPageGoodIvStar = 0x7f090264;

  public static final int itemSubPageGoodTvMsg = 0x7f090265;

  public static final int itemSubPageGoodTvName = 0x7f090266;

  public static final int itemSubVipFeatureIv = 0x7f090267;

  public static final int itemSubVipFeatureTv = 0x7f090268;

  /**
   * The item_ names start at 0x7f090269, after itemSubVipFeatureTv at 0x7f090268.
   * item_dialog_language, item_home_history and item_msg then fill 0x7f090269 to 0x7f090273
   * without a gap.
   */
  public static final int item_dialog_language_iv_national_flag = 0x7f090269;

  public static final int item_dialog_language_root = 0x7f09026a;

  public static final int item_dialog_language_tv_first_pin_yin = 0x7f09026b;

  public static final int item_dialog_language_tv_name = 0x7f09026c;

  public static final int item_home_history_tv_source = 0x7f09026d;

  public static final int item_home_history_tv_target = 0x7f09026e;

  public static final int item_msg_cv_red_point = 0x7f09026f;

  public static final int item_msg_iv_tag = 0x7f090270;

  public static final int item_msg_tv_msg = 0x7f090271;

  public static final int item_msg_tv_time = 0x7f090272;

  public static final int item_msg_tv_title = 0x7f090273;

  /**
   * The camel-case iv names run from ivArc at 0x7f090276 to ivTwo at 0x7f09028d, with gaps such as
   * 0x7f09027a to 0x7f09027f. iv_add_photo at 0x7f09028e then opens the underscore group.
   */
  public static final int ivArc = 0x7f090276;

  public static final int ivBg = 0x7f090277;

  public static final int ivClearInput = 0x7f090278;

  public static final int ivClose = 0x7f090279;

  public static final int ivFloatBollSwitch = 0x7f09027a;

  public static final int ivLeftChoice = 0x7f09027f;

  public static final int ivNetErr = 0x7f090281;

  public static final int ivNoticeCount = 0x7f090282;

  public static final int ivOne = 0x7f090283;

  public static final int ivOpenInfo = 0x7f090284;

  public static final int ivPlaceHolder = 0x7f090286;

  public static final int ivRenewalTopLeft = 0x7f090287;

  public static final int ivRenewalTopRight = 0x7f090288;

  public static final int ivRightChoice = 0x7f090289;

  public static final int ivSettingNotify = 0x7f09028a;

  public static final int ivSubVipTag = 0x7f09028b;

  public static final int ivTopBg = 0x7f09028c;

  public static final int ivTwo = 0x7f09028d;

  public static final int iv_add_photo = 0x7f09028e;

  public static final int iv_app_launch = 0x7f090290;

  public static final int iv_auto_read_aloud = 0x7f090292;

  public static final int iv_avatar = 0x7f090293;

  public static final int iv_bind_top = 0x7f090295;

  public static final int iv_bottom_light = 0x7f090296;

  public static final int iv_clear = 0x7f090297;

  public static final int iv_close = 0x7f090298;

  public static final int iv_copy = 0x7f090299;

  public static final int iv_delete_1 = 0x7f09029a;

  public static final int iv_delete_2 = 0x7f09029b;

  public static final int iv_delete_3 = 0x7f09029c;

  public static final int iv_doc_trans_lang = 0x7f09029d;

  public static final int iv_document_type = 0x7f09029e;

  public static final int iv_empty_view = 0x7f09029f;

  public static final int iv_experience_plan_state = 0x7f0902a0;

  public static final int iv_file_del = 0x7f0902a3;

  public static final int iv_file_type = 0x7f0902a4;

  public static final int iv_full_screen = 0x7f0902a5;

  public static final int iv_header = 0x7f0902a6;

  public static final int iv_indicator = 0x7f0902a7;

  public static final int iv_net_error_view = 0x7f0902a8;

  /**
   * iv_person_img is 0x7f0902ac, then one 0x7f0902ad, three 0x7f0902ae and two 0x7f0902af. Ordinal
   * words sort alphabetically, so three comes before two.
   */
  public static final int iv_person_img = 0x7f0902ac;

  public static final int iv_person_one = 0x7f0902ad;

  public static final int iv_person_three = 0x7f0902ae;

  public static final int iv_person_two = 0x7f0902af;

  public static final int iv_personalized_recommend = 0x7f0902b0;

  public static final int iv_photo_1 = 0x7f0902b1;

  public static final int iv_photo_2 = 0x7f0902b2;

  public static final int iv_photo_3 = 0x7f0902b3;

  public static final int iv_record_icon = 0x7f0902b4;

  public static final int iv_refresh = 0x7f0902b5;

  public static final int iv_right_allow = 0x7f0902b6;

  public static final int iv_share = 0x7f0902b7;

  /**
   * iv_sim_copy, iv_sim_del and iv_sim_share each pair child and parent, filling 0x7f0902b8 to
   * 0x7f0902bd. child precedes parent because 'c' < 'p'.
   */
  public static final int iv_sim_copy_child = 0x7f0902b8;

  public static final int iv_sim_copy_parent = 0x7f0902b9;

  public static final int iv_sim_del_child = 0x7f0902ba;

  public static final int iv_sim_del_parent = 0x7f0902bb;

  public static final int iv_sim_share_child = 0x7f0902bc;

  public static final int iv_sim_share_parent = 0x7f0902bd;

  public static final int iv_sub_vip_bg = 0x7f0902be;

  public static final int iv_swap = 0x7f0902bf;

  public static final int iv_switch_lang = 0x7f0902c0;

  public static final int iv_type = 0x7f0902c1;

  public static final int iv_unread = 0x7f0902c2;

  public static final int iv_upload_placeholder = 0x7f0902c3;

  public static final int iv_vip = 0x7f0902c4;

  public static final int iv_vip_img = 0x7f0902c6;

  public static final int iv_we_chat_logo = 0x7f0902ce;

  public static final int iv_we_chat_pay_hint = 0x7f0902cf;

  public static final int iv_zhi_fu_bao_pay_hint = 0x7f0902d0;

  /**
   * The landscapeScreenShow names fill 0x7f0902d4 to 0x7f0902d8, five values.
   */
  public static final int landscapeScreenShowIvClose = 0x7f0902d4;

  public static final int landscapeScreenShowIvPlay = 0x7f0902d5;

  public static final int landscapeScreenShowLoading = 0x7f0902d6;

  public static final int landscapeScreenShowRoot = 0x7f0902d7;

  public static final int landscapeScreenShowTvContent = 0x7f0902d8;

  public static final int layout_failed = 0x7f0902da;

  public static final int letterIndicatorView = 0x7f0902de;

  public static final int line = 0x7f0902e0;

  /**
   * The camel-case ll names jump from llDragTrans at 0x7f0902ec to llOpenAccessible at 0x7f0902f4,
   * a step of eight.
   */
  public static final int llAliPayLogin = 0x7f0902e8;

  public static final int llAutoRenewal = 0x7f0902e9;

  public static final int llBottom = 0x7f0902ea;

  public static final int llChoiceLang = 0x7f0902eb;

  public static final int llDragTrans = 0x7f0902ec;

  public static final int llOpenAccessible = 0x7f0902f4;

  public static final int llOpenFloat = 0x7f0902f5;

  public static final int llOpenRecord = 0x7f0902f6;

  public static final int llPhone = 0x7f0902f8;

  public static final int llPhoneParent = 0x7f0902f9;

  /**
   * llRecordFive 0x7f0902fe, Four 0x7f0902ff, One 0x7f090300, Six 0x7f090301, Three 0x7f090302 and
   * Two 0x7f090303 follow spelling. One is therefore the third value and Two the largest, so none
   * of these can be ranked by magnitude.
   */
  public static final int llRecordFive = 0x7f0902fe;

  public static final int llRecordFour = 0x7f0902ff;

  public static final int llRecordOne = 0x7f090300;

  public static final int llRecordSix = 0x7f090301;

  public static final int llRecordThree = 0x7f090302;

  public static final int llRecordTwo = 0x7f090303;

  public static final int llRenewalRoot = 0x7f090304;

  public static final int llScreenTrans = 0x7f090305;

  public static final int llVerify = 0x7f090306;

  public static final int llVerifyCodeLogin = 0x7f090307;

  public static final int llVerifyParent = 0x7f090308;

  public static final int llVipManager = 0x7f090309;

  public static final int ll_about_us = 0x7f09030a;

  public static final int ll_adapter_root = 0x7f09030b;

  public static final int ll_complaints_report = 0x7f09030c;

  public static final int ll_copy = 0x7f09030d;

  public static final int ll_del = 0x7f09030e;

  public static final int ll_file_record_container = 0x7f09030f;

  public static final int ll_online_customer_service = 0x7f090310;

  public static final int ll_photo_container = 0x7f090311;

  public static final int ll_upload_document = 0x7f090312;

  /**
   * lottieView (0x7f090313) sorts before lottie_anchor_view (0x7f090314) because 'V' sorts below
   * '_'.
   */
  public static final int lottieView = 0x7f090313;

  public static final int lottie_anchor_view = 0x7f090314;

  public static final int lottie_animation = 0x7f090316;

  public static final int lottie_dst_press_state = 0x7f090317;

  public static final int lottie_shadow = 0x7f090319;

  public static final int lottie_src_press_state = 0x7f09031a;

  public static final int lottie_st_voice = 0x7f09031b;

  public static final int lottie_wave = 0x7f09031c;

  /**
   * main is 0x7f09031d, and every mainBottom, mainHome and mainRoot name follows one apart up to
   * 0x7f090327. Each shorter prefix, such as mainBottomTab, precedes its extensions.
   */
  public static final int main = 0x7f09031d;

  public static final int mainBottomMine = 0x7f09031e;

  public static final int mainBottomTab = 0x7f09031f;

  public static final int mainBottomTabIvMine = 0x7f090320;

  public static final int mainBottomTabIvText = 0x7f090321;

  public static final int mainBottomTabIvVoice = 0x7f090322;

  public static final int mainBottomTabLlText = 0x7f090323;

  public static final int mainBottomTabTvMine = 0x7f090324;

  public static final int mainBottomTabTvText = 0x7f090325;

  public static final int mainHomeVp2 = 0x7f090326;

  public static final int mainRoot = 0x7f090327;

  /**
   * msg at 0x7f09034c is 0x25 = 37 above mainRoot at 0x7f090327, the widest step in this region.
   */
  public static final int msg = 0x7f09034c;

  public static final int msgCentreDetailTopBar = 0x7f09034d;

  public static final int msgDetailBack = 0x7f09034e;

  public static final int msgDetailRoot = 0x7f09034f;

  public static final int msgDetailTitle = 0x7f090350;

  public static final int msgDetailTvMsg = 0x7f090351;

  public static final int msgDetailTvTime = 0x7f090352;

  public static final int msgDetailTvTitle = 0x7f090353;

  /**
   * multipleTvCountDownTime (0x7f09036e) and multipleTvTopNotice (0x7f090370) are two apart, even
   * though they are neighbours here.
   */
  public static final int multipleAutomaticArea = 0x7f09036b;

  public static final int multipleIvAgree = 0x7f09036c;

  public static final int multipleTvAutomatic = 0x7f09036d;

  public static final int multipleTvCountDownTime = 0x7f09036e;

  public static final int multipleTvTopNotice = 0x7f090370;

  public static final int multipleVipIvLogo = 0x7f090371;

  public static final int multiple_tv_cancel = 0x7f090372;

  public static final int multiple_tv_confirm = 0x7f090373;

  public static final int nav_host_fragment = 0x7f090377;

  public static final int nav_survey_graph = 0x7f090379;

  public static final int netErrContainer = 0x7f090383;

  public static final int net_error_h_line = 0x7f090384;

  public static final int net_error_tv_cancel = 0x7f090385;

  public static final int net_error_tv_retry = 0x7f090386;

  public static final int net_error_v_line = 0x7f090387;

  public static final int openRecordIndicator = 0x7f09039e;

  /**
   * originalPricePlaceholder (0x7f0903a0) precedes original_price (0x7f0903a1) because 'P' sorts
   * below '_'. tvOriginalPrice (0x7f09050e) is a third, unrelated value.
   */
  public static final int originalPricePlaceholder = 0x7f0903a0;

  public static final int original_price = 0x7f0903a1;

  public static final int original_price_point = 0x7f0903a2;

  public static final int original_price_tag = 0x7f0903a3;

  public static final int paySuccessContent = 0x7f0903b2;

  public static final int paySuccessLine = 0x7f0903b3;

  public static final int place_holder = 0x7f0903c1;

  public static final int power_to_target_survey = 0x7f0903cc;

  /**
   * preview and every preview name after it fill 0x7f0903cd to 0x7f0903da, fourteen values in a
   * row. previewLine_h_1, _h_2, _v_1 and _v_2 sit at 0x7f0903d2 to 0x7f0903d5.
   */
  public static final int preview = 0x7f0903cd;

  public static final int previewBg = 0x7f0903ce;

  public static final int previewBottomArea = 0x7f0903cf;

  public static final int previewBottomMultiplePicAra = 0x7f0903d0;

  public static final int previewCameraIndicator = 0x7f0903d1;

  public static final int previewLine_h_1 = 0x7f0903d2;

  public static final int previewLine_h_2 = 0x7f0903d3;

  public static final int previewLine_v_1 = 0x7f0903d4;

  public static final int previewLine_v_2 = 0x7f0903d5;

  public static final int previewMultiplePic = 0x7f0903d6;

  public static final int previewMultiplePicTvNum = 0x7f0903d7;

  public static final int previewPhotoAlbum = 0x7f0903d8;

  public static final int previewTakePhoto = 0x7f0903d9;

  public static final int previewTvPrompt = 0x7f0903da;

  /**
   * progress (0x7f0903e7), isb_progress (0x7f09025d), docTransResultProgress (0x7f090169) and
   * upload_progressbar (0x7f0905c5) are four separate numbers.
   */
  public static final int progress = 0x7f0903e7;

  public static final int protocol_area = 0x7f0903ea;

  public static final int rbAutoRenewal = 0x7f0903ee;

  public static final int rbOpenRecord = 0x7f0903f2;

  public static final int rb_alipay = 0x7f0903f4;

  public static final int rb_wx_pay = 0x7f0903f5;

  /**
   * record_effective_date through record_vip_name fill 0x7f0903f6 to 0x7f0903fb in spelling order,
   * which need not match any on-screen order.
   */
  public static final int record_effective_date = 0x7f0903f6;

  public static final int record_expire_date = 0x7f0903f7;

  public static final int record_order_number = 0x7f0903f8;

  public static final int record_pay_channel = 0x7f0903f9;

  public static final int record_pay_date = 0x7f0903fa;

  public static final int record_vip_name = 0x7f0903fb;

  /**
   * recyclerView (0x7f0903fd) and recycler_view (0x7f0903fe) are adjacent but distinct, and
   * sub_recyclerView (0x7f09049c) is a third id.
   */
  public static final int recyclerView = 0x7f0903fd;

  public static final int recycler_view = 0x7f0903fe;

  public static final int refreshLayout = 0x7f090401;

  public static final int reject = 0x7f090404;

  /**
   * renewal_nick_name (0x7f090409) is followed by renewal_pay_channel at 0x7f09040b, a step of two
   * inside an otherwise consecutive group.
   */
  public static final int renewal_avatar = 0x7f090405;

  public static final int renewal_cancel = 0x7f090406;

  public static final int renewal_date = 0x7f090407;

  public static final int renewal_expire_date = 0x7f090408;

  public static final int renewal_nick_name = 0x7f090409;

  public static final int renewal_pay_channel = 0x7f09040b;

  public static final int renewal_price = 0x7f09040c;

  public static final int renewal_view_pager = 0x7f09040d;

  public static final int renewal_vip_badge = 0x7f09040e;

  /**
   * The report names fill 0x7f09040f to 0x7f090414, with report_content sorting before
   * report_content_container.
   */
  public static final int report_content = 0x7f09040f;

  public static final int report_content_container = 0x7f090410;

  public static final int report_phone_num = 0x7f090411;

  public static final int report_phone_num_container = 0x7f090412;

  public static final int report_photo_container = 0x7f090413;

  public static final int report_photo_title = 0x7f090414;

  /**
   * result (0x7f090416), resultBg, resultBtExport, resultIvEdit and retry (0x7f09041a) run
   * consecutively. "resu" sorts before "retr" because 'u' < 't' is false, so the order comes from
   * 's' (0x73) being below 't' (0x74).
   */
  public static final int result = 0x7f090416;

  public static final int resultBg = 0x7f090417;

  public static final int resultBtExport = 0x7f090418;

  public static final int resultIvEdit = 0x7f090419;

  public static final int retry = 0x7f09041a;

  public static final int rgRenewalPage = 0x7f09041e;

  public static final int rg_pay_way = 0x7f09041f;

  public static final int rootView = 0x7f090425;

  public static final int rvNotification = 0x7f090428;

  public static final int rvTranslatorHistory = 0x7f090429;

  /**
   * The screen names fill 0x7f09042f to 0x7f090434, and screenIvGuide sorts between
   * screenFlLanguageChange and screenIvLanguageChange ('G' < 'L').
   */
  public static final int screenFlLanguageChange = 0x7f09042f;

  public static final int screenIvGuide = 0x7f090430;

  public static final int screenIvLanguageChange = 0x7f090431;

  public static final int screenIvSourcePullDown = 0x7f090432;

  public static final int screenTvSourceLanguage = 0x7f090433;

  public static final int screenTvTargetLanguage = 0x7f090434;

  /**
   * scrollView (0x7f090438) and seek_bar (0x7f090444) are twelve apart.
   */
  public static final int scrollView = 0x7f090438;

  public static final int seek_bar = 0x7f090444;

  public static final int sides = 0x7f09044f;

  /**
   * simultaneousFragmentContainer (0x7f090454) follows simVoiceIvTag (0x7f090453) because 'V'
   * (0x56) is below 'u' (0x75).
   */
  public static final int simIvSourcePullDown = 0x7f090450;

  public static final int simVoiceArea = 0x7f090451;

  public static final int simVoiceBottomTvLanguage = 0x7f090452;

  public static final int simVoiceIvTag = 0x7f090453;

  public static final int simultaneousFragmentContainer = 0x7f090454;

  public static final int sourceIvTag = 0x7f09045e;

  public static final int splashAd = 0x7f090462;

  public static final int start = 0x7f090471;

  /**
   * statusBar 0x7f090478, statusBgView 0x7f090479, status_group 0x7f09047b and status_view
   * 0x7f09047c are distinct from subStatusView 0x7f090487, viewStatus 0x7f0905dc, view_state
   * 0x7f0905e9, view_status 0x7f0905ea and vip_status 0x7f090620.
   */
  public static final int statusBar = 0x7f090478;

  public static final int statusBgView = 0x7f090479;

  public static final int status_group = 0x7f09047b;

  public static final int status_view = 0x7f09047c;

  public static final int subMultiProductsContainer = 0x7f090480;

  public static final int subPageBannerView = 0x7f090481;

  public static final int subPageDotsIndicator = 0x7f090482;

  public static final int subPageIvTopBg = 0x7f090483;

  public static final int subPageIvVipCompare = 0x7f090484;

  public static final int subPageRenewalInfoArea = 0x7f090485;

  public static final int subPageRvVipFeature = 0x7f090486;

  public static final int subStatusView = 0x7f090487;

  /**
   * sub_back (0x7f090488) precedes sub_back_countDown (0x7f090489), while sub_countDown sits apart
   * at 0x7f090490.
   */
  public static final int sub_back = 0x7f090488;

  public static final int sub_back_countDown = 0x7f090489;

  public static final int sub_bt_pay = 0x7f09048a;

  public static final int sub_bt_pay_script = 0x7f09048b;

  public static final int sub_cancel = 0x7f09048c;

  /**
   * sub_confirm (0x7f09048f) is three above sub_cancel (0x7f09048c) even though only one name
   * separates them here.
   */
  public static final int sub_confirm = 0x7f09048f;

  public static final int sub_countDown = 0x7f090490;

  public static final int sub_describe = 0x7f090491;

  public static final int sub_item_box = 0x7f090496;

  public static final int sub_name = 0x7f090498;

  public static final int sub_price = 0x7f09049b;

  public static final int sub_recyclerView = 0x7f09049c;

  public static final int sub_renewal_check_box = 0x7f09049d;

  public static final int sub_script = 0x7f0904a0;

  /**
   * time_split_hour, _minute and _second take 0x7f0904cb to 0x7f0904cd, and timing follows at
   * 0x7f0904ce because '_' (0x5F) sorts below 'i' (0x69).
   */
  public static final int time_split_hour = 0x7f0904cb;

  public static final int time_split_minute = 0x7f0904cc;

  public static final int time_split_second = 0x7f0904cd;

  public static final int timing = 0x7f0904ce;

  /**
   * title (0x7f0904d6), tvTitle (0x7f09051a), tv_title (0x7f090598) and tvDialogTitle (0x7f0904f3)
   * are four distinct ids.
   */
  public static final int title = 0x7f0904d6;

  public static final int toolbar = 0x7f0904db;

  public static final int toolbar_container = 0x7f0904dc;

  /**
   * The three ts_ names share the prefix and fill 0x7f0904ea to 0x7f0904ec. Like every value here,
   * each stays distinct from the rest.
   */
  public static final int ts_click_debounce_action = 0x7f0904ea;

  public static final int ts_click_timestamp = 0x7f0904eb;

  public static final int ts_window_inset_keyboard_area_consumer = 0x7f0904ec;

  public static final int tvAccessibleInfo = 0x7f0904ed;

  public static final int tvAccessibleTitle = 0x7f0904ee;

  public static final int tvCurPagePosition = 0x7f0904f1;

  public static final int tvDebug = 0x7f0904f2;

  public static final int tvDialogTitle = 0x7f0904f3;

  public static final int tvDisableAutoRenewal = 0x7f0904f4;

  public static final int tvDragInfo = 0x7f0904f5;

  public static final int tvDragTitle = 0x7f0904f6;

  public static final int tvFloatBollGuideInfo = 0x7f0904f7;

  public static final int tvFloatBollGuideTitle = 0x7f0904f8;

  public static final int tvFloatBollInfo = 0x7f0904f9;

  public static final int tvFloatBollTitle = 0x7f0904fa;

  public static final int tvFloatInfo = 0x7f0904fb;

  public static final int tvFloatTitle = 0x7f0904fc;

  public static final int tvFullInfo = 0x7f0904fd;

  public static final int tvFullTitle = 0x7f0904fe;

  public static final int tvGoAliLogin = 0x7f0904ff;

  public static final int tvGoOpen = 0x7f090502;

  public static final int tvInfo = 0x7f090505;

  public static final int tvNetErrInfo = 0x7f090509;

  public static final int tvNetErrRetry = 0x7f09050a;

  public static final int tvNetErrTitle = 0x7f09050b;

  public static final int tvNoticeCount = 0x7f09050c;

  public static final int tvOpenTrans = 0x7f09050d;

  public static final int tvOriginalPrice = 0x7f09050e;

  public static final int tvPersonInfo = 0x7f090510;

  public static final int tvPhoneInfo = 0x7f090511;

  public static final int tvPreviewPhotoAlbum = 0x7f090514;

  public static final int tvResetGetVerify = 0x7f090515;

  public static final int tvScreenTranslate = 0x7f090516;

  public static final int tvSourceContent = 0x7f090517;

  public static final int tvTargetContent = 0x7f090518;

  public static final int tvThirdParty = 0x7f090519;

  public static final int tvTitle = 0x7f09051a;

  /**
   * tvVipRecordExpireTime 0x7f09051b, MemName, OrderNum, PayTime, PayWay and TakeEffectTime
   * 0x7f090520 run in spelling order. tv_activate_platform then follows at 0x7f090521 because 'V'
   * sorts below '_'.
   */
  public static final int tvVipRecordExpireTime = 0x7f09051b;

  public static final int tvVipRecordMemName = 0x7f09051c;

  public static final int tvVipRecordOrderNum = 0x7f09051d;

  public static final int tvVipRecordPayTime = 0x7f09051e;

  public static final int tvVipRecordPayWay = 0x7f09051f;

  public static final int tvVipRecordTakeEffectTime = 0x7f090520;

  public static final int tv_activate_platform = 0x7f090521;

  public static final int tv_agree_login = 0x7f090524;

  public static final int tv_auto_renewal_activated = 0x7f090525;

  public static final int tv_bind_body = 0x7f090526;

  public static final int tv_bind_cancel = 0x7f090527;

  public static final int tv_bind_title = 0x7f090528;

  public static final int tv_bottom_btn = 0x7f090529;

  public static final int tv_bubble_loading = 0x7f09052a;

  public static final int tv_bubble_play_voice = 0x7f09052b;

  public static final int tv_bubble_play_voice_end = 0x7f09052c;

  public static final int tv_cancel = 0x7f09052d;

  public static final int tv_char_count = 0x7f09052e;

  public static final int tv_comment = 0x7f09052f;

  public static final int tv_confirm = 0x7f090530;

  public static final int tv_content = 0x7f090531;

  public static final int tv_date = 0x7f090533;

  public static final int tv_delete = 0x7f090534;

  public static final int tv_document_warn_bottom = 0x7f090538;

  public static final int tv_dst_empty_view = 0x7f090539;

  public static final int tv_dst_lang = 0x7f09053a;

  public static final int tv_dst_record_lang = 0x7f09053b;

  public static final int tv_dst_text = 0x7f09053c;

  public static final int tv_dst_voice_language = 0x7f09053d;

  public static final int tv_empty_view = 0x7f09053e;

  public static final int tv_fast_set = 0x7f09053f;

  /**
   * tv_file_name (0x7f090541) precedes tv_filename (0x7f090542) because '_' (0x5F) is below 'n'
   * (0x6E).
   */
  public static final int tv_file_name = 0x7f090541;

  public static final int tv_filename = 0x7f090542;

  public static final int tv_finger_status = 0x7f090543;

  public static final int tv_input_dst_lang = 0x7f090546;

  public static final int tv_input_src_lang = 0x7f090547;

  public static final int tv_is_disable_auto_renewal = 0x7f090548;

  public static final int tv_item_pay_bottom = 0x7f090549;

  public static final int tv_item_pay_price = 0x7f09054a;

  public static final int tv_item_pay_tag = 0x7f09054b;

  public static final int tv_item_pay_title = 0x7f09054c;

  public static final int tv_item_pay_unit_tag = 0x7f09054d;

  public static final int tv_last_page = 0x7f09054e;

  public static final int tv_listen_text = 0x7f09054f;

  public static final int tv_lock_vip = 0x7f090551;

  public static final int tv_login_bottom_info = 0x7f090552;

  public static final int tv_login_dialog_info = 0x7f090553;

  public static final int tv_logout = 0x7f090554;

  public static final int tv_logout_btn = 0x7f090555;

  public static final int tv_logout_info = 0x7f090556;

  public static final int tv_look_all_record = 0x7f090557;

  /**
   * tv_multiple_bottom is 0x7f090558; five 0x7f09055a, four 0x7f09055b, one 0x7f09055c, six
   * 0x7f09055d, three 0x7f09055e and two 0x7f09055f repeat the alphabetical ordinal order seen in
   * llRecordFive to llRecordTwo.
   */
  public static final int tv_multiple_bottom = 0x7f090558;

  public static final int tv_multiple_five = 0x7f09055a;

  public static final int tv_multiple_four = 0x7f09055b;

  public static final int tv_multiple_one = 0x7f09055c;

  public static final int tv_multiple_six = 0x7f09055d;

  public static final int tv_multiple_three = 0x7f09055e;

  public static final int tv_multiple_two = 0x7f09055f;

  /**
   * tv_net_error_view (0x7f090561) and tv_net_error_view2 (0x7f090562) are adjacent, with the
   * unsuffixed name first.
   */
  public static final int tv_net_error_view = 0x7f090561;

  public static final int tv_net_error_view2 = 0x7f090562;

  public static final int tv_next_page = 0x7f090564;

  public static final int tv_nickname = 0x7f090565;

  public static final int tv_pay_way_info = 0x7f090566;

  public static final int tv_per_info = 0x7f090567;

  public static final int tv_perm_title = 0x7f090568;

  public static final int tv_person_info = 0x7f090569;

  public static final int tv_person_name = 0x7f09056a;

  /**
   * tv_person_one_body (0x7f09056b), one_name and one_tag come first, then three_body
   * (0x7f09056e), then the two group. Values follow the ordinal's spelling, not its number.
   */
  public static final int tv_person_one_body = 0x7f09056b;

  public static final int tv_person_one_name = 0x7f09056c;

  public static final int tv_person_one_tag = 0x7f09056d;

  public static final int tv_person_three_body = 0x7f09056e;

  public static final int tv_person_two_body = 0x7f09056f;

  public static final int tv_person_two_name = 0x7f090570;

  public static final int tv_person_two_tag = 0x7f090571;

  public static final int tv_platform_name = 0x7f090572;

  public static final int tv_price_place_holder = 0x7f090573;

  public static final int tv_privacy_policy = 0x7f090574;

  public static final int tv_protocol = 0x7f090576;

  public static final int tv_record_file_name = 0x7f090577;

  public static final int tv_remark_info = 0x7f090578;

  public static final int tv_renewal_manager = 0x7f09057a;

  public static final int tv_renewal_manager_title = 0x7f09057b;

  public static final int tv_renewal_pay_way = 0x7f09057c;

  public static final int tv_renewal_price = 0x7f09057d;

  public static final int tv_renewal_time = 0x7f09057e;

  public static final int tv_scr_lang = 0x7f090580;

  public static final int tv_send_email = 0x7f090581;

  public static final int tv_sim_copy_child = 0x7f090582;

  public static final int tv_sim_del_child = 0x7f090583;

  public static final int tv_sim_dst_view = 0x7f090584;

  public static final int tv_sim_share_child = 0x7f090585;

  public static final int tv_sim_src_view = 0x7f090586;

  /**
   * tv_source_text (0x7f090587) precedes every tv_src name because 'o' (0x6F) sorts below 'r'
   * (0x72).
   */
  public static final int tv_source_text = 0x7f090587;

  public static final int tv_src_empty_view = 0x7f090588;

  public static final int tv_src_language = 0x7f090589;

  public static final int tv_src_preview = 0x7f09058a;

  public static final int tv_src_record_lang = 0x7f09058b;

  public static final int tv_src_text = 0x7f09058c;

  public static final int tv_src_voice_language = 0x7f09058d;

  public static final int tv_st_info = 0x7f09058e;

  public static final int tv_st_mask = 0x7f09058f;

  public static final int tv_state = 0x7f090590;

  public static final int tv_still_disable_auto_renewal = 0x7f090591;

  public static final int tv_talk_to_you_later = 0x7f090594;

  public static final int tv_target_language = 0x7f090595;

  public static final int tv_target_preview = 0x7f090596;

  public static final int tv_target_text = 0x7f090597;

  public static final int tv_title = 0x7f090598;

  public static final int tv_to_bind = 0x7f090599;

  public static final int tv_upload_document = 0x7f09059a;

  public static final int tv_uploading = 0x7f09059b;

  public static final int tv_user_experience_plan = 0x7f09059c;

  public static final int tv_user_protocol = 0x7f09059d;

  public static final int tv_vip_auto_renewal = 0x7f09059e;

  public static final int tv_vip_body = 0x7f09059f;

  /**
   * tv_vip_introduce_title (0x7f0905a7) is eight above tv_vip_body (0x7f09059f).
   */
  public static final int tv_vip_introduce_title = 0x7f0905a7;

  public static final int tv_vip_state = 0x7f0905ac;

  public static final int tv_vip_title = 0x7f0905ad;

  public static final int tv_warn_btn_text = 0x7f0905ae;

  public static final int tv_warn_info = 0x7f0905af;

  public static final int tv_web_title = 0x7f0905b0;

  public static final int unlock_premium_features = 0x7f0905c0;

  public static final int upload_loading_root = 0x7f0905c3;

  public static final int upload_lottie_animate = 0x7f0905c4;

  public static final int upload_progressbar = 0x7f0905c5;

  public static final int user_avatar = 0x7f0905d2;

  public static final int user_info_area = 0x7f0905d3;

  public static final int user_msg = 0x7f0905d4;

  public static final int user_name = 0x7f0905d5;

  /**
   * vNoticeCountCenter (0x7f0905d6) precedes version_name (0x7f0905d7) because 'N' (0x4E) is below
   * 'e' (0x65).
   */
  public static final int vNoticeCountCenter = 0x7f0905d6;

  public static final int version_name = 0x7f0905d7;

  /**
   * The camel-case view names fill 0x7f0905d9 to 0x7f0905dd, and view_anchor_top opens the
   * underscore group at 0x7f0905de.
   */
  public static final int viewBack = 0x7f0905d9;

  public static final int viewHolder = 0x7f0905da;

  public static final int viewPager = 0x7f0905db;

  public static final int viewStatus = 0x7f0905dc;

  public static final int viewToolbarBg = 0x7f0905dd;

  public static final int view_anchor_top = 0x7f0905de;

  public static final int view_bottom = 0x7f0905df;

  public static final int view_click = 0x7f0905e0;

  public static final int view_edit_bottom = 0x7f0905e1;

  public static final int view_empty = 0x7f0905e2;

  public static final int view_input_anchor = 0x7f0905e3;

  public static final int view_masker = 0x7f0905e4;

  public static final int view_pay_way_anchor_info = 0x7f0905e7;

  public static final int view_record = 0x7f0905e8;

  public static final int view_state = 0x7f0905e9;

  public static final int view_status = 0x7f0905ea;

  public static final int view_trans_mask = 0x7f0905eb;

  public static final int vipBtSubscribe = 0x7f0905f2;

  public static final int vipBtSubscribeRightHint = 0x7f0905f3;

  public static final int vipExitIvClose = 0x7f0905f5;

  public static final int vipInfoExpireDate = 0x7f0905f6;

  public static final int vipInfoGoodIndicator = 0x7f0905f7;

  public static final int vipInfoIvBack = 0x7f0905f8;

  public static final int vipInfoIvHeader = 0x7f0905f9;

  public static final int vipInfoIvLogo = 0x7f0905fa;

  public static final int vipInfoIvTopBg = 0x7f0905fb;

  public static final int vipInfoName = 0x7f0905fc;

  public static final int vipInfoRvVipFeature = 0x7f0905fd;

  public static final int vipInfoStatusBar = 0x7f0905fe;

  public static final int vipInfoToolbar = 0x7f0905ff;

  public static final int vipInfoTvRenewalManager = 0x7f090600;

  public static final int vipInfoVp2Good = 0x7f090601;

  public static final int vipIvBottomLight = 0x7f090602;

  public static final int vipMultipleTvCloseTimer = 0x7f090603;

  /**
   * vipNoticeTvItem1 to vipNoticeTvItem3 are consecutive (0x7f090606 to 0x7f090608) only because
   * each suffix is a single digit.
   */
  public static final int vipNoticeIvClose = 0x7f090604;

  public static final int vipNoticeTopBarStatus = 0x7f090605;

  public static final int vipNoticeTvItem1 = 0x7f090606;

  public static final int vipNoticeTvItem2 = 0x7f090607;

  public static final int vipNoticeTvItem3 = 0x7f090608;

  public static final int vipNoticeTvTopTag = 0x7f090609;

  public static final int vipPayWaysArea = 0x7f09060a;

  public static final int vipSingleBottomCardBtnArea = 0x7f09060b;

  /**
   * vipSingleClosePlaceholder (0x7f09060d) is two above vipSingleBottomCardBtnArea (0x7f09060b).
   */
  public static final int vipSingleClosePlaceholder = 0x7f09060d;

  public static final int vipSingleIvAgreeTag = 0x7f09060e;

  public static final int vipSingleIvClose = 0x7f09060f;

  public static final int vipSingleIvWeChat = 0x7f090610;

  public static final int vipSingleIvZhiFuBao = 0x7f090611;

  public static final int vipSingleRoot = 0x7f090612;

  public static final int vipSingleTvBottomInfo = 0x7f090613;

  public static final int vipSingleTvCloseTimer = 0x7f090614;

  public static final int vipSingleTvProductText = 0x7f090615;

  /**
   * vip_agree_title is 0x7f090616, and its extensions _iv_close, _iv_top_crown and _tv_sub follow
   * up to 0x7f090619, ahead of vip_agree_tv_msg at 0x7f09061a.
   */
  public static final int vip_agree_title = 0x7f090616;

  public static final int vip_agree_title_iv_close = 0x7f090617;

  public static final int vip_agree_title_iv_top_crown = 0x7f090618;

  public static final int vip_agree_title_tv_sub = 0x7f090619;

  public static final int vip_agree_tv_msg = 0x7f09061a;

  public static final int vip_exit_dialog_iv_we_chat = 0x7f09061c;

  public static final int vip_exit_dialog_iv_zhi_fu_bao = 0x7f09061d;

  public static final int vip_img = 0x7f09061f;

  public static final int vip_status = 0x7f090620;

  /**
   * The voice camel-case names fill 0x7f090623 to 0x7f090629, and voice_include follows at
   * 0x7f09062b after a step of two.
   */
  public static final int voiceFragmentContainer = 0x7f090623;

  public static final int voiceIvSourcePullDown = 0x7f090624;

  public static final int voiceIvTag = 0x7f090625;

  public static final int voiceSourceArea = 0x7f090626;

  public static final int voiceTargetArea = 0x7f090627;

  public static final int voiceTvSource = 0x7f090628;

  public static final int voiceTvTarget = 0x7f090629;

  public static final int voice_include = 0x7f09062b;

  public static final int voice_listen_lottie_wave = 0x7f09062c;

  /**
   * voice_listen_tv_content_line1 and _line2 are 0x7f09062d and 0x7f09062e.
   */
  public static final int voice_listen_tv_content_line1 = 0x7f09062d;

  public static final int voice_listen_tv_content_line2 = 0x7f09062e;

  public static final int voice_listen_tv_translator = 0x7f09062f;

  public static final int vpComment = 0x7f090631;

  public static final int web_container = 0x7f090632;

  /**
   * web_content, 0x7f090633, is the largest value, 2131297843 in decimal. Every constant therefore
   * lies between 2131296263 and 2131297843, well below Integer.MAX_VALUE (2147483647), so all are
   * positive as signed ints.
   */
  public static final int web_content = 0x7f090633;

  /**
   * Without a declared constructor, Java would add a public no-argument one. This private
   * constructor is what stops new R$id() from any other class, and nothing in this class calls it.
   */
  private R$id() {}
}
