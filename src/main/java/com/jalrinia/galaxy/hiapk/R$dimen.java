/*
 * Holds the single int identifier of the bottom_tab_height dimension.
 */
package com.jalrinia.galaxy.hiapk;

public final class R$dimen {
		/**
		 * @dimen/bottom_tab_height
		 */
		public static final int bottom_tab_height = 0x7f070000;

	}
