/*
 * Holds the int identifiers of twelve color resources. These are lookup keys, not ARGB values, so
 * a color must be resolved through the platform's resource APIs before it can be drawn.
 */
package com.jalrinia.galaxy.hiapk;

/**
 * Entries rise by one from 0x7f060000 to 0x7f06000b in declaration order; for example,
 * rc_download_area is 0x7f06000b, entry index 11, the twelfth color.
 */
public final class R$color {
		/**
		 * @color/rc_black
		 */
		public static final int rc_black = 0x7f060000;

		/**
		 * @color/rc_detailtitle
		 */
		public static final int rc_detailtitle = 0x7f060001;

		/**
		 * @color/rc_title_bkg
		 */
		public static final int rc_title_bkg = 0x7f060002;

		/**
		 * @color/rc_background
		 */
		public static final int rc_background = 0x7f060003;

		/**
		 * @color/rc_title_text
		 */
		public static final int rc_title_text = 0x7f060004;

		/**
		 * @color/rc_content_black
		 */
		public static final int rc_content_black = 0x7f060005;

		/**
		 * @color/rc_detailcontent
		 */
		public static final int rc_detailcontent = 0x7f060006;

		/**
		 * @color/rc_gallery_bkg
		 */
		public static final int rc_gallery_bkg = 0x7f060007;

		/**
		 * @color/rc_installed_bkg
		 */
		public static final int rc_installed_bkg = 0x7f060008;

		/**
		 * @color/rc_white
		 */
		public static final int rc_white = 0x7f060009;

		/**
		 * @color/rc_transparent
		 */
		public static final int rc_transparent = 0x7f06000a;

		/**
		 * @color/rc_download_area
		 */
		public static final int rc_download_area = 0x7f06000b;

	}
