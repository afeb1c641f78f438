/*
 * Shows one user's private pictures in a grid, lets the owner add new ones, and lets other viewers
 * open paid pictures or buy unpaid ones. The user id comes from the launching intent, and a list
 * fetch is submitted whose result arrives through setData, which stores it in pLst and binds the
 * grid. Grid taps start album picking, open the full-screen gallery, or offer a purchase or
 * membership extension. A picked photo is cropped, then uploaded, and the upload's completion
 * submits an add operation that works on the same list.
 */
package com.dorronex.sweetlover.activity2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.adapter.PicWallGridAdapter;
import com.dorronex.sweetlover.activity2.operation.AddNewPrivatePicOp;
import com.dorronex.sweetlover.activity2.operation.GetPrivatePicListOp;
import com.dorronex.sweetlover.activity2.operation.Pay4PrivatePicOp;
import com.dorronex.sweetlover.activity2.operation.UploadPictureOp;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.PrivatePicList;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.PrivatePicItem;
import com.dorronex.sweetlover.photo.PhotoTool;
import com.dorronex.sweetlover.profile2.picwall.PicWallGalleryAdapter;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.view.SelectDialog;
import com.dorronex.sweetlover.viewtemplate.generated.VT_activity_private_pic_lst;

import java.io.File;
import java.util.ArrayList;

public class PrivatePicLstActivity extends BaseActivity implements
		SingleDataActivity<PrivatePicList> {

	/**
	 * Request codes that onActivityResult uses to tell album-pick, camera and crop results apart.
	 */
	private final static int REQ_PICK_PORTRAIT_PHOTO = 108;
	private final static int REQ_CAMERA_PORTRAIT = 109;
	private final static int REQ_PHOTO_CROP = 110;
	
	VT_activity_private_pic_lst vt = new VT_activity_private_pic_lst();

	private PicWallGridAdapter privatePicAdapter;
	private PicWallGalleryAdapter mPicGalleryadapter;
	
	private Long uid;
	
	private String picUrl;
	private PrivatePicList pLst;

	@Override
	protected void initView() {
		setContentView(R.layout.activity_private_pic_lst);
		vt.initViews(this);
		vt_title = vt.informatic_title;
		vt_title.setTitleMidTextTxt(getString(R.string.all_private_pics));
		// -1 marks a missing "userId" extra, in which case the activity closes instead of fetching
		// anything.
		uid = getIntent().getLongExtra("userId", -1);
		if(uid == -1){
			finish();
		}
		else{
			// The list comes back asynchronously through setData, the only place pLst is assigned,
			// so grid taps assume that call has already happened.
			GetPrivatePicListOp getp = new GetPrivatePicListOp<PrivatePicLstActivity>(this,uid,0,Integer.MAX_VALUE);
			CmdCoordinator.submit(getp);	
			
			vt.gv_photos.setOnItemClickListener(new AdapterView.OnItemClickListener(){

				@Override
				public void onItemClick(AdapterView<?> adapterView, View view,
						int i, long l) {
					// Only the owner gets the album picker, and only for view type 1; every other
					// tap reads pLst.lst at the same position i, where getPaid() == 1 opens the
					// gallery at that picture.
					if (adapterView.getAdapter().getItemViewType(i) == 1
							&& CommonUtils.getOwnerInfo().getId().equals(uid)) {
						PhotoTool.startPhotoSelfAlbum(PrivatePicLstActivity.this,
								1, REQ_PICK_PORTRAIT_PHOTO,
								getString(R.string.photo_album), 1);
					}
					else if(pLst.lst.get(i).getPaid()==1){
						updateGalleryUI(i);
					} else{
						// Non-members are sent to the premium-extension screen instead of the
						// purchase dialog.
						if(CommonUtils.isMember())
						purchasePrivatePicDlg(PrivatePicLstActivity.this, pLst.lst.get(i),new onPurchased(){
							@Override
							public void onSuccess() {
								if(privatePicAdapter != null)
									privatePicAdapter.notifyDataSetChanged();
								if(mPicGalleryadapter != null)
									mPicGalleryadapter.notifyDataSetChanged();
							}
						});
					else extendPremiumMember(PrivatePicLstActivity.this);
					}
					
				}	
			});
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only RESULT_OK results are handled; a cancelled pick, camera or crop leaves tmpPortrait
		// unchanged.
		if (Activity.RESULT_OK == resultCode) {
			if (REQ_PICK_PORTRAIT_PHOTO == requestCode) {
				ArrayList<String> urlList = data.getStringArrayListExtra("select_url");

				// Each non-empty url starts a crop and overwrites tmpPortrait, so only the last
				// url's crop file is kept.
				for (String url : urlList) {
					if (!CommonUtils.isEmpty(url)) {
						tmpPortrait = PhotoTool.startPhotoCropProfile(
								PrivatePicLstActivity.this, new File(url), null,
								REQ_PHOTO_CROP);
					}
				}
				// tmpPortrait is still null here when no url started a crop.
				if (tmpPortrait == null)
					showInfo(getString(R.string.err_in_picking_photo),
							3);
			}

			if (REQ_CAMERA_PORTRAIT == requestCode) {
				if (tmpPortrait != null) {
					tmpPortrait = PhotoTool.startPhotoCropProfile(
							PrivatePicLstActivity.this, tmpPortrait, null,
							REQ_PHOTO_CROP);
				} else
					showInfo(getString(R.string.err_in_picking_photo),
							3);
			}
			if (REQ_PHOTO_CROP == requestCode) {
				if (tmpPortrait == null) {
					showInfo(getString(R.string.err_in_picking_photo),
							3);
				} else {
					processPhoto(tmpPortrait.getAbsolutePath());
				}
				// Cleared after every crop result so a later result cannot reuse an old file.
				tmpPortrait = null;
			}
		}
	}

	private void processPhoto(String absolutePath) {
		// The loading dialog is opened here and is not closed by this method.
		showLoadingDialog(-1);

		UploadPictureOp op = new UploadPictureOp(this,
				absolutePath,3) {
			@Override
			protected void postExecOnUI() throws Exception {
				super.postExecOnUI();
				// Runs on the UI thread after the upload and chains the add operation, passing the
				// uploaded picture's result.actual together with pLst.lst.
				AddNewPrivatePicOp add = new AddNewPrivatePicOp<PrivatePicLstActivity>(PrivatePicLstActivity.this,pLst.lst,result.actual);
				CmdCoordinator.submit(add);
			}
		};
		CmdCoordinator.submit(op);		
	}

	@Override
	public void refreshActivity() {
	}

	@Override
	public void setData(PrivatePicList f, int type, int status) { 
		if(f!=null){
			pLst = f;
			// The adapter is created once, with a flag saying whether the viewer owns the list;
			// later calls only swap its data and rebind it.
			if (privatePicAdapter == null)
				privatePicAdapter = new PicWallGridAdapter(
						PrivatePicLstActivity.this, CommonUtils.getOwnerInfo()
								.getId().equals(uid));
			privatePicAdapter.setData(pLst.lst);
			vt.gv_photos.setAdapter(privatePicAdapter);
		}
	}
	
	public interface onPurchased{
		public void onSuccess();
	}
	
	/**
	 * Builds a fresh gallery adapter on each call and shows the gallery positioned at index.
	 * Tapping a paid picture hides the gallery; an unpaid one follows the same
	 * purchase-or-membership branch as the grid.
	 */
	public void updateGalleryUI(int index){
		Log.d("picwall: ", "index: "+index);
		mPicGalleryadapter = new PicWallGalleryAdapter(PrivatePicLstActivity.this);
		mPicGalleryadapter.setData(pLst.lst);
		vt.pic_wall_gallery.setVisibility(View.VISIBLE);
		vt.pic_wall_gallery.setAdapter(mPicGalleryadapter);
		vt.pic_wall_gallery.setSelection(index);
		vt.pic_wall_gallery.getGallery().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
            	PrivatePicItem item = pLst.lst.get(position);
            	if(item.getPaid()==1) vt.pic_wall_gallery.setVisibility(View.GONE);
            	else{
            		if(CommonUtils.isMember())
					purchasePrivatePicDlg(PrivatePicLstActivity.this, item,new onPurchased(){
						@Override
						public void onSuccess() {
							if(privatePicAdapter != null)
								privatePicAdapter.notifyDataSetChanged();
							if(mPicGalleryadapter != null)
								mPicGalleryadapter.notifyDataSetChanged();
						}
					});
				else extendPremiumMember(PrivatePicLstActivity.this);
            	}
                
            }
        });
	}

	/**
	 * Static so other screens can reuse it. The price from the "UNLOCK_PAIDPIC_PRICE" API setting
	 * is formatted into the message. The right button submits the payment, shows a loading dialog
	 * and dismisses the dialog, and the callback fires only after the payment completes.
	 */
	public static void purchasePrivatePicDlg(final BaseActivity mContext,final PrivatePicItem item,final onPurchased l){
		final SelectDialog d = new SelectDialog(mContext);
		final String price = ConfigManager.getInstance().getApiConfig("UNLOCK_PAIDPIC_PRICE");
    	d.build(mContext.getString(R.string.buy_private_pic), 
    			mContext.getString(R.string.is_buy_private_pic,price), 
    			mContext.getString(R.string.cancel), 
    			mContext.getString(R.string.yes), new SelectDialog.OnPopSelectDialogClick() {

					@Override
					public void OnLeftClicked() {
						d.dismiss();
					}

					@Override
					public void OnRightClicked() {
						Pay4PrivatePicOp pay = new Pay4PrivatePicOp(mContext, item){
							@Override
							protected void postExecOnUI() throws Exception {
								super.postExecOnUI();
								// status 0 counts as success; l may be null, in which case nothing
								// is refreshed.
								if(result.status == 0 && l!=null) l.onSuccess();
							}						
						};
						CmdCoordinator.submit(pay);
						mContext.showLoadingDialog(-1);
						d.dismiss();
					}
    	});
		d.show();
	}

	public static void extendPremiumMember(BaseActivity mContext) {
		ExtendPremiumActivity.extendPremiumMember(mContext, mContext.getString(R.string.start_private_pic), false);
	}

	@Override
	public void onBackPressed() {
		// Back first closes a visible gallery and refreshes the grid; only a second back press
		// leaves the activity.
		if (vt.pic_wall_gallery.getVisibility() == View.VISIBLE) {
			vt.pic_wall_gallery.setVisibility(View.INVISIBLE);
			privatePicAdapter.notifyDataSetChanged();
		} else
			super.onBackPressed();
	}
}
