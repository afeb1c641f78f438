package com.dorronex.sweetlover.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.dorronex.sweetlover.feed.model.FeedAccessory;
import com.dorronex.sweetlover.photo.select.PhotoSelectActivity;
import com.dorronex.sweetlover.photo.show.PhotoFeedShowActivity;
import com.dorronex.sweetlover.photo.show.PhotoShowActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Starts the picture screens: the app's own album (PhotoSelectActivity), the system album, the
 * camera, the system crop (square, for a feed picture or a profile picture) and the picture
 * viewers. Results come back to the caller's onActivityResult under the request code it gives.
 */
public class PhotoTool {
	private static final int FEED_CROP_SIZE = 720;
	private static final int PROFILE_CROP_SIZE = 480;

	/**
	 * The app's album: up to maxSelectNum pictures; the paths come back as the string list
	 * PhotoSelectActivity.EXTRA_PHOTO_SELECT_RESULT. next is SHOW_NEXT_SEND (0) or SHOW_NEXT_CROP
	 * (1).
	 */
	public static void startPhotoSelfAlbum(Activity activity, int maxSelectNum, int requestCode, String titleName,
			int next) {
		Intent intent = new Intent(activity, PhotoSelectActivity.class);
		intent.putExtra(PhotoSelectActivity.EXTRA_PHOTO_SELECT_MAX_SELECT_NUM, maxSelectNum);
		intent.putExtra(PhotoSelectActivity.EXTRA_PHOTO_SELECT_TITLE_NAME, titleName);
		intent.putExtra(PhotoSelectActivity.EXTRA_PHOTO_SELECT_SHOW_NEXT, next);
		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * The system album (ACTION_PICK of an image); the picked picture's Uri comes back as the
	 * result's data. outFile is not written by the album.
	 */
	public static void startPhotoAlbum(Activity activity, File outFile, int requestCode) {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("image/*");
		if (intent.resolveActivity(activity.getPackageManager()) == null) {
			intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
			intent.addCategory(Intent.CATEGORY_OPENABLE);
		}
		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * The camera, writing its picture to outFile.
	 */
	public static void startPhotoCamera(Activity activity, File outFile, int requestCode) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		if (outFile != null) {
			File dir = outFile.getParentFile();
			if (dir != null && !dir.exists()) {
				dir.mkdirs();
			}
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(outFile));
		}
		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * Square crop of src for a feed picture. Returns the file the crop writes to (outFile, or a
	 * new file when it is null).
	 */
	public static File startPhotoCropFeed(Activity activity, File src, File outFile, int requestCode) {
		return startPhotoCrop(activity, src, outFile, requestCode, FEED_CROP_SIZE);
	}

	/**
	 * Square crop of src for a profile (portrait, wall) picture. Returns the file the crop writes
	 * to.
	 */
	public static File startPhotoCropProfile(Activity activity, File src, File outFile, int requestCode) {
		return startPhotoCrop(activity, src, outFile, requestCode, PROFILE_CROP_SIZE);
	}

	private static File startPhotoCrop(Activity activity, File src, File outFile, int requestCode, int size) {
		if (src == null) {
			return null;
		}
		File out = outFile != null ? outFile : generateFile(activity);
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(Uri.fromFile(src), "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", size);
		intent.putExtra("outputY", size);
		intent.putExtra("scale", true);
		intent.putExtra("scaleUpIfNeeded", true);
		intent.putExtra("return-data", false);
		intent.putExtra("outputFormat", "JPEG");
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(out));
		activity.startActivityForResult(intent, requestCode);
		return out;
	}

	/**
	 * Shows one picture (a local path or a server URL) full screen.
	 */
	public static void startPhotoShow(Context context, String url) {
		Intent intent = new Intent(context, PhotoShowActivity.class);
		intent.putExtra(PhotoShowActivity.PHOTO_SHOW_EXTRA_URL, url);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/**
	 * Shows a feed picture with its labels.
	 */
	public static void startPhotoShow(Context context, String url, ArrayList<FeedAccessory> accessories) {
		Intent intent = new Intent(context, PhotoFeedShowActivity.class);
		intent.putExtra(PhotoShowActivity.PHOTO_SHOW_EXTRA_URL, url);
		if (accessories != null) {
			intent.putParcelableArrayListExtra(PhotoFeedShowActivity.PHOTO_SHOW_ACCESSORIES, accessories);
		}
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/**
	 * Shows a picture with a "next" button labelled next; the path comes back as
	 * PhotoShowActivity.PHOTO_SHOW_RESULT_FINISH when it is pressed.
	 */
	public static void startPhotoShowForResult(Activity activity, String url, String next, int requestCode,
			String titleName) {
		Intent intent = new Intent(activity, PhotoShowActivity.class);
		intent.putExtra(PhotoShowActivity.PHOTO_SHOW_EXTRA_URL, url);
		intent.putExtra(PhotoShowActivity.PHOTO_SHOW_EXTRA_NEXT, next);
		intent.putExtra(PhotoShowActivity.PHOTO_SHOW_EXTRA_TITLE, titleName);
		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * A new, not yet existing picture file in the app's cache folder.
	 */
	public static File generateFile(Context context) {
		File dir = context.getExternalCacheDir();
		if (dir == null) {
			dir = context.getCacheDir();
		}
		dir = new File(dir, "photo");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
		return new File(dir, name);
	}

	/**
	 * The largest power of two that keeps the decoded picture at least reqWidth x reqHeight.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		int height = options.outHeight;
		int width = options.outWidth;
		int inSampleSize = 1;
		if (height > reqHeight || width > reqWidth) {
			int halfHeight = height / 2;
			int halfWidth = width / 2;
			while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
				inSampleSize *= 2;
			}
		}
		return inSampleSize;
	}

	/**
	 * The name of the small copy of a local picture: "_small" before the extension.
	 */
	public static String getSmallName(String path) {
		if (path == null) {
			return null;
		}
		int dot = path.lastIndexOf('.');
		int slash = path.lastIndexOf('/');
		if (dot > slash && dot > 0) {
			return path.substring(0, dot) + "_small" + path.substring(dot);
		}
		return path + "_small";
	}
}
