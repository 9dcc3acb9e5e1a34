/*
 * Gathers static final int keys for styling attributes whose names cover ad buttons, banners,
 * indicator dots, feature rows, login, network, payment-channel, price, product and protocol
 * views. Each field is set from an int literal, so Java treats it as a compile-time constant and
 * copies the number into every class that reads it. A changed value therefore reaches those
 * readers only after they are recompiled. Values rise strictly in the order the names sort as
 * text, from 2130903080 to 2130904459, and no two fields share a value.
 */
package com.base.subscribe;

public final class R$attr {
  /**
   * The ints are keys, not the styled data itself: the ad* group runs one apart, from
   * adButtonBackground at 2130903080 to adSubButtonTextColor at 2130903086.
   */
  public static final int adButtonBackground = 2130903080;
  
  public static final int adButtonText = 2130903081;
  
  public static final int adButtonTextColor = 2130903082;
  
  public static final int adLimitText = 2130903083;
  
  public static final int adLimitTextColor = 2130903084;
  
  public static final int adSubButtonBackground = 2130903085;
  
  public static final int adSubButtonTextColor = 2130903086;
  
  public static final int agreeButton = 2130903087;
  
  /**
   * Gaps occur here: agreeButton is 2130903087 but appName jumps to 2130903100. The twelve numbers
   * between belong to no field in this class, and nothing shown marks them as free for a new name.
   */
  public static final int appName = 2130903100;
  
  public static final int autoRenewalHelpIcon = 2130903109;
  
  public static final int background = 2130903116;
  
  public static final int bannerBadge = 2130903133;
  
  public static final int bannerIndicatorColor = 2130903134;
  
  public static final int bannerIndicatorSelectColor = 2130903135;
  
  public static final int bannerTextColor = 2130903136;
  
  public static final int bottomTextColor = 2130903162;
  
  public static final int buttonBackground = 2130903209;
  
  public static final int buttonTextColor = 2130903222;
  
  public static final int closeIcon = 2130903294;
  
  public static final int contentBackground = 2130903363;
  
  public static final int contentColor = 2130903364;
  
  public static final int countdownBackground = 2130903394;
  
  public static final int countdownTextColor = 2130903395;
  
  /**
   * dampingRatio (2130903415) and stiffness (2130904232) sit far apart even though their names are
   * related, because placement follows the text order of the names, not their meaning.
   */
  public static final int dampingRatio = 2130903415;
  
  /**
   * The nine dots* keys run without a gap, from dotsClickable at 2130903442 to dotsWidthFactor at
   * 2130903450. selectedDotColor has a related name but sorts under s and holds 2130904117.
   */
  public static final int dotsClickable = 2130903442;
  
  public static final int dotsColor = 2130903443;
  
  public static final int dotsCornerRadius = 2130903444;
  
  public static final int dotsElevation = 2130903445;
  
  public static final int dotsSize = 2130903446;
  
  public static final int dotsSpacing = 2130903447;
  
  public static final int dotsStrokeColor = 2130903448;
  
  public static final int dotsStrokeWidth = 2130903449;
  
  public static final int dotsWidthFactor = 2130903450;
  
  public static final int featureFooterLineBackground = 2130903528;
  
  public static final int featureFooterTextColor = 2130903529;
  
  public static final int featureItemTextColor = 2130903530;
  
  public static final int featureItemTextSize = 2130903531;
  
  public static final int featureLeftIcon = 2130903532;
  
  public static final int featureRightIcon = 2130903533;
  
  public static final int featureTitleTextColor = 2130903534;
  
  public static final int fontRes = 2130903574;
  
  public static final int fontType = 2130903576;
  
  public static final int isShowCloseIcon = 2130903643;
  
  public static final int isShowFeature = 2130903644;
  
  public static final int isShowSubNotice = 2130903645;
  
  public static final int isUseDefaultLayout = 2130903646;
  
  public static final int loginAgreeButton = 2130903782;
  
  public static final int loginLinkSpanColor = 2130903783;
  
  public static final int loginLogo = 2130903784;
  
  public static final int loginProtocolTextColor = 2130903785;
  
  public static final int lottieRes = 2130903789;
  
  public static final int maskBackground = 2130903808;
  
  public static final int networkButton = 2130903916;
  
  public static final int networkButtonText = 2130903917;
  
  public static final int networkIcon = 2130903918;
  
  public static final int openDrawable = 2130903929;
  
  public static final int openTextColor = 2130903930;
  
  public static final int originalPriceTextColor = 2130903931;
  
  public static final int pageBackground = 2130903942;
  
  /**
   * Seven payChannel* keys fill 2130903953 to 2130903959 in text order. This puts HonorIcon
   * (2130903956) before HuaWeiIcon (2130903957), because o sorts before u.
   */
  public static final int payChannelAliIcon = 2130903953;
  
  public static final int payChannelBackground = 2130903954;
  
  public static final int payChannelButton = 2130903955;
  
  public static final int payChannelHonorIcon = 2130903956;
  
  public static final int payChannelHuaWeiIcon = 2130903957;
  
  public static final int payChannelTextColor = 2130903958;
  
  public static final int payChannelWeChatIcon = 2130903959;
  
  /**
   * Another jump of 92 separates payChannelWeChatIcon (2130903959) from priceBackground
   * (2130904051).
   */
  public static final int priceBackground = 2130904051;
  
  public static final int priceTagTextColor = 2130904052;
  
  public static final int priceTextColor = 2130904053;
  
  public static final int productDescribeTextColor = 2130904054;
  
  public static final int productItemBackground = 2130904055;
  
  /**
   * The productItemBadge* keys sort as Badge (2130904056), BadgeGravity, BadgeRightLottie,
   * BadgeRightShow and BadgeTextColor (2130904060). A shorter name always comes before a longer
   * name that begins with it.
   */
  public static final int productItemBadge = 2130904056;
  
  public static final int productItemBadgeGravity = 2130904057;
  
  public static final int productItemBadgeRightLottie = 2130904058;
  
  public static final int productItemBadgeRightShow = 2130904059;
  
  public static final int productItemBadgeTextColor = 2130904060;
  
  public static final int productOriginalPriceTextColor = 2130904061;
  
  public static final int productPriceTextColor = 2130904062;
  
  public static final int productTitleTextColor = 2130904063;
  
  public static final int progressMode = 2130904066;
  
  public static final int protocolBackground = 2130904067;
  
  public static final int renewalTextColor = 2130904098;
  
  public static final int selectedDotColor = 2130904117;
  
  public static final int stiffness = 2130904232;
  
  public static final int subButtonBadge = 2130904235;
  
  public static final int subButtonBadgeTextColor = 2130904236;
  
  public static final int subButtonLottie = 2130904237;
  
  public static final int subLinkSpanColor = 2130904238;
  
  public static final int subNoticeTextColor = 2130904240;
  
  public static final int subProtocolTextColor = 2130904241;
  
  public static final int subTitleColor = 2130904242;
  
  public static final int subTitleTextSize = 2130904243;
  
  /**
   * titleColor (2130904384) and subTitleColor (2130904242) are separate keys; the shared word in
   * their names links nothing in their values.
   */
  public static final int titleColor = 2130904384;
  
  public static final int titleTextSize = 2130904395;
  
  public static final int topBackground = 2130904405;
  
  /**
   * userPrivacyUrl and userProtocolUrl hold 2130904448 and 2130904449, and their names mention
   * URLs; no URL text is stored in this class.
   */
  public static final int userPrivacyUrl = 2130904448;
  
  public static final int userProtocolUrl = 2130904449;
  
  public static final int vipRenewalProtocol = 2130904458;
  
  public static final int vipServiceProtocol = 2130904459;
  
  /**
   * The private constructor, together with final on the class, means the class cannot be
   * instantiated from outside or subclassed; only its static keys are reachable.
   */
  private R$attr() {}
}
