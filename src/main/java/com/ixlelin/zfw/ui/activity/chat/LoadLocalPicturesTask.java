/*
 * Runnable that lists the JPEG and PNG images in external storage through MediaStore and appends
 * their file paths to the activity's imagePaths. It then signals EnterEditSmallPicture.handler
 * with message 1 so the grid can be built.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

class LoadLocalPicturesTask implements Runnable {
	private final EnterEditSmallPicture activity;
	LoadLocalPicturesTask(EnterEditSmallPicture activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		Cursor cursor = null;
		try {
			Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
			ContentResolver mContentResolver = activity.getContentResolver();
			// Sorting by DATE_MODIFIED with no direction gives ascending order, oldest first,
			// which PictureLoadHandler relies on when it scrolls to the last cell.
			cursor = mContentResolver.query(mImageUri, null,MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED);

			while (cursor.moveToNext()) {
				String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
				activity.imagePaths.add(path);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
		}
		// This runs after the finally block, so the handler is signalled even when the query fails
		// and imagePaths is left partly filled or empty.
		EnterEditSmallPicture.handler.sendEmptyMessage(1);
	}
}
