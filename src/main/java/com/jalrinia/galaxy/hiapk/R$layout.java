/*
 * Names the int identifiers of 21 layout resources, the values given to Activity.setContentView or
 * LayoutInflater.inflate to build a view tree. They run from 0x7f030000 to 0x7f030014, one entry
 * per index, in declaration order.
 */
package com.jalrinia.galaxy.hiapk;

/**
 * The trailing hex digits are the entry index. umeng_fb_send_feedback at 0x7f030014 is index 20,
 * the 21st and last layout, and publicite_notification_9 at 0x7f030007 is index 7, right after
 * publicite_notification at index 6. Since these are compile-time constants, classes that read
 * them hold copies of the values, so editing a value here does not reach classes that were
 * compiled earlier.
 */
public final class R$layout {
		/**
		 * @layout/publicite_classify
		 */
		public static final int publicite_classify = 0x7f030000;

		/**
		 * @layout/publicite_classify_item
		 */
		public static final int publicite_classify_item = 0x7f030001;

		/**
		 * @layout/publicite_detail
		 */
		public static final int publicite_detail = 0x7f030002;

		/**
		 * @layout/publicite_loading
		 */
		public static final int publicite_loading = 0x7f030003;

		/**
		 * @layout/publicite_loading_view
		 */
		public static final int publicite_loading_view = 0x7f030004;

		/**
		 * @layout/publicite_main
		 */
		public static final int publicite_main = 0x7f030005;

		/**
		 * @layout/publicite_notification
		 */
		public static final int publicite_notification = 0x7f030006;

		/**
		 * @layout/publicite_notification_9
		 */
		public static final int publicite_notification_9 = 0x7f030007;

		/**
		 * @layout/publicite_softitem
		 */
		public static final int publicite_softitem = 0x7f030008;

		/**
		 * @layout/publicite_tab
		 */
		public static final int publicite_tab = 0x7f030009;

		/**
		 * @layout/publicite_top_notifly
		 */
		public static final int publicite_top_notifly = 0x7f03000a;

		/**
		 * @layout/publicite_top_notifly_left
		 */
		public static final int publicite_top_notifly_left = 0x7f03000b;

		/**
		 * @layout/umeng_common_download_notification
		 */
		public static final int umeng_common_download_notification = 0x7f03000c;

		/**
		 * @layout/umeng_fb_atom
		 */
		public static final int umeng_fb_atom = 0x7f03000d;

		/**
		 * @layout/umeng_fb_conversation
		 */
		public static final int umeng_fb_conversation = 0x7f03000e;

		/**
		 * @layout/umeng_fb_conversation_item
		 */
		public static final int umeng_fb_conversation_item = 0x7f03000f;

		/**
		 * @layout/umeng_fb_conversations
		 */
		public static final int umeng_fb_conversations = 0x7f030010;

		/**
		 * @layout/umeng_fb_conversations_item
		 */
		public static final int umeng_fb_conversations_item = 0x7f030011;

		/**
		 * @layout/umeng_fb_list_item
		 */
		public static final int umeng_fb_list_item = 0x7f030012;

		/**
		 * @layout/umeng_fb_new_reply_alert_dialog
		 */
		public static final int umeng_fb_new_reply_alert_dialog = 0x7f030013;

		/**
		 * @layout/umeng_fb_send_feedback
		 */
		public static final int umeng_fb_send_feedback = 0x7f030014;

	}
