/*
 * Lets the user pick photos from the device image store, grouped by folder, or take a new one with
 * the camera, and returns the chosen file paths to the caller. On creation it loads every existing
 * JPEG and PNG into one all-photos list plus one folder per directory, then opens the all-photos
 * grid. The title's left button switches between that grid and the album list, whose first row
 * starts the camera. Results from the camera, from REQUEST_PHOTO_SHOW and from the crop screen
 * come back through onActivityResult, which can crop the image before answering.
 */
package com.dorronex.sweetlover.photo.select;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.photo.PhotoFolder;
import com.dorronex.sweetlover.photo.PhotoInfo;
import com.dorronex.sweetlover.photo.PhotoTool;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.HalfAlphaClickDetect;
import com.dorronex.sweetlover.view.PhotoFolderPickCtrl;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;

/**
 * 图片选取主界面
 */
public class PhotoSelectActivity extends BaseActivity implements
        View.OnClickListener, PhotoSelectAdapter.OnCheckChangeListener {
    public final static String TAG = "PhotoSelectActivity";
    /** 最大选择数 */
    public static final String EXTRA_PHOTO_SELECT_MAX_SELECT_NUM = "maxSelectNum";
    /** 标题 */
    public static final String EXTRA_PHOTO_SELECT_TITLE_NAME = "titleName";
    /** 下一步动作 0-发送 1-截图 */
    public static final String EXTRA_PHOTO_SELECT_SHOW_NEXT = "next";
    /** 选择结果 */
    public static final String EXTRA_PHOTO_SELECT_RESULT = "select_url";

    /**
     * Values for the "next" extra, which initData reads into entry.
     */
    public static final int SHOW_NEXT_SEND = 0;
    public static final int SHOW_NEXT_CROP = 1;
    public static final String EXTRA_PHOTO_NEED_ORIGINAL = "need_original";
    public static final int HANDLER_GETPHOTO_FINISH = 1;

    /**
     * Target file for camera shots. Its path is kept across recreation through
     * onSaveInstanceState, so a camera result can still find the file.
     */
    public File tmpPhotoFile;
    public static final String startPhotoSelectAction = "com.dorronex.sweetlover.photo.select";
    
    /**
     * Output file of the crop step, created fresh for each crop. It is saved in the instance state
     * for the same reason as tmpPhotoFile.
     */
    private File cropPhotoFile;

    public static final int REQUEST_PHOTO_CAMERA = 1;
    public static final int REQUEST_PHOTO_SHOW = 2;
    private int REQUEST_PHOTO_CROP = 3;

    private TextView tvCenter = null;

    private GridView gv_photo;

    /**
     * Photos shown in the grid: either root.lst or the lst of the picked folder, swapped in before
     * each showFolderDetail call.
     */
    private ArrayList<PhotoInfo> list = new ArrayList<PhotoInfo>();
    /**
     * Folders keyed by directory name alone, in first-seen order, so two directories with the same
     * name share one entry.
     */
    private LinkedHashMap<String, PhotoFolder> map = new LinkedHashMap<String, PhotoFolder>();
    /**
     * Album rows. Index 0 is the camera entry once loading has run, and the row click handler
     * depends on that.
     */
    private ArrayList<PhotoFolder> folders = new ArrayList<PhotoFolder>();
    private PhotoSelectAdapter adapter;

    private View bottomMenu;
    private View photoCount;

    private Button btn_finish;
    private TextView tvPhotoCount;
    private CheckBox cbPhotoOriginal;
    private int maxSelectNum = 1;
    private String titleName = "";

    private boolean needCrop;

    private ListView folderList = null;

    private ProgressDialog mProgressDialog;

    /**
     * Only its lst is used here: the list of every loaded photo, newest first.
     */
    private PhotoFolder root = new PhotoFolder();
    private PhotoFolderSelectAdapter folderadapter;
    private PhotoFolderPickCtrl folderCtrl = new PhotoFolderPickCtrl(4.0);

    
    
    /**
     * 0 send, 1 crop
     */
    public int entry = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation, reuses the saved camera file path so a pending camera result points at
        // the file the camera wrote. Otherwise a new file is generated.
        if (savedInstanceState != null && savedInstanceState.getString("tmpPhotoFile") != null) {
            tmpPhotoFile = new File(savedInstanceState.getString("tmpPhotoFile"));
        } else {
            tmpPhotoFile = PhotoTool.generateFile(this);
        }
        if (savedInstanceState != null && savedInstanceState.getString("cropPhotoFile") != null) {
            cropPhotoFile = new File(savedInstanceState.getString("cropPhotoFile"));
        }
        // initData and the visibility calls below use views assigned in initView, so those must
        // already be set at this point.
        initData();
        // The grid and bottom bars stay hidden until loading ends, when preparePhotoData shows the
        // all-photos grid.
        bottomMenu.setVisibility(View.GONE);
        photoCount.setVisibility(View.GONE);
        gv_photo.setVisibility(View.GONE);
        preparePhotoData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tmpPhotoFile != null) {
            outState.putString("tmpPhotoFile", tmpPhotoFile.getAbsolutePath());
        }
        if (cropPhotoFile != null) {
            outState.putString("cropPhotoFile", cropPhotoFile.getAbsolutePath());
        }
    }

    /**
     * Scratch reference reused for each cursor row in heavyWork.
     */
    private File tmpFile = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    	// Camera result without crop returns the shot's path at once, with FromCamera set. With
    	// crop, the shot goes through cropPhoto and the answer waits for REQUEST_PHOTO_CROP.
    	if (requestCode == REQUEST_PHOTO_CAMERA) {
    		if (resultCode == RESULT_OK) {
    			if (!needCrop) {
    				Intent it = new Intent();
    				ArrayList<String> list = new ArrayList<String>();
    				list.add(tmpPhotoFile.getAbsolutePath());
    				it.putStringArrayListExtra(EXTRA_PHOTO_SELECT_RESULT, list);
    				it.putExtra("FromCamera", true);
    				setResult(resultCode, it);
    				this.finish();
    			} else {
    				cropPhoto(tmpPhotoFile.getAbsolutePath());
    			}

    		} else if (resultCode == RESULT_CANCELED) {
    			// Any result other than OK is passed through unchanged and the picker closes.
    			setResult(resultCode);
    			finish();
    		} else {
    			setResult(resultCode);
    			finish();
    		}
    	} else if (requestCode == REQUEST_PHOTO_SHOW) {
    		if (resultCode == RESULT_OK) {
    			// The returned path is appended after the grid's current selection: a selection
    			// [a, b] plus returned path c gives [a, b, c]. With crop, only the returned path
    			// is cropped.
    			String path = data.getStringExtra("finish_data");
    			if (!needCrop) {
    				Intent it = new Intent();
    				ArrayList<String> list = new ArrayList<String>();
    					ArrayList<String> tempList = adapter.getSelectItems();
    					if (tempList != null) {
    						list.addAll(tempList);
    					}
    				list.add(path);
    				it.putStringArrayListExtra(EXTRA_PHOTO_SELECT_RESULT, list);
    				setResult(resultCode, it);
    				finish();
    			} else {
    				cropPhoto(path);
    			}
    		} else if (resultCode == RESULT_CANCELED) {
    			// Cancelled or other results close the picker without calling setResult.
    			finish();
    		} else {
    			finish();
    		}
    	} else if (requestCode == REQUEST_PHOTO_CROP) {
    		if (resultCode == RESULT_OK) {
    			Intent it = new Intent();
    			ArrayList<String> list = new ArrayList<String>();
    			// The crop wrote to cropPhotoFile, so that single path is the answer.
    			list.add(cropPhotoFile.getAbsolutePath());
    			it.putStringArrayListExtra(EXTRA_PHOTO_SELECT_RESULT, list);
    			setResult(resultCode, it);
    		} else {
    			setResult(resultCode);
    		}
    		finish();
    	}
    }

    /**
     * Asks a crop activity for a square crop of the image at srcPhotoPath, written into a newly
     * generated file instead of returned as bitmap data. The outcome arrives as
     * REQUEST_PHOTO_CROP.
     */
    private void cropPhoto(String srcPhotoPath) {
    	Intent intent = new Intent();
    	intent.setAction("com.android.camera.action.CROP");
    	intent.setDataAndType(Uri.fromFile(new File(srcPhotoPath)), "image/*");
    	intent.putExtra("crop", "true");

    	intent.putExtra("aspectX", 1);
    	intent.putExtra("aspectY", 1);
    	intent.putExtra("scale", false);
    	intent.putExtra("scaleUpIfNeeded", true);
    	intent.putExtra("return-data", false);
    	// A fresh file for each crop, kept in the field so onActivityResult can return its path.
    	cropPhotoFile = PhotoTool.generateFile(this);
    	intent.putExtra("output", Uri.fromFile(cropPhotoFile));
    	startActivityForResult(intent, REQUEST_PHOTO_CROP);
    }

    private void initPhotoView() {
        // This dialog is dismissed in postExecOnUI once the photo scan ends.
        mProgressDialog = android.app.ProgressDialog.show(this, null, "正在加载...");
        gv_photo = (GridView) findViewById(R.id.gv_photos);
        btn_finish = (Button) findViewById(R.id.btn_finish);
        // Finish stays disabled until onCheckChanged sees a selection, and its label starts at 0
        // of the maximum.
        btn_finish.setEnabled(false);
        btn_finish.setOnClickListener(this);
        btn_finish.setText(getSelectString(0));
        tvPhotoCount = (TextView) findViewById(R.id.tv_photo_count);
        cbPhotoOriginal = (CheckBox) findViewById(R.id.cb_original);
        // The original-size option becomes usable only through setSelectString with a positive
        // count.
        cbPhotoOriginal.setEnabled(false);

        folderList = (ListView)findViewById(R.id.lv_folders);

        bottomMenu = findViewById(R.id.bottom_menu);
        photoCount = findViewById(R.id.bottom_photo_count);

        folderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            	// Row 0 is the camera entry added first in heavyWork. Any other row opens that
            	// folder's photos in the grid.
            	if (position == 0) {
                    PhotoTool.startPhotoCamera(PhotoSelectActivity.this, tmpPhotoFile, REQUEST_PHOTO_CAMERA);
            	} else {
                    PhotoFolder f = (PhotoFolder) folderadapter.getItem(position);
                    list = f.lst;
                    showFolderDetail(f.name);
            	}
            }
        });
    }
    @Override
    protected void initTitleBar() {
        vt_title = new VT_informatic_title();
        vt_title.initViews(this);
        vt_title.setTitleRightTextTxt(getString(R.string.cancel));
        vt_title.setTitleRightOnTouchListener(new HalfAlphaClickDetect() {
            @Override
            protected void onClick(View v, android.view.MotionEvent event) {
                finish();
            }
        });
    }

    private void showFolderDetail(final String name) {
        folderList.setVisibility(View.GONE);
        gv_photo.setVisibility(View.VISIBLE);
        bottomMenu.setVisibility(View.VISIBLE);
        photoCount.setVisibility(View.VISIBLE);
        // A new adapter is made each time, so selections do not carry over between folders.
        adapter = new PhotoSelectAdapter(this, list, maxSelectNum);
        adapter.setmOnCheckChange(this);
        // entry defaults to SHOW_NEXT_SEND, so this only skips negative values taken from the
        // "next" extra.
        if (entry > -1) {
        	adapter.setEntry(entry);
        }
        gv_photo.setAdapter(adapter);
        gv_photo.setOnScrollListener(adapter);
        tvPhotoCount.setText(getString(R.string.photo_count, list.size()));

        bottomMenu.setVisibility(View.VISIBLE);
        photoCount.setVisibility(View.VISIBLE);

        tvCenter.setText(name);
        vt_title.setTitleLeftTextTxt(getString(R.string.photo_back));
        vt_title.setTitleLeftOnTouchListener(new HalfAlphaClickDetect() {
            @Override
            protected void onClick(View v, MotionEvent event) {
                showFolderList();
                // Leaving a folder's grid for the album list recycles the cached 50x50 bitmaps of
                // its items from index 2 onward. The all-photos list keeps its bitmaps.
                if (list != root.lst) {
                	for (int i = 2 ; i < adapter.getCount() ; i++) {
                		PhotoInfo pi = adapter.getItem(i);
                		ImageManager.recycleBitmap(PhotoSelectActivity.this, pi.getUrl(), PostProcess.POSTEFFECT.IMAGE_PICKER_50_50);
                	}
                }
            }
        });
    }

    private void showFolderList() {
        // In album-list mode the left button leads back to the all-photos grid.
        tvCenter.setText(this.getResources().getString(R.string.photo_album));
        vt_title.setTitleLeftTextTxt(getString(R.string.photo_back));
        vt_title.setTitleLeftOnTouchListener(new HalfAlphaClickDetect() {
            @Override
            protected void onClick(View v, MotionEvent event) {
                showAllPhoto();
            }
        });
        folderList.setVisibility(View.VISIBLE);
        gv_photo.setVisibility(View.GONE);

        bottomMenu.setVisibility(View.GONE);
        photoCount.setVisibility(View.GONE);

        // The album adapter is made once, on first display. That comes after heavyWork has
        // replaced folders with the filled list, so the adapter sees every folder.
        if (folderadapter == null) {
        	folderadapter = new PhotoFolderSelectAdapter(this);
        	folderadapter.setFolders(folders);
        	folderList.setAdapter(folderadapter);
        	folderList.setOnScrollListener(folderCtrl);
		}
    }

    private void initData() {
        Intent it = getIntent();
        // Defaults are one photo at most, no crop and SHOW_NEXT_SEND. "next" is the same key as
        // EXTRA_PHOTO_SELECT_SHOW_NEXT, while needCrop has its own key.
        maxSelectNum = it.getIntExtra(EXTRA_PHOTO_SELECT_MAX_SELECT_NUM, 1);
        titleName = it.getStringExtra(EXTRA_PHOTO_SELECT_TITLE_NAME);
        needCrop = it.getBooleanExtra("needCrop", false);
        entry = it.getIntExtra("next", SHOW_NEXT_SEND);
        tvCenter.setText(titleName);
    }

    // 返回数据
    private Intent getFinishIntent() {
        Intent it = new Intent();
        // The result carries the grid's selected paths and whether the original-size box is
        // ticked.
        it.putStringArrayListExtra(EXTRA_PHOTO_SELECT_RESULT, adapter.getSelectItems());
        it.putExtra(EXTRA_PHOTO_NEED_ORIGINAL, cbPhotoOriginal.isChecked());
        return it;
    }

    private void showAllPhoto() {
    	// Shows root.lst, and the left button then leads to the album list.
    	list = root.lst;
        showFolderDetail(getString(R.string.photo_select_album));
        tvCenter.setText(this.getResources().getString(R.string.photo_select_album));
        vt_title.setTitleLeftTextTxt(getString(R.string.photo_album));
        vt_title.setTitleLeftOnTouchListener(new HalfAlphaClickDetect() {
            @Override
            protected void onClick(View v, MotionEvent event) {
                showFolderList();
            }
        });
    }

    private void preparePhotoData() {
        AbstractCtxOp getPhotoDataOp = new AbstractCtxOp(this) {
			@Override
			public IOperation.OperationClass getOpClass() {
				return IOperation.OperationClass.USER;
			}

			@Override
			protected void postExecOnUI() throws Exception {
                // Runs once the scan is done: opens the all-photos grid and closes the loading
                // dialog.
                showAllPhoto();
                mProgressDialog.dismiss();
			}

			@Override
			protected void heavyWork() throws Exception {
                // Queries every JPEG or PNG in external storage, ordered by path and then by
                // newest modification. It skips rows whose file no longer exists, and fills
                // root.lst and one folder per parent directory name.
                Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ContentResolver contentResolver = getContentResolver();
                Cursor cursor = contentResolver.query(imageUri,
                        null,
                        MediaStore.Images.Media.MIME_TYPE + "=? or "
                                + MediaStore.Images.Media.MIME_TYPE + "=?",
                        new String[]{"image/jpeg", "image/png"},
                        MediaStore.Images.Media.DATA + "," + MediaStore.Images.Media.DATE_MODIFIED + " desc");
                // Both lists are rebuilt here, and the camera entry goes in first so it lands at
                // row 0.
                folders = new ArrayList<PhotoFolder>();
                root.lst = new ArrayList<PhotoInfo>();
                PhotoFolder takephoto = new PhotoFolder();
                takephoto.name = getString(R.string.take_photo_from_camera);
                takephoto.type = 1;
                takephoto.coverDrawable = R.drawable.photo_select_camera;
                folders.add(takephoto);
                while (cursor != null && cursor.moveToNext()) {
			        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));// 获取图片的路径
			        String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
			        long createAt = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
			        tmpFile = new File(path);
			        if (tmpFile != null) {
			                if (tmpFile.exists()) {
			                        PhotoInfo info = new PhotoInfo();
			                        info.setUrl(path);
					            	info.setName(name);
					            	info.setCreateTime(createAt);
			                        root.lst.add(info);

			                        String parentName = new File(path).getParentFile().getName();
			                        // The first image met in a directory creates its folder and
			                        // becomes its cover, and later ones are only appended. Rows
			                        // /a/x/1.jpg and /a/x/2.jpg give folder x with cover 1.jpg and
			                        // two photos.
			                        if (!map.containsKey(parentName)) {
			                                PhotoFolder folder = new PhotoFolder();
			                                folder.lst = new ArrayList<PhotoInfo>();
			                                folder.lst.add(info);
			                                folder.name = parentName;
			                                folder.cover = info.getUrl();
			                                folder.path = new File(path).getParentFile().getAbsolutePath();
			                                map.put(parentName, folder);
			                                folders.add(folder);
			                                folder.cover = path;
			                        } else {
			                        	map.get(parentName).lst.add(info);
			                        }
			                }
			        }
                }
                if (cursor != null) {
                    cursor.close();
                }
                // The query sorted by path before date, so root.lst is re-sorted here by
                // modification time, newest first. Per-folder lists keep cursor order.
                Collections.sort(root.lst, new Comparator<PhotoInfo>() {
					@Override
					public int compare(PhotoInfo lhs, PhotoInfo rhs) {
						return (int)(rhs.getCreateTime() - lhs.getCreateTime());
					}
                });
			}

			@Override
			public boolean networkHint() {
				return false;
			}
        };
        // The operation is queued, and the grid appears only when postExecOnUI runs.
        CmdCoordinator.submit(getPhotoDataOp);
    }

    public void showToast(String str) {
        Toast.makeText(this, str, Toast.LENGTH_LONG).show();
    }

	@Override
	public void onClick(View v) {
		// Finish returns RESULT_OK with the current selection.
		if (v.getId() == R.id.btn_finish) {
            setResult(RESULT_OK, getFinishIntent());
            finish();
        } else if (v.getId() == R.id.title_left_text) {
            onBackPressed();
        }
	}

	private String getSelectString(int select) {
		// With 2 selected of 9, photo_send is filled with "2/9".
		return getString(R.string.photo_send, select + "/" + maxSelectNum);
	}

	public void setSelectString(int select) {
        // A positive count enables the original-size box. Zero also clears any tick, so an empty
        // selection does not report originals as wanted.
        if (select > 0) {
            cbPhotoOriginal.setEnabled(true);
        } else {
			cbPhotoOriginal.setChecked(false);
    		cbPhotoOriginal.setEnabled(false);
		}
		btn_finish.setText(getSelectString(select));
	}

    @Override
    public void onCheckChanged() {
        // Finish is enabled exactly while the grid has a selection.
        if (adapter.getSelectItems().size() > 0) {
            btn_finish.setEnabled(true);
        } else {
            btn_finish.setEnabled(false);
        }
    }

	@Override
	protected void initView() {
        // onCreate's own steps need tvCenter and the views found in initPhotoView, so this has to
        // run first. It also opens the loading dialog.
        setContentView(R.layout.photo_select_root);
        tvCenter = (TextView) findViewById(R.id.title_mid_text);
        initPhotoView();
	}

	@Override
	public void refreshActivity() {
		
	}
	
}
