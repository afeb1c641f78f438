/*
 * Lets the user pick up to six tags from a list loaded for the current user's gender. Pressing the
 * title's right-hand button returns the picks as a string list extra under TAGS with RESULT_OK.
 * initView sets up the layout and listeners and then submits the load. The result arrives in
 * setData with type 135 and rebuilds the tag layout.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.view.View;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.operation.GetLoverAllTagOp;
import com.dorronex.sweetlover.activity2.tx.GetLoverAllTagsTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.view.CheckableFlowLayout;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_tag_selection;

import java.util.ArrayList;

public class TagSelectionActivity extends BaseActivity implements ListDataActivity {
	private VT_act_tag_selection vt = new VT_act_tag_selection();

	/**
	 * Replaced with the layout's whole current selection on every item click. It stays null until
	 * the first click, so completing without any click returns a null list.
	 */
	private ArrayList<String> tags;

	public static final String TAGS = "TagSelectionActivity.tags";

	private static final int MAX_TAG_NUM = 6;

	public void createTag(View view) {
		Log.v("TagSelectionActivity", "创建自己的标签");
	}

	@Override
	protected void initView() {
		setContentView(R.layout.act_tag_selection);
		vt.initViews(this);
		vt_title = vt.informatic_title;
		vt_title.setTitleMidTextTxt(getResources().getString(R.string.select_tag));
		vt_title.setTitleRightTextTxt(getResources().getString(R.string.complete));
		vt_title.setTitleRightOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putStringArrayListExtra(TagSelectionActivity.TAGS, tags);
				TagSelectionActivity.this.setResult(RESULT_OK, intent);
				finish();
			}
		});

		// The flow layout enforces this limit itself and reports an attempt past six through
		// onExceedMaxSelectedNum, which shows a toast with the limit.
		vt.select_tag_fl.setMaxSelectedNum(MAX_TAG_NUM);
		vt.select_tag_fl.setOnItemClickListener(new CheckableFlowLayout.OnItemClickListener() {

			@Override
			public void onItemClick(int position, String curText, boolean isSelectAction) {
				tags = vt.select_tag_fl.getSelectedTags();

			}

			@Override
			public void onExceedMaxSelectedNum() {
				ToastUtil.showMessage(TagSelectionActivity.this, getResources().getString(R.string.tag_select_num_hite1, MAX_TAG_NUM));
			}

		});
		getLoverAllTags();
	}

	@Override
	public void refreshActivity() {

	}

	private void getLoverAllTags() {
		// Requires a cached user, whose gender is copied into the transaction before the operation
		// is submitted.
		GetLoverAllTagsTx tx = TransactionCenter.inst.getUniqueTx(true, GetLoverAllTagsTx.class);
		IOwner owner = TmlrFacade.getInstance().getOwner();
		OwnerInfo user = owner.getCurrentUserFromCache();
		tx.gerden = user.getGender();
		GetLoverAllTagOp get = new GetLoverAllTagOp(this, tx);
		CmdCoordinator.submit(get);
	}

	@Override
	public void setData(int type, int status, ArrayList data, boolean more) {
		switch (type) {
		case 135:
			ArrayList<String> tags = new ArrayList<String>();
			tags.addAll(data);
			// 刷新前先清空，避免重复加载内容
			vt.select_tag_fl.removeAllViews();
			// Each element is cast to String, so data delivered with type 135 must hold only
			// strings.
			for (Object s : data) {
				vt.select_tag_fl.addTag((String) s);
			}
			break;
		}
	}
}
