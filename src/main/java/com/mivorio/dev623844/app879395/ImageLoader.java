/*
 * Holds one process-wide cache of decoded asset drawables. getInstance creates it on the first
 * call, and loadDrawable returns a hit or hands a miss to an ImageLoadTask. The cache is
 * package-visible so that the task can fill it directly.
 */
package com.mivorio.dev623844.app879395;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.util.LruCache;

/**
 * Keeps decoded asset drawables, one loader per process, within an eighth of the app's memory
 * class.
 */
public final class ImageLoader {

	private static ImageLoader instance;

	final LruCache<String, BitmapDrawable> drawables;

	private ImageLoader(int maxBytes) {
		this.drawables = new LruCache<String, BitmapDrawable>(maxBytes) {
			@Override
			protected int sizeOf(String assetPath, BitmapDrawable drawable) {
				// Entries are weighed in bytes, so maxBytes limits pixel memory; a 1080x1920
				// ARGB_8888 bitmap counts 8294400.
				return drawable.getBitmap().getByteCount();
			}
		};
	}

	/**
	 * synchronized, so two threads cannot each create a cache.
	 */
	public static synchronized ImageLoader getInstance(Context context) {
		if (instance == null) {
			ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			// A memory class of 128 MB gives 134217728 / 8 = 16777216 bytes.
			instance = new ImageLoader(am.getMemoryClass() * 1024 * 1024 / 8);
		}
		return instance;
	}

	/**
	 * Returns the drawable already held for the asset, or starts the task, which keeps what it
	 * decodes here, and returns null.
	 */
	public BitmapDrawable loadDrawable(String assetPath, ImageLoadTask task) {
		BitmapDrawable drawable = this.drawables.get(assetPath);
		if (drawable == null) {
			// Each miss starts a new task, even when one for the same path is still running.
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, this);
		}
		return drawable;
	}
}
