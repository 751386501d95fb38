/*
 * Base for content screens: subclasses supply the layout, the title and the ad flags, and
 * initializeViews applies them in order.
 */
package com.mivorio.dev623844.app879395;

import android.support.v7.app.AppCompatActivity;

public abstract class MivorioActivity extends AppCompatActivity {

	protected abstract boolean shouldShowAds();

	public abstract String[] getContentClasses();

	protected abstract String getTitleText();

	protected abstract String getActivityTitle();

	protected abstract boolean shouldShowPromo();

	protected abstract void setLayout();

	/**
	 * Subclasses add their own ad views after calling this.
	 */
	public void loadAds() {
	}

	protected void initializeViews() {
		// setLayout runs first, so the views exist before a title is set or ads are added.
		this.setLayout();
		this.setTitle(this.getActivityTitle());
		if (this.shouldShowAds()) {
			this.loadAds();
		}
	}
}
