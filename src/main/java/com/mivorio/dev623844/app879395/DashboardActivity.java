/*
 * Base screen activity that subclasses steer through two hooks: whether the action bar is hidden
 * and whether a content ad is loaded. When the bar stays visible, it looks up this class's
 * position in the list of activity names, then asks AdLoader for ads. It also adds a share action
 * to the options menu and sends menu clicks to sharing, to OptionsItemHandler, or to default
 * handling.
 */
package com.mivorio.dev623844.app879395;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;

public abstract class DashboardActivity extends MivorioRecyclerActivity {
	private ImageView headerImage;

	protected abstract boolean shouldHideActionBar();
	protected abstract boolean shouldShowContentAd();

	/**
	 * -1 means no match; onCreate sets it by comparing full class names.
	 */
	int matchedIndex = -1;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if(this.shouldHideActionBar()) {
			ActionBar actionBar = this.getSupportActionBar();
			if(actionBar != null) actionBar.hide();
		} else if(this.matchedIndex == -1) {
			String[] activities = this.getActivityNames();

			//
			// Attempt to get an index for the activities our activity belongs to
			//
			String className = this.getClass().getName();

			// List entries are relative to the package, so an entry Foo matches the class
			// packagename.Foo; the first match wins.
			String prefix = this.getPackageName() + ".";

			int classIndex = -1;
			int activityCount = activities.length;
			for(int i = 0; i < activityCount; i++) {
				if(className.equals(prefix + activities[i])) {
					classIndex = i;
					break;
				}
			}

			this.matchedIndex = classIndex;
		}

		if(this.shouldShowContentAd()) {
			// findViewById only finds contentAdLayout if the content view is already set when this
			// runs.
			AdLoader.loadContentAd(this, this.findViewById(R.id.contentAdLayout));
		}

		AdLoader.refreshAds();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if(this.headerImage != null) {
			this.headerImage.setImageDrawable(null);
			this.headerImage.setBackgroundDrawable(null);
			this.headerImage = null;
		}
	}

	@Override
	public void onBackPressed() { super.onBackPressed(); }

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		if(item.getItemId() == R.id.share) {
			startActivity(ShareHelper.createShareIntent(this));
			return true;
		} else {
			if(OptionsItemHandler.handleOptionsItem(this, item)) {
				return true;
			} else {
				return super.onOptionsItemSelected(item);
			}
		}
	}

	@Override public boolean onCreateOptionsMenu(Menu menu) {
		MenuItem item;
		MenuInflater inflater = this.getMenuInflater();
		if(inflater != null) {
			inflater.inflate(R.menu.dashboard_options_menu, menu);
		}

		// Added in code after inflating, so the share item is always present, and it always shows
		// in the action bar.
		item = menu.add(0, R.id.share, 0, R.string.options_menu_share);

		if(item != null) {
			item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
			item.setIcon(R.drawable.ic_share_black_24dp);
		}

		return super.onCreateOptionsMenu(menu);
	}
}
