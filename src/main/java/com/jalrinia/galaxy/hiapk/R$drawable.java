/*
 * Maps each drawable resource name to its int identifier, the value that Android image and
 * background calls take to load that drawable. In Android's resource ID layout, the upper bytes
 * 0x7f02 mark a drawable in the app package, and the low 16 bits are the entry index. Here the
 * values rise by one from 0x7f020000 to 0x7f020042, in the same order in which the names sort as
 * text. Each constant must equal the ID that the packaged resource table gives that drawable;
 * otherwise a lookup reaches another drawable or none at all.
 */
package com.jalrinia.galaxy.hiapk;

/**
 * The twenty publicite_notification_icon_N entries, 0x7f02000b to 0x7f02001e, follow text order
 * rather than N. _1 is 0x7f02000b, _10 through _19 take 0x7f02000c to 0x7f020015, and _2 is
 * 0x7f020016. Code that picks icon N must therefore index a list of these fields rather than add
 * to a base ID: 0x7f02000b plus 1 gives _10, not _2.
 */
public final class R$drawable {
		/**
		 * @drawable/icon
		 */
		public static final int icon = 0x7f020000;

		/**
		 * @drawable/publicite_download
		 */
		public static final int publicite_download = 0x7f020001;

		/**
		 * @drawable/publicite_download_style
		 */
		public static final int publicite_download_style = 0x7f020002;

		/**
		 * @drawable/publicite_downloading
		 */
		public static final int publicite_downloading = 0x7f020003;

		/**
		 * @drawable/publicite_img_loading
		 */
		public static final int publicite_img_loading = 0x7f020004;

		/**
		 * @drawable/publicite_installed
		 */
		public static final int publicite_installed = 0x7f020005;

		/**
		 * @drawable/publicite_list_bg_focused
		 */
		public static final int publicite_list_bg_focused = 0x7f020006;

		/**
		 * @drawable/publicite_list_bg_normal
		 */
		public static final int publicite_list_bg_normal = 0x7f020007;

		/**
		 * @drawable/publicite_list_bg_pressed
		 */
		public static final int publicite_list_bg_pressed = 0x7f020008;

		/**
		 * @drawable/publicite_list_item_divider
		 */
		public static final int publicite_list_item_divider = 0x7f020009;

		/**
		 * @drawable/publicite_list_item_divider_vertical
		 */
		public static final int publicite_list_item_divider_vertical = 0x7f02000a;

		/**
		 * @drawable/publicite_notification_icon_1
		 */
		public static final int publicite_notification_icon_1 = 0x7f02000b;

		/**
		 * @drawable/publicite_notification_icon_10
		 */
		public static final int publicite_notification_icon_10 = 0x7f02000c;

		/**
		 * @drawable/publicite_notification_icon_11
		 */
		public static final int publicite_notification_icon_11 = 0x7f02000d;

		/**
		 * @drawable/publicite_notification_icon_12
		 */
		public static final int publicite_notification_icon_12 = 0x7f02000e;

		/**
		 * @drawable/publicite_notification_icon_13
		 */
		public static final int publicite_notification_icon_13 = 0x7f02000f;

		/**
		 * @drawable/publicite_notification_icon_14
		 */
		public static final int publicite_notification_icon_14 = 0x7f020010;

		/**
		 * @drawable/publicite_notification_icon_15
		 */
		public static final int publicite_notification_icon_15 = 0x7f020011;

		/**
		 * @drawable/publicite_notification_icon_16
		 */
		public static final int publicite_notification_icon_16 = 0x7f020012;

		/**
		 * @drawable/publicite_notification_icon_17
		 */
		public static final int publicite_notification_icon_17 = 0x7f020013;

		/**
		 * @drawable/publicite_notification_icon_18
		 */
		public static final int publicite_notification_icon_18 = 0x7f020014;

		/**
		 * @drawable/publicite_notification_icon_19
		 */
		public static final int publicite_notification_icon_19 = 0x7f020015;

		/**
		 * @drawable/publicite_notification_icon_2
		 */
		public static final int publicite_notification_icon_2 = 0x7f020016;

		/**
		 * @drawable/publicite_notification_icon_20
		 */
		public static final int publicite_notification_icon_20 = 0x7f020017;

		/**
		 * @drawable/publicite_notification_icon_3
		 */
		public static final int publicite_notification_icon_3 = 0x7f020018;

		/**
		 * @drawable/publicite_notification_icon_4
		 */
		public static final int publicite_notification_icon_4 = 0x7f020019;

		/**
		 * @drawable/publicite_notification_icon_5
		 */
		public static final int publicite_notification_icon_5 = 0x7f02001a;

		/**
		 * @drawable/publicite_notification_icon_6
		 */
		public static final int publicite_notification_icon_6 = 0x7f02001b;

		/**
		 * @drawable/publicite_notification_icon_7
		 */
		public static final int publicite_notification_icon_7 = 0x7f02001c;

		/**
		 * @drawable/publicite_notification_icon_8
		 */
		public static final int publicite_notification_icon_8 = 0x7f02001d;

		/**
		 * @drawable/publicite_notification_icon_9
		 */
		public static final int publicite_notification_icon_9 = 0x7f02001e;

		/**
		 * @drawable/publicite_progress
		 */
		public static final int publicite_progress = 0x7f02001f;

		/**
		 * @drawable/publicite_setting_right_forward
		 */
		public static final int publicite_setting_right_forward = 0x7f020020;

		/**
		 * @drawable/publicite_softlist_item_bkg
		 */
		public static final int publicite_softlist_item_bkg = 0x7f020021;

		/**
		 * @drawable/publicite_title_bg
		 */
		public static final int publicite_title_bg = 0x7f020022;

		/**
		 * @drawable/publicite_top_notifly
		 */
		public static final int publicite_top_notifly = 0x7f020023;

		/**
		 * @drawable/publicite_top_notifly_new_content
		 */
		public static final int publicite_top_notifly_new_content = 0x7f020024;

		/**
		 * @drawable/publicite_top_notifly_normal
		 */
		public static final int publicite_top_notifly_normal = 0x7f020025;

		/**
		 * @drawable/publicite_top_notifly_pressed
		 */
		public static final int publicite_top_notifly_pressed = 0x7f020026;

		/**
		 * @drawable/publicite_top_notifly_up_part
		 */
		public static final int publicite_top_notifly_up_part = 0x7f020027;

		/**
		 * @drawable/publicite_update
		 */
		public static final int publicite_update = 0x7f020028;

		/**
		 * @drawable/publicite_update_style
		 */
		public static final int publicite_update_style = 0x7f020029;

		/**
		 * @drawable/umeng_common_gradient_green
		 */
		public static final int umeng_common_gradient_green = 0x7f02002a;

		/**
		 * @drawable/umeng_common_gradient_orange
		 */
		public static final int umeng_common_gradient_orange = 0x7f02002b;

		/**
		 * @drawable/umeng_common_gradient_red
		 */
		public static final int umeng_common_gradient_red = 0x7f02002c;

		/**
		 * @drawable/umeng_fb_bar_bg
		 */
		public static final int umeng_fb_bar_bg = 0x7f02002d;

		/**
		 * @drawable/umeng_fb_blank_selector
		 */
		public static final int umeng_fb_blank_selector = 0x7f02002e;

		/**
		 * @drawable/umeng_fb_bottom_banner
		 */
		public static final int umeng_fb_bottom_banner = 0x7f02002f;

		/**
		 * @drawable/umeng_fb_dev_bubble
		 */
		public static final int umeng_fb_dev_bubble = 0x7f020030;

		/**
		 * @drawable/umeng_fb_gradient_green
		 */
		public static final int umeng_fb_gradient_green = 0x7f020031;

		/**
		 * @drawable/umeng_fb_gradient_orange
		 */
		public static final int umeng_fb_gradient_orange = 0x7f020032;

		/**
		 * @drawable/umeng_fb_gray_frame
		 */
		public static final int umeng_fb_gray_frame = 0x7f020033;

		/**
		 * @drawable/umeng_fb_list_item
		 */
		public static final int umeng_fb_list_item = 0x7f020034;

		/**
		 * @drawable/umeng_fb_list_item_pressed
		 */
		public static final int umeng_fb_list_item_pressed = 0x7f020035;

		/**
		 * @drawable/umeng_fb_list_item_selector
		 */
		public static final int umeng_fb_list_item_selector = 0x7f020036;

		/**
		 * @drawable/umeng_fb_point_new
		 */
		public static final int umeng_fb_point_new = 0x7f020037;

		/**
		 * @drawable/umeng_fb_point_normal
		 */
		public static final int umeng_fb_point_normal = 0x7f020038;

		/**
		 * @drawable/umeng_fb_see_list_normal
		 */
		public static final int umeng_fb_see_list_normal = 0x7f020039;

		/**
		 * @drawable/umeng_fb_see_list_pressed
		 */
		public static final int umeng_fb_see_list_pressed = 0x7f02003a;

		/**
		 * @drawable/umeng_fb_see_list_selector
		 */
		public static final int umeng_fb_see_list_selector = 0x7f02003b;

		/**
		 * @drawable/umeng_fb_statusbar_icon
		 */
		public static final int umeng_fb_statusbar_icon = 0x7f02003c;

		/**
		 * @drawable/umeng_fb_submit_selector
		 */
		public static final int umeng_fb_submit_selector = 0x7f02003d;

		/**
		 * @drawable/umeng_fb_top_banner
		 */
		public static final int umeng_fb_top_banner = 0x7f02003e;

		/**
		 * @drawable/umeng_fb_user_bubble
		 */
		public static final int umeng_fb_user_bubble = 0x7f02003f;

		/**
		 * @drawable/umeng_fb_write_normal
		 */
		public static final int umeng_fb_write_normal = 0x7f020040;

		/**
		 * @drawable/umeng_fb_write_pressed
		 */
		public static final int umeng_fb_write_pressed = 0x7f020041;

		/**
		 * @drawable/umeng_fb_write_selector
		 */
		public static final int umeng_fb_write_selector = 0x7f020042;

	}
