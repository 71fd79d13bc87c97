/*
 * Maps each layout resource name to an int ID. The 21 fields run consecutively from 2130903040 to
 * 2130903060, in the string sort order of their names.
 */
package net.obsatix.biz;

public final class R$layout
{
  public static final int publicite_classify = 2130903040;
  public static final int publicite_classify_item = 2130903041;
  public static final int publicite_detail = 2130903042;
  public static final int publicite_loading = 2130903043;
  public static final int publicite_loading_view = 2130903044;
  public static final int publicite_main = 2130903045;
  public static final int publicite_notification = 2130903046;
  /**
   * Sorts directly after publicite_notification because a longer name that shares the whole
   * shorter name as a prefix comes later, giving 2130903046 + 1 = 2130903047.
   */
  public static final int publicite_notification_9 = 2130903047;
  public static final int publicite_softitem = 2130903048;
  public static final int publicite_tab = 2130903049;
  public static final int publicite_top_notifly = 2130903050;
  public static final int publicite_top_notifly_left = 2130903051;
  public static final int umeng_common_download_notification = 2130903052;
  public static final int umeng_fb_atom = 2130903053;
  public static final int umeng_fb_conversation = 2130903054;
  public static final int umeng_fb_conversation_item = 2130903055;
  public static final int umeng_fb_conversations = 2130903056;
  public static final int umeng_fb_conversations_item = 2130903057;
  public static final int umeng_fb_list_item = 2130903058;
  public static final int umeng_fb_new_reply_alert_dialog = 2130903059;
  public static final int umeng_fb_send_feedback = 2130903060;
}
