/*
 * Shows a grid of photo thumbnails bundled as app assets and lets the user open a photo, share it,
 * or set it as the wallpaper. The inner adapter reads the thumbnail file list from a string array
 * and builds one square, clickable view holder per entry. Holders report taps and context-menu
 * choices back to the activity with the adapter position as the key. Setting a wallpaper first
 * copies the asset into public storage and asks for storage permission if needed, resuming through
 * the permission callback. It then offers an "attach data" chooser and falls back to
 * WallpaperManager when no chooser target exists.
 */
package com.mivorio.dev623844.app879395;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Gallery202335 extends MivorioActivity implements ItemClickListener {

	/**
	 * Binds asset thumbnails into the grid; the list of file names is read once in the
	 * constructor, so the item count is fixed for the adapter's life.
	 */
	public static final class PhotoAdapter extends RecyclerView.Adapter {

		private final LayoutInflater inflater;

		private ImageLoader imageLoader = null;

		Resources res;

		/**
		 * File names relative to the gallery asset folder, indexed by adapter position.
		 */
		String[] photosFiles;

		int photosFilesArrayRes = R.array.Gallery202335_photo_index_files;

		private int thumbSize;

		private ItemClickListener clickListener;

		public final int getItemCount() {
			return photosFiles.length;
		}

		public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

			PhotoViewHolder holder = (PhotoViewHolder)viewHolder;
			if (holder != null && holder.thumbnail != null) {
				// Asset path of this entry's thumbnail, the same prefix that photoPath uses for
				// full photos.
				String uri = "Gallery202335/gallery_879395_623844_202335/" + photosFiles[i];
				ImageLoadTask task = new ImageLoadTask(holder.thumbnail, uri);
				// The tag records which uri this view is waiting for, since recycled views can be
				// rebound to another position before a load finishes.
				holder.thumbnail.setTag(uri);

				// A non-null drawable is shown at once and the pending tag is cleared; on null the
				// view keeps its tag and is left to the task handed to the loader.
				BitmapDrawable d = this.imageLoader.loadDrawable(uri, task);
				if (d != null) {
					holder.thumbnail.setImageDrawable(d);
					holder.thumbnail.setTag(null);
				}
			}
		}

		public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View v;

			Context c = parent.getContext();
			v = LayoutInflater.from(c).inflate(R.layout.index_grid_entry, parent, false);

			// Each holder gets the column width computed in onCreate as its square thumbnail size.
			return new PhotoViewHolder(v, thumbSize, clickListener);
		}

		public PhotoAdapter(Context context, int thumbSize, ItemClickListener clickListener) {
			this.inflater = LayoutInflater.from(context);
			this.imageLoader = ImageLoader.getInstance(context);
			this.res = context.getResources();
			this.photosFiles = this.res.getStringArray(this.photosFilesArrayRes);
			this.thumbSize = thumbSize;
			this.clickListener = clickListener;
		}

		/**
		 * One grid cell; it forwards taps to openPhoto and builds the per-photo context menu.
		 */
		public static final class PhotoViewHolder extends RecyclerView.ViewHolder implements
		View.OnClickListener, View.OnCreateContextMenuListener {

			ImageView thumbnail = null;
			private ItemClickListener clickListener;

			@Override
			public final void onClick(View v) {
				if (clickListener != null) {
					// The current adapter position is read at click time rather than stored, so it
					// stays correct after items move.
					int position = this.getAdapterPosition();
					clickListener.openPhoto(position);
				}
			}

			@Override
			public final void onCreateContextMenu(ContextMenu menu, View v,
					ContextMenu.ContextMenuInfo menuInfo) {
				// The menu item id is the adapter position and the group id picks the action (1
				// wallpaper, 3 share), which onContextItemSelected decodes.
				int position = this.getAdapterPosition();
				menu.setHeaderTitle(R.string.photo_context_menu_title);
				if (canSetWallpaper) {
					menu.add(1, position, Menu.NONE,
									R.string.photo_context_menu_wallpaper);
				}
				if (canShare) {
					menu.add(3, position, Menu.NONE,
							R.string.photo_context_menu_share);
				}
			}

			public PhotoViewHolder(View v, int thumbSize, ItemClickListener clickListener) {
				super(v);

				this.clickListener = clickListener;
				v.setOnClickListener(this);

				// Without either action there would be an empty menu, so the long-press menu is
				// only attached when at least one is enabled.
				if (canSetWallpaper || canShare) {
					v.setOnCreateContextMenuListener(this);
				}

				this.thumbnail = v.findViewById (R.id.thumbnail);
				if (this.thumbnail != null) {
					// Fixed square size, so every cell in a row has the same width and height.
					this.thumbnail.setLayoutParams(
							new LinearLayout.LayoutParams(thumbSize, thumbSize));
				}

			}
		}
	}

	/**
	 * True between starting a wallpaper change through WallpaperManager and the system's
	 * wallpaper-changed broadcast; it gates the success toast.
	 */
	private boolean wallpaperPending = false;
	/**
	 * Position kept across the permission request so the callback can finish the wallpaper action
	 * for the same photo.
	 */
	private int pendingPosition;
	private final BroadcastReceiver wallpaperReceiver = new WallpaperReceiver();

	private static PromoHelper promoHelper = new PromoHelper ();

	int sourceIndex = -1;

	/**
	 * Read once when the class loads; later device changes are not seen while the process lives.
	 */
	private static boolean canSetWallpaper = !DeviceCheck.isWallpaperDisabled();
	private static boolean canShare = true;

	PhotoAdapter adapter;
	protected RecyclerView recyclerView;
	protected RecyclerView.LayoutManager layoutManager;

	private int columnWidth = 0;
	private int spanCount = 0;

	private int layoutMode = 1;

	private int lastPosition = -1;

	int permissionRequest;

	private Uri copyToGallery(int position, boolean setAsWallpaper) {

		Uri uri = null;

		String uriString = photoPath(position);
		if (uriString != "") {
			Uri assetUri = Uri.parse(uriString);
			if (assetUri != null) {
				String fn = assetUri.getLastPathSegment();
				// The extension keeps the dot: "sunset.png" gives ".png", and with setAsWallpaper
				// the name becomes "wallpaper" and the target "wallpaper.png".
				String ext = fn.substring(fn.lastIndexOf("."));
				if (setAsWallpaper) {
					if (fn != null && !"".equals(fn)) {
						ext = fn.substring(fn.lastIndexOf("."));
						fn = "wallpaper";
					} else {
						fn = "wallpaper";
						ext = ".jpg";
					}
				} else if (fn == null || "".equals(fn)) {
					fn = "image";
					ext = ".jpg";
				}
				File dst = null;

				// The public Pictures directory API exists from API 8; older devices build the
				// same path by hand under external storage.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					dst = new File(
							Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
							File.separator + "Yin Yang Wallpaper");
				}
				else {
					dst = new File (Environment.getExternalStorageDirectory() +
							File.separator + "Pictures" +
							File.separator + "Yin Yang Wallpaper");
				}
				// Creates the folder and any parents on first use so the copy below has somewhere
				// to write.
				if (!dst.exists()) {
					dst.mkdirs();
				}
				String newFn = dst.getAbsolutePath();

				if (newFn != null) {
					// Picks a free name such as "wallpaper1.png" when "wallpaper.png" is already
					// there.
					newFn = Gallery202335.uniqueFileUri(newFn, fn, ext);
				}

				if (newFn != null) {
					uri = Uri.parse(newFn);
				}

				File tmpFile = null;
				if (uri != null) {
					tmpFile = new File(uri.getPath());
				}

				if (tmpFile != null) {
					try {
						AssetFileDescriptor afd = this.getResources().getAssets().openFd(uriString);
						Gallery202335.copyAsset(afd, tmpFile);

						// Tells the media scanner about the new file so it shows up in gallery
						// apps and can be found in MediaStore.
						Intent scanFileIntent = new Intent(
								Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
						sendBroadcast(scanFileIntent);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return uri;
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// The item id carries the adapter position set in onCreateContextMenu. NO_POSITION goes
		// to the default handling.
		int position = item.getItemId();
		if (position == RecyclerView.NO_POSITION) {
			return super.onContextItemSelected(item);
		}
		// Group ids match those set in PhotoViewHolder.onCreateContextMenu.
		switch (item.getGroupId()) {
		case 1:
			if (canSetWallpaper) {

				// Request code 2 is the value onRequestPermissionsResult checks to resume the
				// wallpaper action.
				this.permissionRequest = 2;
				this.pendingPosition = position;

				int permissionCheck = ContextCompat.checkSelfPermission(this,
						Manifest.permission.WRITE_EXTERNAL_STORAGE);
				if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
					// When the user has denied before, the app explains why before asking again;
					// only the positive button sends the request.
					if (ActivityCompat.shouldShowRequestPermissionRationale(this,
							Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
						String permissionMessage =
								this.getString(R.string.file_save_permission_request);
						DialogInterface.OnClickListener listener =
								new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int button) {
								switch (button) {
								case DialogInterface.BUTTON_POSITIVE:
									ActivityCompat.requestPermissions(Gallery202335.this,
												new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE },
												Gallery202335.this.permissionRequest);
									break;
								}
							}
						};
						new android.support.v7.app.AlertDialog.Builder(this).setMessage(permissionMessage).setPositiveButton(android.R.string.ok, listener).setNegativeButton(android.R.string.cancel, listener)
								.create().show();

					} else {
						ActivityCompat.requestPermissions(Gallery202335.this,
								new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE },
								this.permissionRequest);
					}
				} else {

					// Permission already held, so the wallpaper is set straight away without the
					// callback round trip.
					this.setWallpaper(this.pendingPosition);
				}
			}
			return true;

		case 2:
			// No menu item is added with group 2, so this only ends in the shared return true.
			break;

		case 3:
		{
			if (canShare) {
				Intent share = null;
				// Shares the photo as a JPEG stream through a chooser.
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("image/jpeg");

				String uri = photoPath(position);
				if (uri != "") {
					// The asset path is appended to the app's own provider authority so the
					// receiving app reads the file through a content URI without storage access.
					intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(
							"content://com.mivorio.dev623844.app879395.provider.FileAssetProvider/" + uri));
					share = Intent.createChooser(intent, getString(R.string.share_using));
				}
				if (share != null) {
					startActivity(share);
					return true;
				}
			}
		}
		break;

		default:
			return super.onContextItemSelected(item);
		}
		return true;
	}

	/**
	 * Adds 1, 2, 3… before the extension until no file exists: with "image.jpg" and "image1.jpg"
	 * present, "image2.jpg" is returned.
	 */
	private static String uniqueFileUri(String fileDir, String fileName, String fileExtension) {
		String newName = fileName + fileExtension;
		File file = new File(fileDir, newName);
		int suffix = 0;
		while (file.exists()) {
			suffix++;
			newName = fileName + suffix + fileExtension;
			file = new File(fileDir, newName);
		}

		return "file://" + fileDir + File.separator + newName;
	}

	/**
	 * Streams the asset into destFile in 8 KB chunks; any read, write or close error is printed
	 * and passed on to the caller.
	 */
	private static void copyAsset(AssetFileDescriptor source, File destFile) throws IOException {
		InputStream in = null;
		OutputStream out = null;
		try {
			in = new BufferedInputStream(source.createInputStream());
			out = new BufferedOutputStream(new FileOutputStream(destFile));

			byte[] buffer = new byte[8192];
			for (;;) {
				int count;
				count = in.read(buffer);
				if (count == -1)
					break;
				out.write(buffer, 0, count);
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		} finally {
			try {
				if (in != null) {
					in.close();
				}
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
				throw e;
			}
		}
	}

	/**
	 * Full-size asset path for a position, taken from a different array than the adapter's
	 * thumbnail list, so both arrays are indexed by the same positions.
	 */
	private String photoPath(int index) {
		String contentPath = "";
		String[] photoFilesList = this.getResources().getStringArray(
				R.array.Gallery202335_photo_files);

		// An empty entry yields "", which callers check before using the path.
		if (photoFilesList[index] != "") {
			contentPath = "Gallery202335/gallery_879395_623844_202335/"
					+ photoFilesList[index];
		}

		return contentPath;
	}

	/**
	 * Sets a photo as wallpaper. From API 9, or when WallpaperHelper prefers it, it hands a
	 * MediaStore URI to an "attach data" chooser; otherwise it writes the asset stream straight to
	 * WallpaperManager.
	 */
	private void setWallpaper(int position) {
		if (canSetWallpaper) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD
					|| WallpaperHelper.prefersChooser()) {
				if (canSetWallpaper) {
					String uriString = photoPath(position);
					if (uriString != "") {
						// The chooser target needs a real file, so the asset is copied out first.
						Uri uri = copyToGallery(position, canSetWallpaper);
						File file = new File(uri.getPath());
						String filePath = file.getAbsolutePath();
						String[] projection = { BaseColumns._ID };
						String selection = MediaStore.MediaColumns.DATA + "=? ";
						String[] selectionArgs = new String[] { filePath };
						Cursor cursor = getContentResolver().query(
								MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
								projection, selection, selectionArgs, null);
						Uri contentUri;
						if (cursor != null && cursor.moveToFirst()) {
							int imageId = cursor.getInt(cursor
									.getColumnIndex(BaseColumns._ID));
							contentUri = Uri.withAppendedPath(
									MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
									String.valueOf(imageId));
						} else if (file.exists()) {
							ContentValues values = new ContentValues();
							values.put(MediaStore.Images.Media.DATA,
									filePath);
							contentUri = getContentResolver().insert(
									MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
						} else {
							contentUri = null;
						}
						if (cursor != null) {
							cursor.close();
						}

						if (contentUri != null) {
							// ATTACH_DATA lets the user choose wallpaper, contact photo or another
							// target; read and write grants let the chosen app open the content
							// URI.
							Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
		                    intent.setDataAndType(contentUri, "image/*");
		                    intent.putExtra("mimeType", "image/*");
		            		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		                    Intent chooser = Intent.createChooser(intent, getString(R.string.set_as_chooser_title));
		            		chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						try {
							startActivity(chooser);
						} catch (ActivityNotFoundException e) {

							// Some devices need an alert instead of the direct fallback below, and
							// in that case the method stops here.
							if(WallpaperHelper.needsAlert()){
								WallpaperHelper.showAlert(this);
								return;
							}

							/* set as wallpaper */
							try {
								if (uriString != "") {
									InputStream in = null;
									try {
										// Set before setStream so the wallpaper-changed broadcast
										// that follows is recognised as this app's change.
										this.wallpaperPending = true;
										in = getResources().getAssets().open(uriString);

										WallpaperManager manager = WallpaperManager.getInstance(this);
										manager.setStream(in);
									} catch (IOException ioe) {

										// Cleared on failure so a later unrelated wallpaper change
										// does not show the success toast.
										this.wallpaperPending = false;

										CharSequence text =
												this.getString(R.string.failed_to_set_wallpaper);
										Toast toast =
												Toast.makeText(this, text, Toast.LENGTH_LONG);
										toast.show();
									} finally {
										if (in != null) {
											try {
												in.close();
											} catch (IOException ioe) {
											}
										}
									}
								}
							} catch (NullPointerException npe) {
								// the wallpaper is silently left unchanged
							}
						}
						}
					}
				}
			} else {
				// Direct path: the asset stream goes straight to WallpaperManager without copying
				// to storage.
				if (canSetWallpaper) {
					String uriString = photoPath(position);
					if (uriString != "") {
						InputStream in = null;
						try {
							this.wallpaperPending = true;

							in = this.getResources().getAssets().open(uriString);

							WallpaperManager manager = WallpaperManager.getInstance(this);
							manager.setStream(in);
						} catch (IOException e) {
							this.wallpaperPending = false;
							CharSequence text = this.getString(R.string.failed_to_set_wallpaper);
							Toast toast = Toast.makeText(this,
									text,
									Toast.LENGTH_LONG);

							toast.show();
						} finally {
							if (in != null) {
								try {
									in.close();
								} catch (IOException e) {
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Shows the success toast only when wallpaperPending is set, so wallpaper changes made
	 * elsewhere are ignored.
	 */
	private final class WallpaperReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (Gallery202335.this.wallpaperPending) {
				CharSequence text =
						Gallery202335.this.getString(R.string.wallpaper_set_successfully);
				Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
				toast.show();
				Gallery202335.this.wallpaperPending = false;
			}
		}
	}

	/**
	 * Opens the detail screen for the tapped photo, passing its position as "index_position".
	 */
	@Override
	public final void openPhoto(int position) {

		Class<?> c = null;
		try {
			// The target activity is resolved by name at run time; if it cannot be found, the tap
			// does nothing.
			c = Class.forName("com.mivorio.dev623844.app879395.Gallery202335_Content");

			Intent i = new Intent(this, c);
			// CLEAR_TOP reuses an existing detail activity in the task instead of stacking another
			// copy.
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        i.putExtra("index_position", position);

	        IntentLauncher.launch(this, i);
		}
		catch (ClassNotFoundException ex) {

		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		switch (requestCode) {
		case 2:
		{

			if ((grantResults.length > 0) &&
					(grantResults[0] == PackageManager.PERMISSION_GRANTED)) {

				setWallpaper(this.pendingPosition);

			}
			return;
		}

		default:
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
			return;
		}
	}

	@Override
	protected final boolean shouldShowAds() {
		return false;
	}

	@Override
	public final String[] getContentClasses() {
		return this.getResources().getStringArray(R.array.activity_000_classes);
	}

	@Override
	protected final String getTitleText() {
		return "Photo Index";
	}

	@Override
	protected final String getActivityTitle() {
		return this.getString(R.string.Gallery202335_activity_title);
	}

	@Override
	protected final boolean shouldShowPromo() {
		// Whether to show a promo is decided by the shared helper with the key "none".
		return Gallery202335.promoHelper.shouldShow(this, "none");
	}

	@Override
	protected final void setLayout() {
		this.setContentView(R.layout.photo_index_main);
	}

	@Override
	public final void loadAds() {
		super.loadAds();

		LinearLayout adLayout = this.findViewById(R.id.contentAdLayout);

		// Ads go into the content ad container of this layout after the base class has loaded its
		// own.
		AdLoader.loadAds(this, adLayout);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Sets up the wallpaper receiver, the grid and the ads.
	 */
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		IntentFilter filter = new IntentFilter("android.intent.action.WALLPAPER_CHANGED");
		// Registered here and unregistered in onDestroy, so the receiver lives as long as the
		// activity.
		this.registerReceiver(this.wallpaperReceiver, filter);

		// The source index is only fetched while it still has its -1 default.
		if (this.sourceIndex == -1) {
			this.sourceIndex = OptionsItemHandler.getSourceIndex(this);
		}

		this.initializeViews();

		this.recyclerView = findViewById(R.id.recycler);
		if (this.recyclerView != null) {

			WindowManager wm = (WindowManager) getSystemService (Context.WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();
			int gridWidth = display.getWidth();
			int gridHeight = display.getHeight();
			// The cell size starts at a third of the shorter side: 1080×1920 gives min(360, 640) =
			// 360.
			this.columnWidth = Math.min (gridWidth / 3, gridHeight / 3);

			this.spanCount = gridWidth / this.columnWidth;
			// Integer division is rounded up so the grid fills the width: 1920 / 360 = 5.33, so 6
			// columns.
			if (this.spanCount < ((double)gridWidth / this.columnWidth)) {
				this.spanCount++;
			}
			// The width is then shared evenly: 1920 / 6 = 320 per column, while 1080 / 3 stays
			// 360.
			this.columnWidth = gridWidth / this.spanCount;

			this.recyclerView.setHasFixedSize(true);

			switch (this.layoutMode) {
			case 0:
				this.layoutManager = new LinearLayoutManager(this);
				break;

			case 1:
				this.layoutManager = new GridLayoutManager(this, this.spanCount);
				break;

			default:
				this.layoutManager = new LinearLayoutManager(this);
				break;
			}

			this.recyclerView.setLayoutManager(this.layoutManager);

			this.adapter = new PhotoAdapter (this, this.columnWidth, this);
			// Spacing between cells only applies to the grid layout, not the linear list.
			if (this.layoutMode == 1) {
				this.recyclerView.addItemDecoration(new GridSpacingDecoration(this, 4.0F));
			}
			this.recyclerView.setAdapter(this.adapter);
		}

		LinearLayout adLayout = this.findViewById(R.id.contentAdLayout);
		AdLoader.loadAds(this, adLayout);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Balances the registration in onCreate; leaving the receiver registered would leak the
		// activity.
		this.unregisterReceiver(this.wallpaperReceiver);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
