/*
 * Gives view ID resources named int constants, the values passed to View.findViewById to reach a
 * widget in an inflated layout. All of them sit in the 0x7f09 block, between 0x7f090000 and
 * 0x7f090059, with the low 16 bits as the entry index.
 */
package com.jalrinia.galaxy.hiapk;

/**
 * Declaration order here does not follow value order, so a neighbour's value says nothing about an
 * entry's own. recommend_list_title is 0x7f090016 even though it follows recommend_title_hot at
 * 0x7f090026, and umeng_common_notification_controller at 0x7f090039 is declared before
 * umeng_common_progress_text at 0x7f090038. Only the fields from
 * umeng_common_rich_notification_continue at 0x7f09003a onward rise by one per entry, ending with
 * umeng_fb_submit at 0x7f090059. Because each field is a static final int with a constant
 * initializer, Java copies its value into every class that reads it when that class compiles.
 */
public final class R$id {
		/**
		 * @id/imageview
		 */
		public static final int imageview = 0x7f090032;

		/**
		 * @id/newtip_area
		 */
		public static final int newtip_area = 0x7f090033;

		/**
		 * @id/newtip_iv
		 */
		public static final int newtip_iv = 0x7f090034;

		/**
		 * @id/newtip_tv
		 */
		public static final int newtip_tv = 0x7f090035;

		/**
		 * @id/publicite_top_notifly
		 */
		public static final int publicite_top_notifly = 0x7f090030;

		/**
		 * @id/recommend_classify
		 */
		public static final int recommend_classify = 0x7f09002f;

		/**
		 * @id/recommend_classify_loading
		 */
		public static final int recommend_classify_loading = 0x7f09002c;

		/**
		 * @id/recommend_hot
		 */
		public static final int recommend_hot = 0x7f09002b;

		/**
		 * @id/recommend_hot_loading
		 */
		public static final int recommend_hot_loading = 0x7f09002a;

		/**
		 * @id/recommend_hscroller
		 */
		public static final int recommend_hscroller = 0x7f090029;

		/**
		 * @id/recommend_scrollercontrol
		 */
		public static final int recommend_scrollercontrol = 0x7f090028;

		/**
		 * @id/recommend_title_classify
		 */
		public static final int recommend_title_classify = 0x7f090027;

		/**
		 * @id/recommend_title_hot
		 */
		public static final int recommend_title_hot = 0x7f090026;

		/**
		 * @id/recommend_list_title
		 */
		public static final int recommend_list_title = 0x7f090016;

		/**
		 * @id/layout_progress_text
		 */
		public static final int layout_progress_text = 0x7f09001a;

		/**
		 * @id/rc_appDesc
		 */
		public static final int rc_appDesc = 0x7f090022;

		/**
		 * @id/rc_description
		 */
		public static final int rc_description = 0x7f09001d;

		/**
		 * @id/rc_download_area
		 */
		public static final int rc_download_area = 0x7f090023;

		/**
		 * @id/rc_download_status
		 */
		public static final int rc_download_status = 0x7f090025;

		/**
		 * @id/rc_download_status_image
		 */
		public static final int rc_download_status_image = 0x7f090024;

		/**
		 * @id/rc_paused_text
		 */
		public static final int rc_paused_text = 0x7f09001f;

		/**
		 * @id/rc_progress_bar
		 */
		public static final int rc_progress_bar = 0x7f09001e;

		/**
		 * @id/rc_progress_text
		 */
		public static final int rc_progress_text = 0x7f09001b;

		/**
		 * @id/rc_appDescTextView
		 */
		public static final int rc_appDescTextView = 0x7f090011;

		/**
		 * @id/rc_descTextView
		 */
		public static final int rc_descTextView = 0x7f090010;

		/**
		 * @id/rc_detail_download_area
		 */
		public static final int rc_detail_download_area = 0x7f09000c;

		/**
		 * @id/rc_detail_download_status
		 */
		public static final int rc_detail_download_status = 0x7f09000e;

		/**
		 * @id/rc_detail_download_status_image
		 */
		public static final int rc_detail_download_status_image = 0x7f09000d;

		/**
		 * @id/rc_gallery
		 */
		public static final int rc_gallery = 0x7f09000f;

		/**
		 * @id/rc_progress_small
		 */
		public static final int rc_progress_small = 0x7f090013;

		/**
		 * @id/topview
		 */
		public static final int topview = 0x7f090012;

		/**
		 * @id/rc_image
		 */
		public static final int rc_image = 0x7f090019;

		/**
		 * @id/rc_loading
		 */
		public static final int rc_loading = 0x7f090017;

		/**
		 * @id/rc_softlist
		 */
		public static final int rc_softlist = 0x7f090018;

		/**
		 * @id/rc_title
		 */
		public static final int rc_title = 0x7f09001c;

		/**
		 * @id/rc_loadingTextView
		 */
		public static final int rc_loadingTextView = 0x7f090014;

		/**
		 * @id/rc_appSizeTextView
		 */
		public static final int rc_appSizeTextView = 0x7f09000b;

		/**
		 * @id/rc_sizeTextView
		 */
		public static final int rc_sizeTextView = 0x7f09000a;

		/**
		 * @id/rc_appVersionTextView
		 */
		public static final int rc_appVersionTextView = 0x7f090009;

		/**
		 * @id/rc_versionTextView
		 */
		public static final int rc_versionTextView = 0x7f090008;

		/**
		 * @id/rc_appNameTextView
		 */
		public static final int rc_appNameTextView = 0x7f090007;

		/**
		 * @id/rc_titleNameView
		 */
		public static final int rc_titleNameView = 0x7f090003;

		/**
		 * @id/rc_classify_item_desc
		 */
		public static final int rc_classify_item_desc = 0x7f090002;

		/**
		 * @id/rc_classify_item_icon
		 */
		public static final int rc_classify_item_icon = 0x7f090001;

		/**
		 * @id/rc_classify_pb
		 */
		public static final int rc_classify_pb = 0x7f09002d;

		/**
		 * @id/rc_classify_tv
		 */
		public static final int rc_classify_tv = 0x7f09002e;

		/**
		 * @id/relativeLayout1
		 */
		public static final int relativeLayout1 = 0x7f090000;

		/**
		 * @id/rc_softitem
		 */
		public static final int rc_softitem = 0x7f090021;

		/**
		 * @id/rc_appIconImageView
		 */
		public static final int rc_appIconImageView = 0x7f090006;

		/**
		 * @id/rc_content
		 */
		public static final int rc_content = 0x7f090005;

		/**
		 * @id/rc_ssloading
		 */
		public static final int rc_ssloading = 0x7f090004;

		/**
		 * @id/loadingTv
		 */
		public static final int loadingTv = 0x7f090015;

		/**
		 * @id/rc_softicon
		 */
		public static final int rc_softicon = 0x7f090020;

		/**
		 * @id/umeng_ad_uppart
		 */
		public static final int umeng_ad_uppart = 0x7f090031;

		/**
		 * @id/umeng_common_app
		 */
		public static final int umeng_common_app = 0x7f090036;

		/**
		 * @id/umeng_common_appIcon
		 */
		public static final int umeng_common_appIcon = 0x7f090037;

		/**
		 * @id/umeng_common_notification_controller
		 */
		public static final int umeng_common_notification_controller = 0x7f090039;

		/**
		 * @id/umeng_common_progress_text
		 */
		public static final int umeng_common_progress_text = 0x7f090038;

		/**
		 * @id/umeng_common_rich_notification_continue
		 */
		public static final int umeng_common_rich_notification_continue = 0x7f09003a;

		/**
		 * @id/umeng_common_rich_notification_cancel
		 */
		public static final int umeng_common_rich_notification_cancel = 0x7f09003b;

		/**
		 * @id/umeng_common_notification
		 */
		public static final int umeng_common_notification = 0x7f09003c;

		/**
		 * @id/umeng_common_title
		 */
		public static final int umeng_common_title = 0x7f09003d;

		/**
		 * @id/umeng_common_description
		 */
		public static final int umeng_common_description = 0x7f09003e;

		/**
		 * @id/umeng_common_progress_bar
		 */
		public static final int umeng_common_progress_bar = 0x7f09003f;

		/**
		 * @id/umeng_fb_atomLinearLayout
		 */
		public static final int umeng_fb_atomLinearLayout = 0x7f090040;

		/**
		 * @id/umeng_fb_atom_left_margin
		 */
		public static final int umeng_fb_atom_left_margin = 0x7f090041;

		/**
		 * @id/umeng_fb_bubble
		 */
		public static final int umeng_fb_bubble = 0x7f090042;

		/**
		 * @id/umeng_fb_atomtxt
		 */
		public static final int umeng_fb_atomtxt = 0x7f090043;

		/**
		 * @id/umeng_fb_stateOrTime
		 */
		public static final int umeng_fb_stateOrTime = 0x7f090044;

		/**
		 * @id/umeng_fb_atom_right_margin
		 */
		public static final int umeng_fb_atom_right_margin = 0x7f090045;

		/**
		 * @id/umeng_fb_conversation_title
		 */
		public static final int umeng_fb_conversation_title = 0x7f090046;

		/**
		 * @id/umeng_fb_bottom_sub
		 */
		public static final int umeng_fb_bottom_sub = 0x7f090047;

		/**
		 * @id/umeng_fb_editTxtFb
		 */
		public static final int umeng_fb_editTxtFb = 0x7f090048;

		/**
		 * @id/umeng_fb_btnSendFb
		 */
		public static final int umeng_fb_btnSendFb = 0x7f090049;

		/**
		 * @id/umeng_fb_imgBtn_submitFb
		 */
		public static final int umeng_fb_imgBtn_submitFb = 0x7f09004a;

		/**
		 * @id/umeng_fb_new_reply_notifier
		 */
		public static final int umeng_fb_new_reply_notifier = 0x7f09004b;

		/**
		 * @id/umeng_fb_feedbackpreview
		 */
		public static final int umeng_fb_feedbackpreview = 0x7f09004c;

		/**
		 * @id/umeng_fb_dev_reply
		 */
		public static final int umeng_fb_dev_reply = 0x7f09004d;

		/**
		 * @id/umeng_fb_state_or_date
		 */
		public static final int umeng_fb_state_or_date = 0x7f09004e;

		/**
		 * @id/umeng_fb_new_reply_alert_title
		 */
		public static final int umeng_fb_new_reply_alert_title = 0x7f09004f;

		/**
		 * @id/umeng_fb_new_dev_reply_box
		 */
		public static final int umeng_fb_new_dev_reply_box = 0x7f090050;

		/**
		 * @id/umeng_fb_exitBtn
		 */
		public static final int umeng_fb_exitBtn = 0x7f090051;

		/**
		 * @id/umeng_fb_see_detail_btn
		 */
		public static final int umeng_fb_see_detail_btn = 0x7f090052;

		/**
		 * @id/umeng_fb_rootId
		 */
		public static final int umeng_fb_rootId = 0x7f090053;

		/**
		 * @id/umeng_fb_goback_btn
		 */
		public static final int umeng_fb_goback_btn = 0x7f090054;

		/**
		 * @id/umeng_fb_see_list_btn
		 */
		public static final int umeng_fb_see_list_btn = 0x7f090055;

		/**
		 * @id/umeng_fb_content
		 */
		public static final int umeng_fb_content = 0x7f090056;

		/**
		 * @id/umeng_fb_age_spinner
		 */
		public static final int umeng_fb_age_spinner = 0x7f090057;

		/**
		 * @id/umeng_fb_gender_spinner
		 */
		public static final int umeng_fb_gender_spinner = 0x7f090058;

		/**
		 * @id/umeng_fb_submit
		 */
		public static final int umeng_fb_submit = 0x7f090059;

	}
