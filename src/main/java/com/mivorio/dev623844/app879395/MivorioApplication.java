/*
 * Keeps the running Application in a static field, so helpers without a Context can reach it.
 */
package com.mivorio.dev623844.app879395;

import android.app.Application;

public class MivorioApplication extends Application {

	private static MivorioApplication instance;

	/**
	 * The running application, set in onCreate.
	 */
	public static MivorioApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// The field stays null until this runs, and getInstance returns null before then.
		instance = this;
	}
}
