/*
 * Holds the single int identifier of the roundRectRadius attribute.
 */
package com.jalrinia.galaxy.hiapk;

public final class R$attr {
		/**
		 * @attr roundRectRadius
		 */
		public static final int roundRectRadius = 0x7f010000;

	}
