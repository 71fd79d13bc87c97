/*
 * Holds the int identifiers of five animation resources, so code can name an animation by field
 * instead of by raw number.
 */
package com.jalrinia.galaxy.hiapk;

/**
 * Values run from 0x7f040000 to 0x7f040004 in declaration order, so
 * publicite_activity_to_right_out, at entry index 4, is the last.
 */
public final class R$anim {
		/**
		 * @anim/publicite_activity_from_left_in
		 */
		public static final int publicite_activity_from_left_in = 0x7f040000;

		/**
		 * @anim/publicite_activity_from_right_in
		 */
		public static final int publicite_activity_from_right_in = 0x7f040001;

		/**
		 * @anim/publicite_activity_from_top_out
		 */
		public static final int publicite_activity_from_top_out = 0x7f040002;

		/**
		 * @anim/publicite_activity_to_left_out
		 */
		public static final int publicite_activity_to_left_out = 0x7f040003;

		/**
		 * @anim/publicite_activity_to_right_out
		 */
		public static final int publicite_activity_to_right_out = 0x7f040004;

	}
