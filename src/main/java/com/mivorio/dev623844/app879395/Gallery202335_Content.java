/*
 * Shows one bundled photo. onCreate builds the views through MivorioActivity, turns the index
 * extra into an asset path and asks the shared ImageLoader for it. A cached drawable is shown at
 * once; otherwise the started ImageLoadTask fills the view later, matched by its tag.
 */
package com.mivorio.dev623844.app879395;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows one photo, fitted inside the screen, at the position the photo index passes as
 * index_position.
 */
public class Gallery202335_Content extends MivorioActivity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		this.initializeViews();

		// Without the extra, position 0 opens the first photo; a value outside the photo array
		// makes photoFiles[position] throw ArrayIndexOutOfBoundsException.
		int position = this.getIntent().getIntExtra("index_position", 0);
		String[] photoFiles = this.getResources().getStringArray(R.array.Gallery202335_photo_files);
		// The folder prefix is the same as in Gallery202335.photoPath.
		String uri = "Gallery202335/gallery_879395_623844_202335/" + photoFiles[position];

		ImageView photo = this.findViewById(R.id.photo);
		// The tag is set before loading because the task draws only into a view that is still
		// tagged with this uri.
		photo.setTag(uri);
		BitmapDrawable d = ImageLoader.getInstance(this).loadDrawable(uri, new ImageLoadTask(photo, uri));
		if (d != null) {
			photo.setImageDrawable(d);
			photo.setTag(null);
		}
	}

	@Override
	protected final boolean shouldShowAds() {
		// With false here, initializeViews never calls loadAds for this screen.
		return false;
	}

	@Override
	public final String[] getContentClasses() {
		Resources resources = this.getResources();
		return resources.getStringArray(R.array.activity_000_classes);
	}

	@Override
	protected final String getTitleText() {
		return "Photo";
	}

	@Override
	protected final String getActivityTitle() {
		return this.getString(R.string.Gallery202335_activity_title);
	}

	@Override
	protected final boolean shouldShowPromo() {
		return false;
	}

	@Override
	protected final void setLayout() {
		this.setContentView(R.layout.photo_content_main);
	}
}
