/*
 * Helpers for setting a wallpaper: one checks whether another app can take the image, one whether
 * this app lacks the permission to set it, and one shows a dialog when it cannot.
 */
package com.mivorio.dev623844.app879395;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;

public final class WallpaperHelper {

	private WallpaperHelper() {
	}

	/**
	 * True when some app takes ATTACH_DATA for an image, so the chooser has something to offer.
	 */
	public static boolean prefersChooser() {
		Intent intent = new Intent(Intent.ACTION_ATTACH_DATA).setType("image/*");
		// Flag 0 counts every activity that resolves the implicit intent; an empty list gives
		// false.
		return !MivorioApplication.getInstance().getPackageManager()
				.queryIntentActivities(intent, 0).isEmpty();
	}

	/**
	 * Setting the wallpaper directly needs SET_WALLPAPER; without it the user is told instead.
	 */
	public static boolean needsAlert() {
		// On the application context, this checks the app's own grant when no IPC call is being
		// handled.
		return MivorioApplication.getInstance().checkCallingOrSelfPermission(
				Manifest.permission.SET_WALLPAPER) != PackageManager.PERMISSION_GRANTED;
	}

	public static void showAlert(Activity activity) {
		// The OK button has no listener, so it only closes the dialog.
		new AlertDialog.Builder(activity).setMessage(R.string.failed_to_set_wallpaper)
				.setPositiveButton(android.R.string.ok, null).show();
	}
}
