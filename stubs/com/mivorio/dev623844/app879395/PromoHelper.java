/*
 * Stand-in for the cross-promotion service, which is not rebuilt here: it never shows a promotion.
 */
package com.mivorio.dev623844.app879395;

import android.content.Context;

public final class PromoHelper {

	public boolean shouldShow(Context context, String placement) {
		return false;
	}
}
