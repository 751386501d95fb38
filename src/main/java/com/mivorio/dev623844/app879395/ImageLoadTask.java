/*
 * Runs on AsyncTask's pool when ImageLoader.loadDrawable starts it. doInBackground reads and
 * decodes the asset and stores the drawable in that loader's cache. onPostExecute then sets it on
 * the main thread, but only if the view still asks for that asset.
 */
package com.mivorio.dev623844.app879395;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes one asset off the main thread for the loader that starts it.
 */
public class ImageLoadTask extends AsyncTask<ImageLoader, Void, BitmapDrawable> {

	private final ImageView view;
	private final Resources resources;
	private final String assetPath;

	public ImageLoadTask(ImageView view, String assetPath) {
		this.view = view;
		// The resources are taken here, so doInBackground needs them and not the view.
		this.resources = view.getResources();
		this.assetPath = assetPath;
	}

	@Override
	protected BitmapDrawable doInBackground(ImageLoader... loaders) {
		// try-with-resources closes the asset stream on every path, including a failed decode.
		try (InputStream in = this.resources.getAssets().open(this.assetPath)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			// decodeStream gives null for data it cannot decode; nothing is cached then, so a
			// later request tries again.
			if (bitmap == null) {
				return null;
			}
			BitmapDrawable drawable = new BitmapDrawable(this.resources, bitmap);
			// loaders[0] is the loader passed to executeOnExecutor; LruCache.put is synchronized,
			// so this worker thread may write while the main thread reads.
			loaders[0].drawables.put(this.assetPath, drawable);
			return drawable;
		} catch (IOException e) {
			// A missing or unreadable asset leaves the view as it was.
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(BitmapDrawable drawable) {
		// A recycled view has been tagged with another asset since, and keeps its own image.
		if (drawable != null && this.assetPath.equals(this.view.getTag())) {
			this.view.setImageDrawable(drawable);
		}
	}
}
