/*
 * Builds the plain-text share chooser that the dashboard's share item starts.
 */
package com.mivorio.dev623844.app879395;

import android.app.Activity;
import android.content.Intent;

public final class ShareHelper {

	private ShareHelper() {
	}

	/**
	 * A chooser that shares the app's name and its store page as text.
	 */
	public static Intent createShareIntent(Activity activity) {
		String name = activity.getString(R.string.app_name);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, name);
		// The subject carries the name alone, and the text adds a second line with the store page
		// for this package id.
		intent.putExtra(Intent.EXTRA_TEXT, name
				+ "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
		// The chooser title comes from share_using, and the send intent travels inside it as
		// EXTRA_INTENT.
		return Intent.createChooser(intent, activity.getString(R.string.share_using));
	}
}
