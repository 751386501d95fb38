/*
 * Reports whether the wallpaper cannot be set, asking WallpaperManager through the Application
 * instance that MivorioApplication.onCreate stores.
 */
package com.mivorio.dev623844.app879395;

import android.app.WallpaperManager;
import android.os.Build;

public final class DeviceCheck {

	private DeviceCheck() {
	}

	/**
	 * True when this device has no wallpaper or does not let apps set it.
	 */
	public static boolean isWallpaperDisabled() {
		// isSetWallpaperAllowed exists only from API 24, so older devices always get false.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
			return false;
		}
		WallpaperManager manager = WallpaperManager.getInstance(MivorioApplication.getInstance());
		return !manager.isWallpaperSupported() || !manager.isSetWallpaperAllowed();
	}
}
