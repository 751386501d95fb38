/*
 * Stand-in for the ad network, which is not rebuilt here: it shows no ad and leaves the ad
 * layouts empty.
 */
package com.mivorio.dev623844.app879395;

import android.app.Activity;
import android.widget.LinearLayout;

public final class AdLoader {

	private AdLoader() {
	}

	public static void loadAds(Activity activity, LinearLayout adLayout) {
	}

	public static void loadContentAd(Activity activity, LinearLayout adLayout) {
	}

	public static void refreshAds() {
	}
}
