/*
 * Reads two layout facts from the current resources: whether the grid adds columns in landscape,
 * and the portrait width the grid sizes its columns from.
 */
package com.mivorio.dev623844.app879395;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public final class DeviceInfo {

	private DeviceInfo() {
	}

	/**
	 * In landscape the columns keep their portrait width, so more of them fit; in portrait the
	 * column count is kept.
	 */
	public static boolean hasFixedColumnWidth(Context context) {
		return context.getResources().getConfiguration().orientation
				== Configuration.ORIENTATION_LANDSCAPE;
	}

	/**
	 * The grid's portrait width: the shorter screen side, as Gallery202335 sizes its columns.
	 */
	public static int getGridWidth(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// A 360x640 screen gives 360 in either orientation, so the column width stays the same
		// when the device rotates.
		return Math.min(metrics.widthPixels, metrics.heightPixels);
	}
}
