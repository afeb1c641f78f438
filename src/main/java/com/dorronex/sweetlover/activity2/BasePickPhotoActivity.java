/*
 * Base for screens that let the user take or pick a photo, optionally crop it, and receive the
 * resulting file path in processPhoto. showTakePhotoMenu opens a reusable popup whose buttons pass
 * the menu type to takePhotoCapture or chooseFromGallery. For the cut types, camera shots go to
 * the source logo file and return under their own request codes, after which onActivityResult
 * starts a crop into the destination logo file. Crops, gallery crops and uncropped camera shots
 * all return under IMAGE_ORIGINAL_CAMERA and are read from the destination file. Uncropped album
 * picks return a URI that is resolved to a path.
 */
package com.dorronex.sweetlover.activity2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.photo.PhotoTool;
import com.dorronex.sweetlover.utils.AccountPicCloud;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.view.LePopDialog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public abstract class BasePickPhotoActivity extends BaseActivity {
	
	private static final String TAG = "BasePickPhotoActivity";
	
	/**
	 * Menu types passed to showTakePhotoMenu: 0 is a picture-wall crop, 1 is no crop and 2 is a
	 * profile crop.
	 */
	public static final int MENU_TYPE_PIC_WALL_CUT = 0;

	public static final int MENU_TYPE_ORIGINAL = 1;
	
	public static final int MENU_TYPE_PROFILE_CUT = 2;
	
	/**
	 * Request codes for startActivityForResult; onActivityResult dispatches on them.
	 */
	private static final int CAMERA_PICWALL_CUT = 100;


	private static final int CAMERA_PROFILE_CUT = 101;

	private static final int IMAGE_ORIGINAL_ALBUM = 102;


	private static final int IMAGE_ORIGINAL_CAMERA = 103;
	
	/**
	 * The quoted IMG is literal text and the rest is the date and time to the second, so two calls
	 * within the same second return the same name.
	 */
	private static final String PHOTO_DATE_FORMAT = "'IMG'_yyyyMMdd_HHmmss";

    /**
     * Computed once, when the class loads, from getExternalStorageDirectory.
     */
    private static final String NEW_PHOTO_DIR_PATH = getExternalStorageDirectory() + "/DCIM/Camera";

	protected LePopDialog mShareDialog;
	
	private View mFromCamera;
	
	private View mFromAlbum;
	
	private View mCancel;
	
	public static String generateTempPhotoFileName() {
    	Date date = new Date(System.currentTimeMillis());  
    	SimpleDateFormat dateFormat = new SimpleDateFormat(PHOTO_DATE_FORMAT);  
    	return "sweetlover-" + dateFormat.format(date) + ".jpg";
    }
    
    private static Intent getTakePhotoIntent(String fileName){
    	Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);  
        // The camera app writes the full image to this file, so the result intent may carry no
        // data.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(fileName)));  
        return intent;
    }
    
    /**
     * Returns a path inside the camera directory, creating the directory first if it is absent.
     */
    public static String pathForNewCameraPhoto(String fileName) {
        File dir = new File(NEW_PHOTO_DIR_PATH);
        dir.mkdirs();
        File f = new File(dir, fileName);
        return f.getAbsolutePath();
    }
    
    public static String getExternalStorageDirectory(){
    	String path = null;
    	String model = android.os.Build.MODEL;
    	path = Environment.getExternalStorageDirectory().getAbsolutePath();
    	// For one device model, every "sdcard" in the path is replaced by "sdcard-ext".
    	if(model != null && model.toLowerCase().contains("zte u950")){
    		if(path != null){
    			path = path.replace("sdcard", "sdcard-ext");
    		}
    	}
    	return path;
    }
	
	/**
	 * Cut types prepare the destination file and open a gallery crop; cuttype is 1 for the picture
	 * wall and 2 for the profile.
	 */
	private void chooseFromGallery(int type){
		Log.d(TAG, "choose from gallery, type:" + type);
		if(type == BasePickPhotoActivity.MENU_TYPE_PIC_WALL_CUT || type == BasePickPhotoActivity.MENU_TYPE_PROFILE_CUT){
			File picFile = new File(AccountPicCloud.getUserLogoDestFilePath());
			// The crop target file is created first so that the URI given to the gallery points at
			// an existing file; a failure here is only logged.
			if(!picFile.exists()){
				try {
					picFile.createNewFile();
				} catch (IOException e) {
					Log.d(TAG, "ioexception", e);
				}
			}
			
			int cuttype = 2;
			if(type == MENU_TYPE_PIC_WALL_CUT){
				cuttype = 1;
			}
			Uri photoUri = Uri.fromFile(picFile);

			Intent intent = ImageManager.getSystemGalleryIntent(cuttype, photoUri, ImageManager.getDefaultIntentType());

			List<ResolveInfo> rlist = TmlrApplication.getAppContext().getPackageManager().queryIntentActivities(intent, 0);
			// Prefers a system app whose package name contains "gallery". If none matches, the
			// intent stays implicit and the system picks the app.
			for(Iterator<ResolveInfo> iter = rlist.iterator(); iter.hasNext();){
				ResolveInfo resolveInfo = iter.next();
				if(resolveInfo.activityInfo.packageName.toLowerCase().contains("gallery") 
						&& (resolveInfo.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0){
					intent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
					break;
				}
			}
			// Gallery crops come back under IMAGE_ORIGINAL_CAMERA, the same path as camera crops,
			// because both write the destination file.
			startActivityForResult(intent, IMAGE_ORIGINAL_CAMERA);
		}else if(type == BasePickPhotoActivity.MENU_TYPE_ORIGINAL){
			PhotoTool.startPhotoAlbum(BasePickPhotoActivity.this, new File(AccountPicCloud.getUserLogoDestFilePath()), IMAGE_ORIGINAL_ALBUM);
		}else{
			Log.d(TAG, "unknow type, do nothing");
		} 
	}
	
	/**
	 * Crops the source logo file, where camera shots for the cut types are saved, into the
	 * destination logo file.
	 */
	private void doCropPhoto(int type){
		Log.d(TAG, "doCropPhoto, type:" + type);
		Intent intent = getCropImageIntent(type, AccountPicCloud.getUserLogoSrcFilePath(), AccountPicCloud.getUserLogoDestFilePath());
		startActivityForResult(intent, IMAGE_ORIGINAL_CAMERA);
	}
	
	
	/**
	 * Returns null if building the intent throws.
	 */
	private Intent getCropImageIntent(int type, String inputPhotoPath, String croppedPhotoPath){
		Intent intent = null;
		try{
			Uri inputPhotoUri = Uri.fromFile(new File(inputPhotoPath));
			Uri croppedPhotoUri = Uri.fromFile(new File(croppedPhotoPath));
			
			intent = ImageManager.getGalleryIntentFromCamera(type, inputPhotoUri, croppedPhotoUri);
		}catch(Exception e){
			Log.d(TAG, "exception when get crop intent", e);
		}
		return intent;
	}


	/**
	 * Cut types save the shot to the source file for a later crop; the original type saves
	 * straight to the destination file. If no camera app exists, a 3-second banner is shown.
	 */
	private void takePhotoCapture(int type){
		try
		{
			if(type == BasePickPhotoActivity.MENU_TYPE_PIC_WALL_CUT){
				Intent intent = getTakePhotoIntent(AccountPicCloud.getUserLogoSrcFilePath());
				BasePickPhotoActivity.this.startActivityForResult(intent, CAMERA_PICWALL_CUT);
			}else if(type == BasePickPhotoActivity.MENU_TYPE_PROFILE_CUT){
				Intent intent = getTakePhotoIntent(AccountPicCloud.getUserLogoSrcFilePath());
				BasePickPhotoActivity.this.startActivityForResult(intent, CAMERA_PROFILE_CUT);
			}else if(type == BasePickPhotoActivity.MENU_TYPE_ORIGINAL){
				Intent intent = getTakePhotoIntent(AccountPicCloud.getUserLogoDestFilePath());
				BasePickPhotoActivity.this.startActivityForResult(intent, IMAGE_ORIGINAL_CAMERA);
			}else{
				Log.d(TAG, "unknow type when taking photo");
			}
		}
		catch(ActivityNotFoundException e) {
			Log.d(TAG, " ActivityNotFoundException",e);
			showInfo(getString(R.string.personalset_camera_open_fail), 3);
		}
	}

	/**
	 * The popup and its views are built once, but the listeners are reset on every call so the
	 * buttons use the latest type.
	 */
	public void showTakePhotoMenu(final int type){
		Log.d(TAG, "showTakePhotoMenu type = " + type);
		if(mShareDialog == null){
			 mShareDialog = new LePopDialog(this);
		     View view = LayoutInflater.from(this).inflate(R.layout.comment_share_dialog, null);
		     mShareDialog.build(view);
		     mFromCamera = view.findViewById(R.id.from_camera);
		     mFromAlbum = view.findViewById(R.id.from_album);
		     mCancel = view.findViewById(R.id.cancel_photo);
		}
		mFromCamera.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				takePhotoCapture(type);
				mShareDialog.dismiss();
			}
		});
	     
		mFromAlbum.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.d(TAG, "from album type = " + type);
				chooseFromGallery(type);
				mShareDialog.dismiss();
			}
		});
		
		mCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mShareDialog.dismiss();
			}
		});
	     
	     mShareDialog.show();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored.
		if (resultCode == RESULT_OK) {
			String photoPath = "";
			switch (requestCode) {
				case CAMERA_PICWALL_CUT:
					// crop type 1 is the picture wall cut
					doCropPhoto(1);
					break;
				case CAMERA_PROFILE_CUT:
					// Profile crops use crop type 2, the same code chooseFromGallery uses for the
					// profile.
					doCropPhoto(MENU_TYPE_PROFILE_CUT);
					break;
				case IMAGE_ORIGINAL_ALBUM:
					if (data != null) {
						Uri uri = data.getData();
						Log.d("uri", uri.toString());
						// A file URI gives the path directly and a content URI is looked up in the
						// media store's DATA column. Any other scheme leaves photoPath empty, and
						// processPhoto still runs with it.
						String scheme = uri.getScheme().toString();
						if ("file".equals(scheme)) {
							photoPath = uri.getPath();
						} else if ("content".equals(scheme)) {
							String[] proj = { MediaStore.Images.Media.DATA };
							Cursor cursor = getContentResolver().query(
									uri, proj, null, null, null);
							if (cursor == null) {
								Log.d(TAG, "handleImageAlbum cursor is null ,uri:"
										+ uri);
								// This break leaves the switch, so processPhoto is not called when
								// the query returns no cursor.
								break;
							}
							int column_index = cursor
									.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
							cursor.moveToFirst();
							photoPath = cursor.getString(column_index);
							
							cursor.close();
						} else {
							Log.d(TAG, "unknow uri!!! " + uri.toString());
						}
						processPhoto(photoPath);
					} else {
						Log.d(TAG, "request gallery,  data null");
					}
					break;
				case IMAGE_ORIGINAL_CAMERA:
					// The photo is read from the destination file; the result data may be null.
					if (data == null) {
						Log.d(TAG, "request gallery, profile photo, data null");
					}
					processPhoto(AccountPicCloud.getUserLogoDestFilePath());
					break;
				default:
					break;
			}
		}
	}
	
	/**
	 * 图片处理方法
	 */
	protected abstract void processPhoto(String photoPath);

	@Override
	protected void initView() {
		
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// The popup is dismissed so that it does not outlive the screen.
		if(mShareDialog !=null && mShareDialog.isShowing()) mShareDialog.dismiss();
	}
}
