/*
 * The launcher entry that turns on the action bar and the content ad through DashboardActivity's
 * hooks.
 */
package com.mivorio.dev623844.app879395;

/**
 * The launcher: the dashboard with the action bar shown.
 */
public class MainActivity extends DashboardActivity {

	@Override
	protected boolean shouldHideActionBar() {
		return false;
	}

	@Override
	protected boolean shouldShowContentAd() {
		return true;
	}
}
