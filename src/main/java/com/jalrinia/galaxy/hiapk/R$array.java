/*
 * Holds the int identifiers of two array resources, 0x7f080000 and 0x7f080001.
 */
package com.jalrinia.galaxy.hiapk;

public final class R$array {

		/**
		 * @array/UMageList
		 */
		public static final int UMageList = 0x7f080000;

		/**
		 * @array/UMgenderList
		 */
		public static final int UMgenderList = 0x7f080001;

	}
