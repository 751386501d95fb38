/*
 * Robolectric checks of the launcher screen: the first tile's label and target, the share menu
 * item, and how the column count follows orientation. startDashboard builds MainActivity through
 * setup and visible, then drains the main looper so the RecyclerView has laid out its children
 * before getChildAt is read.
 */
package com.mivorio.dev623844.app879395;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

	private static MainActivity startDashboard() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
		// Idling runs the posted layout work, so the grid has children to read.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void tileOpensPhotoIndex() {
		MainActivity activity = startDashboard();
		TextView tile = (TextView) activity.recyclerView.getChildAt(0);
		// The label comes from the manifest through the package manager, not from the class name.
		assertEquals("Photo Index", tile.getText().toString());

		tile.performClick();
		// Robolectric records started intents instead of running them, so the test reads back the
		// one the tile sent.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Gallery202335.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void shareItemSharesAppNameAndStorePage() {
		MainActivity activity = startDashboard();
		// clickMenuItem reports whether the activity handled the item.
		assertTrue(shadowOf(activity).clickMenuItem(R.id.share));

		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the real send intent under EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("Yin Yang Wallpaper\nhttps://play.google.com/store/apps/details?id="
				+ activity.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void spanCountKeptInPortraitAndFittedToColumnWidthInLandscape() {
		assertEquals(3, spanCount(startDashboard().recyclerView));

		// Landscape 640x360: columns stay 360 / 3 = 120 wide, and 640 / 5 = 128 is the closest.
		RuntimeEnvironment.setQualifiers("w640dp-h360dp-land");
		// A new activity is built because the changed qualifiers apply only to activities created
		// after the change.
		RecyclerView landscape = startDashboard().recyclerView;
		assertEquals(5, spanCount(landscape));

		// Attached again to the same manager, the grid keeps the count it fitted.
		ViewGroup parent = (ViewGroup) landscape.getParent();
		// Detaching and re-adding runs the attach callbacks again while keeping the same layout
		// manager.
		parent.removeView(landscape);
		parent.addView(landscape);
		assertEquals(5, spanCount(landscape));
	}

	private static int spanCount(RecyclerView recycler) {
		// The cast holds only while the dashboard's layout manager is a GridLayoutManager.
		return ((GridLayoutManager) recycler.getLayoutManager()).getSpanCount();
	}
}
