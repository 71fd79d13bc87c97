/*
 * Maps each view ID name to its int ID, the kind of value Activity.findViewById takes. Unlike the
 * drawable and layout tables, the values here do not follow name order: across the 90 fields,
 * relativeLayout1 holds the lowest, 2131296256, and umeng_fb_submit the highest, 2131296345.
 * ViewVisibilityTask does not read these fields. It resolves each name in BizUtil.viewIdNames
 * through BizUtil.getIdentifier with the type "id". It skips any name whose lookup returns 0 or
 * less, or whose view is not in the current activity.
 */
package net.obsatix.biz;

/**
 * Fields are compile-time constants, so their values are copied into the classes that use them;
 * renumbering one here leaves already compiled callers with the old value.
 */
public final class R$id
{
  /**
   * Position in the list says nothing about the value: imageview, listed first, is 2131296306,
   * between umeng_ad_uppart (2131296305) and newtip_area (2131296307).
   */
  public static final int imageview = 2131296306;
  public static final int layout_progress_text = 2131296282;
  public static final int loadingTv = 2131296277;
  public static final int newtip_area = 2131296307;
  public static final int newtip_iv = 2131296308;
  public static final int newtip_tv = 2131296309;
  /**
   * Shares its name with a drawable (2130837539) and a layout (2130903050), so a name is not
   * unique on its own; a lookup by name must also give the type, as ViewVisibilityTask does with
   * "id".
   */
  public static final int publicite_top_notifly = 2131296304;
  public static final int rc_appDesc = 2131296290;
  public static final int rc_appDescTextView = 2131296273;
  public static final int rc_appIconImageView = 2131296262;
  public static final int rc_appNameTextView = 2131296263;
  public static final int rc_appSizeTextView = 2131296267;
  public static final int rc_appVersionTextView = 2131296265;
  public static final int rc_classify_item_desc = 2131296258;
  public static final int rc_classify_item_icon = 2131296257;
  public static final int rc_classify_pb = 2131296301;
  public static final int rc_classify_tv = 2131296302;
  public static final int rc_content = 2131296261;
  public static final int rc_descTextView = 2131296272;
  public static final int rc_description = 2131296285;
  public static final int rc_detail_download_area = 2131296268;
  public static final int rc_detail_download_status = 2131296270;
  public static final int rc_detail_download_status_image = 2131296269;
  public static final int rc_download_area = 2131296291;
  public static final int rc_download_status = 2131296293;
  public static final int rc_download_status_image = 2131296292;
  public static final int rc_gallery = 2131296271;
  public static final int rc_image = 2131296281;
  public static final int rc_loading = 2131296279;
  public static final int rc_loadingTextView = 2131296276;
  public static final int rc_paused_text = 2131296287;
  public static final int rc_progress_bar = 2131296286;
  public static final int rc_progress_small = 2131296275;
  public static final int rc_progress_text = 2131296283;
  public static final int rc_sizeTextView = 2131296266;
  public static final int rc_softicon = 2131296288;
  public static final int rc_softitem = 2131296289;
  public static final int rc_softlist = 2131296280;
  public static final int rc_ssloading = 2131296260;
  public static final int rc_title = 2131296284;
  public static final int rc_titleNameView = 2131296259;
  public static final int rc_versionTextView = 2131296264;
  public static final int recommend_classify = 2131296303;
  public static final int recommend_classify_loading = 2131296300;
  public static final int recommend_hot = 2131296299;
  public static final int recommend_hot_loading = 2131296298;
  public static final int recommend_hscroller = 2131296297;
  public static final int recommend_list_title = 2131296278;
  public static final int recommend_scrollercontrol = 2131296296;
  public static final int recommend_title_classify = 2131296295;
  public static final int recommend_title_hot = 2131296294;
  /**
   * Lowest value in the table, 2131296256, although it sits far down the list.
   */
  public static final int relativeLayout1 = 2131296256;
  public static final int topview = 2131296274;
  public static final int umeng_ad_uppart = 2131296305;
  public static final int umeng_common_app = 2131296310;
  public static final int umeng_common_appIcon = 2131296311;
  public static final int umeng_common_description = 2131296318;
  public static final int umeng_common_notification = 2131296316;
  public static final int umeng_common_notification_controller = 2131296313;
  public static final int umeng_common_progress_bar = 2131296319;
  public static final int umeng_common_progress_text = 2131296312;
  public static final int umeng_common_rich_notification_cancel = 2131296315;
  public static final int umeng_common_rich_notification_continue = 2131296314;
  public static final int umeng_common_title = 2131296317;
  /**
   * The umeng_fb_ names do not follow their values either: umeng_fb_age_spinner is 2131296343,
   * while umeng_fb_atomLinearLayout, listed after it, has the lower 2131296320.
   */
  public static final int umeng_fb_age_spinner = 2131296343;
  public static final int umeng_fb_atomLinearLayout = 2131296320;
  public static final int umeng_fb_atom_left_margin = 2131296321;
  public static final int umeng_fb_atom_right_margin = 2131296325;
  public static final int umeng_fb_atomtxt = 2131296323;
  public static final int umeng_fb_bottom_sub = 2131296327;
  public static final int umeng_fb_btnSendFb = 2131296329;
  public static final int umeng_fb_bubble = 2131296322;
  public static final int umeng_fb_content = 2131296342;
  public static final int umeng_fb_conversation_title = 2131296326;
  public static final int umeng_fb_dev_reply = 2131296333;
  public static final int umeng_fb_editTxtFb = 2131296328;
  public static final int umeng_fb_exitBtn = 2131296337;
  public static final int umeng_fb_feedbackpreview = 2131296332;
  public static final int umeng_fb_gender_spinner = 2131296344;
  public static final int umeng_fb_goback_btn = 2131296340;
  public static final int umeng_fb_imgBtn_submitFb = 2131296330;
  public static final int umeng_fb_new_dev_reply_box = 2131296336;
  public static final int umeng_fb_new_reply_alert_title = 2131296335;
  public static final int umeng_fb_new_reply_notifier = 2131296331;
  public static final int umeng_fb_rootId = 2131296339;
  public static final int umeng_fb_see_detail_btn = 2131296338;
  public static final int umeng_fb_see_list_btn = 2131296341;
  public static final int umeng_fb_stateOrTime = 2131296324;
  public static final int umeng_fb_state_or_date = 2131296334;
  /**
   * Highest value in the table, 2131296345, which is 89 above relativeLayout1.
   */
  public static final int umeng_fb_submit = 2131296345;
}
