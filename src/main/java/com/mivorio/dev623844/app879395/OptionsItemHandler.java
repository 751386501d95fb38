/*
 * Menu helpers that find an activity's place in the dashboard list; handleOptionsItem handles no
 * item itself.
 */
package com.mivorio.dev623844.app879395;

import android.app.Activity;
import android.view.MenuItem;

import java.util.Arrays;

public final class OptionsItemHandler {

	private OptionsItemHandler() {
	}

	/**
	 * The index of the activity's dashboard tile, or -1 when the dashboard does not list it.
	 */
	public static int getSourceIndex(Activity activity) {
		String[] names = activity.getResources().getStringArray(R.array.dashboard_activity_classes);
		// getLocalClassName strips the package prefix to match entries such as Gallery202335; a
		// class in a subpackage yields a dotted name.
		return Arrays.asList(names).indexOf(activity.getLocalClassName());
	}

	/**
	 * The options menus hold no item besides share, which DashboardActivity handles itself.
	 */
	public static boolean handleOptionsItem(Activity activity, MenuItem item) {
		return false;
	}
}
