/*
 * Maps each drawable resource name to a fixed int ID, so code can name an image, background or
 * style through a field instead of a string. The 67 fields take consecutive values from 2130837504
 * (icon) to 2130837570 (umeng_fb_write_selector), in the string sort order of the names, which is
 * also the order they are listed in. The names fall into a single icon, a publicite_ group and an
 * umeng_ group.
 */
package net.obsatix.biz;

/**
 * Each field is a static final int with a constant initializer, so Java copies its value into
 * every class that reads it at compile time; changing a value here has no effect on those classes
 * until they are recompiled.
 */
public final class R$drawable
{
  /**
   * Lowest value in the class; each later field is this plus its position in the list, e.g.
   * publicite_download is 2130837504 + 1 = 2130837505.
   */
  public static final int icon = 2130837504;
  public static final int publicite_download = 2130837505;
  public static final int publicite_download_style = 2130837506;
  public static final int publicite_downloading = 2130837507;
  public static final int publicite_img_loading = 2130837508;
  public static final int publicite_installed = 2130837509;
  public static final int publicite_list_bg_focused = 2130837510;
  public static final int publicite_list_bg_normal = 2130837511;
  public static final int publicite_list_bg_pressed = 2130837512;
  public static final int publicite_list_item_divider = 2130837513;
  public static final int publicite_list_item_divider_vertical = 2130837514;
  /**
   * Numbered icons follow string order, not numeric order: icon_1 is 2130837515, icon_10 is
   * 2130837516 and icon_2 is 2130837526, so computing icon n as icon_1 + (n - 1) gives icon_10 for
   * n = 2, not icon_2.
   */
  public static final int publicite_notification_icon_1 = 2130837515;
  public static final int publicite_notification_icon_10 = 2130837516;
  public static final int publicite_notification_icon_11 = 2130837517;
  public static final int publicite_notification_icon_12 = 2130837518;
  public static final int publicite_notification_icon_13 = 2130837519;
  public static final int publicite_notification_icon_14 = 2130837520;
  public static final int publicite_notification_icon_15 = 2130837521;
  public static final int publicite_notification_icon_16 = 2130837522;
  public static final int publicite_notification_icon_17 = 2130837523;
  public static final int publicite_notification_icon_18 = 2130837524;
  public static final int publicite_notification_icon_19 = 2130837525;
  public static final int publicite_notification_icon_2 = 2130837526;
  public static final int publicite_notification_icon_20 = 2130837527;
  public static final int publicite_notification_icon_3 = 2130837528;
  public static final int publicite_notification_icon_4 = 2130837529;
  public static final int publicite_notification_icon_5 = 2130837530;
  public static final int publicite_notification_icon_6 = 2130837531;
  public static final int publicite_notification_icon_7 = 2130837532;
  public static final int publicite_notification_icon_8 = 2130837533;
  public static final int publicite_notification_icon_9 = 2130837534;
  public static final int publicite_progress = 2130837535;
  public static final int publicite_setting_right_forward = 2130837536;
  public static final int publicite_softlist_item_bkg = 2130837537;
  public static final int publicite_title_bg = 2130837538;
  /**
   * The same name also appears as an id (2131296304) and as a layout (2130903050), so the resource
   * type, not the name alone, decides which value applies.
   */
  public static final int publicite_top_notifly = 2130837539;
  public static final int publicite_top_notifly_new_content = 2130837540;
  public static final int publicite_top_notifly_normal = 2130837541;
  public static final int publicite_top_notifly_pressed = 2130837542;
  public static final int publicite_top_notifly_up_part = 2130837543;
  public static final int publicite_update = 2130837544;
  public static final int publicite_update_style = 2130837545;
  public static final int umeng_common_gradient_green = 2130837546;
  public static final int umeng_common_gradient_orange = 2130837547;
  public static final int umeng_common_gradient_red = 2130837548;
  public static final int umeng_fb_bar_bg = 2130837549;
  public static final int umeng_fb_blank_selector = 2130837550;
  public static final int umeng_fb_bottom_banner = 2130837551;
  public static final int umeng_fb_dev_bubble = 2130837552;
  public static final int umeng_fb_gradient_green = 2130837553;
  public static final int umeng_fb_gradient_orange = 2130837554;
  public static final int umeng_fb_gray_frame = 2130837555;
  public static final int umeng_fb_list_item = 2130837556;
  public static final int umeng_fb_list_item_pressed = 2130837557;
  public static final int umeng_fb_list_item_selector = 2130837558;
  public static final int umeng_fb_point_new = 2130837559;
  public static final int umeng_fb_point_normal = 2130837560;
  public static final int umeng_fb_see_list_normal = 2130837561;
  public static final int umeng_fb_see_list_pressed = 2130837562;
  public static final int umeng_fb_see_list_selector = 2130837563;
  public static final int umeng_fb_statusbar_icon = 2130837564;
  public static final int umeng_fb_submit_selector = 2130837565;
  public static final int umeng_fb_top_banner = 2130837566;
  public static final int umeng_fb_user_bubble = 2130837567;
  public static final int umeng_fb_write_normal = 2130837568;
  public static final int umeng_fb_write_pressed = 2130837569;
  /**
   * Highest value, 66 steps above icon, one step per field listed after it.
   */
  public static final int umeng_fb_write_selector = 2130837570;
}
