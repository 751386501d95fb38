/*
 * Robolectric tests of the photo index and its screens, with native graphics so that bitmaps
 * decode to real pixels. Before each test, the AsyncTask executor is made synchronous, the shared
 * ImageLoader cache is emptied, and Gallery202335 is built and drained. The tests cover
 * thumbnails, opening a photo, the wallpaper entry with and without storage permission, setting
 * the wallpaper directly, and sharing through the asset provider, including its refusal of unknown
 * paths. Helpers build the long-press menu, stand in for the media scanner and compare colours at
 * the centre pixel.
 */
package com.mivorio.dev623844.app879395;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.internal.view.menu.ContextMenuBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

	/**
	 * The asset folder that photo names are prefixed with; asset(i) and the provider URIs build on
	 * it.
	 */
	private static final String FOLDER = "Gallery202335/gallery_879395_623844_202335/";
	/**
	 * The provider authority; a shared photo URI is this prefix followed by the asset path, as the
	 * share test asserts.
	 */
	private static final String PROVIDER =
			"content://com.mivorio.dev623844.app879395.provider.FileAssetProvider/";
	/** The colours the four bundled photos are filled with, in array order. */
	private static final int[] COLOURS = { 0xC62828, 0x2E7D32, 0x1565C0, 0xF9A825 };

	/**
	 * Rebuilt in startPhotoIndex before every test.
	 */
	private Gallery202335 gallery;

	/**
	 * The order matters: the executor override and the cache eviction must come before the
	 * activity is built, because binding the grid starts the loads.
	 */
	@Before
	public void startPhotoIndex() {
		// Thumbnails decode on the calling thread; their results still arrive through the looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// A new process holds no thumbnails; the loader outlives each test in this JVM.
		ImageLoader.getInstance(RuntimeEnvironment.getApplication()).drawables.evictAll();
		// setup drives create, start, postCreate and resume; visible attaches the window so that
		// views are measured.
		this.gallery = Robolectric.buildActivity(Gallery202335.class).setup().visible().get();
		// Idling delivers the posted onPostExecute calls, so the thumbnails have drawables before
		// the tests read them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void gridShowsEveryPhotoAsASquareThumbnailInItsColour() {
		// Four children mean every photo is bound on screen at once, so getChildAt(i) shows
		// position i.
		assertEquals(4, this.gallery.recyclerView.getChildCount());
		for (int i = 0; i < 4; i++) {
			ImageView thumbnail = thumbnail(i);
			assertEquals(thumbnail.getWidth(), thumbnail.getHeight());
			// The drawable is already there because the overridden executor decoded it inline and
			// the idle delivered it.
			assertColour(COLOURS[i], ((BitmapDrawable) thumbnail.getDrawable()).getBitmap());
		}
	}

	@Test
	public void tappingSecondThumbnailOpensSecondPhotoFittedToScreen() {
		// Tapping child 1 should open position 1, the second photo.
		this.gallery.recyclerView.getChildAt(1).performClick();
		Intent open = shadowOf(this.gallery).getNextStartedActivity();
		assertEquals(Gallery202335_Content.class.getName(), open.getComponent().getClassName());

		// The recorded intent, extras included, starts the content screen as the app would.
		Activity content = Robolectric.buildActivity(Gallery202335_Content.class, open).setup().visible().get();
		// Idling delivers any posted onPostExecute, so the photo has its drawable.
		shadowOf(Looper.getMainLooper()).idle();
		ImageView photo = (ImageView) content.findViewById(R.id.photo);
		assertColour(COLOURS[1], ((BitmapDrawable) photo.getDrawable()).getBitmap());

		// The 180x320 photo fills the screen's height and keeps its shape.
		View screen = (View) photo.getParent();
		assertEquals(screen.getHeight(), photo.getHeight());
		// The width follows from the height times 180/320: a height of 640 gives 360, and the
		// delta of 1 absorbs rounding.
		assertEquals(photo.getHeight() * 180 / 320, photo.getWidth(), 1);
	}

	@Test
	public void wallpaperEntryCopiesPhotoAndOffersItToOtherApps() throws IOException {
		// With storage granted, no rationale or request appears, and with SET_WALLPAPER granted
		// needsAlert gives false.
		grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.SET_WALLPAPER);
		// The row is indexed before the entry is chosen, and the test expects this very row as the
		// data of the ATTACH_DATA intent.
		Uri row = indexWallpaperCopy();
		// Entry of group 1 in the first photo's long-press menu.
		this.gallery.onContextItemSelected(contextItem(0, 1));

		// The saved copy must match the asset byte for byte.
		assertArrayEquals(asset(0), read(new FileInputStream(new File(wallpaperFolder(), "wallpaper.jpg"))));
		Intent chooser = shadowOf(this.gallery).getNextStartedActivity();
		Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
		assertEquals(row, attach.getData());
	}

	@Test
	public void wallpaperEntryExplainsThenCopiesNothingWhenStorageIsRefused() {
		// With a rationale asked for, the app must explain itself before it requests anything.
		shadowOf(this.gallery.getPackageManager()).setShouldShowRequestPermissionRationale(
				Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
		this.gallery.onContextItemSelected(contextItem(0, 1));
		// The latest dialog is the rationale; its text sits in android.R.id.message.
		AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(this.gallery.getString(R.string.file_save_permission_request),
				((TextView) rationale.findViewById(android.R.id.message)).getText().toString());
		// Only the positive button leads to the actual permission request.
		rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
				shadowOf(this.gallery).getLastRequestedPermission().requestedPermissions[0]);

		// A denial delivered with request code 2 must end the flow without writing, so the
		// Pictures subfolder never appears.
		this.gallery.onRequestPermissionsResult(2,
				new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
				new int[] { PackageManager.PERMISSION_DENIED });
		assertFalse(wallpaperFolder().exists());
	}

	@Test
	public void wallpaperIsSetDirectlyWhenNoAppTakesIt() {
		grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.SET_WALLPAPER);
		// checkActivities(true) makes startActivity throw for intents that nothing resolves, so
		// the direct path has to be taken.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		indexWallpaperCopy();
		// Position 3, so the wallpaper must show COLOURS[3].
		this.gallery.onContextItemSelected(contextItem(3, 1));

		// The shadow keeps the bitmap that was set for the system wallpaper flag.
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(this.gallery))
				.getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertColour(COLOURS[3], wallpaper);
		// The test sends the change broadcast itself; the app's receiver must answer it with the
		// success toast.
		this.gallery.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Wallpaper set successfully.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareEntrySendsPhotoThatProviderServes() throws IOException {
		// Group 3 of the third photo's menu, which is photo_03.jpg.
		this.gallery.onContextItemSelected(contextItem(2, 3));

		Intent chooser = shadowOf(this.gallery).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// The URI is the provider authority followed by the asset path.
		assertEquals(PROVIDER + FOLDER + "photo_03.jpg", uri.toString());

		ContentResolver resolver = this.gallery.getContentResolver();
		// Reading through the resolver must give exactly the asset's bytes.
		assertArrayEquals(asset(2), read(resolver.openInputStream(uri)));
		// The query must also report the file's display name and byte size; try-with-resources
		// closes the cursor.
		try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
			assertTrue(cursor.moveToFirst());
			assertEquals("photo_03.jpg", cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)));
			assertEquals(asset(2).length, cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)));
		}
	}

	@Test
	public void providerRefusesUnknownPath() throws IOException {
		// A name that is not among the bundled assets.
		Uri unknown = Uri.parse(PROVIDER + FOLDER + "missing.jpg");
		try {
			this.gallery.getContentResolver().openInputStream(unknown);
			fail("opened a missing asset");
		} catch (FileNotFoundException e) {
			// The message names the full URI that was refused.
			assertEquals("Unable to open " + unknown, e.getMessage());
		}
	}

	private ImageView thumbnail(int position) {
		// The child index equals the position only while every cell is on screen, which the first
		// test checks.
		return (ImageView) this.gallery.recyclerView.getChildAt(position).findViewById(R.id.thumbnail);
	}

	/** The entry of the given group in the long-press menu the thumbnail builds. */
	private MenuItem contextItem(int position, int group) {
		// ContextMenuBuilder collects whatever the view's context menu listener adds, without
		// showing a menu.
		ContextMenuBuilder menu = new ContextMenuBuilder(this.gallery);
		// createContextMenu calls the view's onCreateContextMenu listener to fill the menu.
		this.gallery.recyclerView.getChildAt(position).createContextMenu(menu);
		for (int i = 0; i < menu.size(); i++) {
			// Entries are picked by group id, not by order or title.
			if (menu.getItem(i).getGroupId() == group) {
				return menu.getItem(i);
			}
		}
		// A missing group fails the test and names the group.
		throw new AssertionError("no menu entry of group " + group);
	}

	/**
	 * Plays the media scanner, which Robolectric lacks: indexes the path the wallpaper copy gets.
	 * Robolectric's media provider refuses a file path on insert, so it is set by update.
	 */
	private Uri indexWallpaperCopy() {
		ContentResolver resolver = this.gallery.getContentResolver();
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DISPLAY_NAME, "wallpaper.jpg");
		Uri row = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		values.clear();
		// The same path the app writes the copy to, under the Pictures folder.
		values.put(MediaStore.MediaColumns.DATA, new File(wallpaperFolder(), "wallpaper.jpg").getAbsolutePath());
		resolver.update(row, values, null, null);
		// Returned so the caller can compare it with the attach intent's data.
		return row;
	}

	private static void grant(String... permissions) {
		// Grants go to the shadow application, so checkCallingOrSelfPermission and the activity's
		// checks see them.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
	}

	private static File wallpaperFolder() {
		// External Pictures plus the app's folder; the refusal test asserts that this folder never
		// exists.
		return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				"Yin Yang Wallpaper");
	}

	private byte[] asset(int index) throws IOException {
		// Index 0 maps to photo_01.jpg, because the file names count from 1.
		return read(this.gallery.getAssets().open(FOLDER + "photo_0" + (index + 1) + ".jpg"));
	}

	private static byte[] read(InputStream in) throws IOException {
		// Closes the given stream whether reading succeeds or throws.
		try (InputStream stream = in) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			// Copies in 8 KB chunks until read returns -1 at the end of the stream.
			for (int n; (n = stream.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		}
	}

	/** JPEG keeps a solid fill within a few steps of each channel. */
	private static void assertColour(int expected, Bitmap bitmap) {
		// Only the centre pixel is sampled, away from the edges.
		int actual = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
		// Each channel may differ by up to 8, so an expected red of 200 accepts anything from 192
		// to 208.
		assertEquals(Color.red(expected), Color.red(actual), 8);
		assertEquals(Color.green(expected), Color.green(actual), 8);
		assertEquals(Color.blue(expected), Color.blue(actual), 8);
	}
}
