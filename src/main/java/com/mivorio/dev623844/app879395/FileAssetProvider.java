/*
 * Read-only content provider that serves files from the app's bundled assets, using the URI path
 * minus its leading slash as the asset name. Opening goes through AssetManager.openFd, and any
 * failure becomes FileNotFoundException with a localized message. query returns a one-row cursor
 * of name, type and, when known, size. Every reported type is image/jpeg, and insert, update and
 * delete change nothing.
 */
package com.mivorio.dev623844.app879395;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * This provider exposes locally bundled assets through a content provider.
 **/
public class FileAssetProvider extends ContentProvider {
	private AssetManager assetManager;


	private static String buildOpenErrorMessage(Uri uri) {
		return MivorioApplication.getInstance().getString(R.string.unable_to_open_file, uri);
	}

	@Override public String getType(Uri uri) {
		return "image/jpeg";
	}

	@Override public boolean onCreate() {
		// The asset manager is fetched once here and reused by every open and query call.
		this.assetManager = this.getContext().getAssets();

		return true;
	}

	@Override public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
		final String filePath = TextUtils.isEmpty(uri.getPath()) ? null : uri.getPath().substring(1);

		if(filePath != null) {
			try {
				// openFd works only on assets stored uncompressed in the package; others throw
				// IOException and end up as FileNotFoundException.
				return this.assetManager.openFd(filePath);
			} catch (IOException e) {
				throw new FileNotFoundException(buildOpenErrorMessage(uri));
			}
		} else {
			throw new FileNotFoundException(buildOpenErrorMessage(uri));
		}
	}

	/**
	 * Same lookup as openAssetFile; the MIME filter and options are not consulted.
	 */
	@Override public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeTypeFilter, Bundle opts) throws FileNotFoundException {
		final String filePath = TextUtils.isEmpty(uri.getPath()) ? null : uri.getPath().substring(1);

		if(filePath != null) {
			try {
				return this.assetManager.openFd(filePath);
			} catch (IOException e) {
				throw new FileNotFoundException(buildOpenErrorMessage(uri));
			}
		} else {
			throw new FileNotFoundException(buildOpenErrorMessage(uri));
		}
	}

	@Override public ParcelFileDescriptor openFile(Uri uri, String mode) {
		return null;
	}

	@Override public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		final String filePath = TextUtils.isEmpty(uri.getPath()) ? null : uri.getPath().substring(1);
		// Stays 0 when the asset cannot be opened, which drops the SIZE column below.
		long fileSize = 0;

		//
		// Open the asset descriptor so we can compute the actual file size
		//
		if(filePath != null) {
			try {
				AssetFileDescriptor afd = this.assetManager.openFd(filePath);

				if(afd != null) {
					fileSize = afd.getLength();
					try {
						// Only the length is needed, so the descriptor is closed at once and any
						// close failure is ignored.
						afd.close();
					} catch(IOException e) {
					}
				}
			} catch (IOException e) {
			}
		}

		String[] columns = new String[] { MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DATA };

		// Columns and row values are built as matching pairs; the size version puts SIZE second in
		// both, which keeps each value under its column.
		if(fileSize != 0) columns = new String[] { MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DATA };

		MatrixCursor cursor = new MatrixCursor(columns);
		// Both the display name and the DATA column take the last path segment, for example a.jpg.
		Object[] columnData = new Object[] { uri.getLastPathSegment(), "image/jpeg", uri.getLastPathSegment() };

		if(fileSize != 0) columnData = new Object[] { uri.getLastPathSegment(), fileSize, "image/jpeg", uri.getLastPathSegment() };

		cursor.addRow(columnData);

		return cursor;
	}

	@Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override public Uri insert(Uri uri, ContentValues values) {
		return null;
	}
}
