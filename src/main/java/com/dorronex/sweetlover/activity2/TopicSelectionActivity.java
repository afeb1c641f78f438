/*
 * Shows the user's liked topics in a list whose adapter tracks the selection, and returns the
 * selected topics as a string list extra with RESULT_OK. The first 30 topics, from offset 0, are
 * requested on start and arrive in setData with type 134. A create row opens EditMyProfileActivity
 * with edit title 114. A topic typed there comes back through onActivityResult and is put at the
 * top of the list.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.view.View;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.adapter.TopicSelectionAdapter;
import com.dorronex.sweetlover.activity2.operation.GetUserLikedTopicsOp;
import com.dorronex.sweetlover.activity2.tx.GetUserLikedTopicTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_topic_selection;

import java.util.ArrayList;

public class TopicSelectionActivity extends BaseActivity implements ListDataActivity {

	private VT_act_topic_selection vt = new VT_act_topic_selection();
	/**
	 * Holds both loaded and user-created topics; the list view is given this list again after
	 * every change.
	 */
	private ArrayList topics = new ArrayList();

	private TopicSelectionAdapter adapter;

	public static final String TOPICS = null;

	public void createTopic(View view) {
		Log.v(getClass().getName(), "创建自己的话题");
	}

	@Override
	protected void initView() {
		setContentView(R.layout.act_topic_selection);
		vt.initViews(this);
		vt_title = vt.informatic_title;
		vt_title.setTitleMidTextTxt(getResources().getString(R.string.select_topic));
		vt_title.setTitleRightTextTxt(getResources().getString(R.string.complete));
		vt_title.setTitleRightOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putStringArrayListExtra(TopicSelectionActivity.TOPICS, getTopicList());
				TopicSelectionActivity.this.setResult(RESULT_OK,intent);
				finish();
			}
		});

		vt.initViews(this);
		vt.setCreateTopicLlOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent in = new Intent(TopicSelectionActivity.this, EditMyProfileActivity.class);
				in.putExtra("key_edit_title", 114);
				// Request code 0; onActivityResult acts only on this code with RESULT_OK, reading
				// the new topic from key_edit_input.
				startActivityForResult(in, REQ_ADD_TOPIC);
			}
		});
		adapter = new TopicSelectionAdapter(this);
		vt.setTopicSelectionLvAdapter(adapter);
		getUserLikedTopic();
	}

	private void getUserTopic() {

	}

	private void getUserLikedTopic() {
		GetUserLikedTopicTx tx = TransactionCenter.inst.getUniqueTx(true, GetUserLikedTopicTx.class);
		tx.start = 0;
		tx.count = 30;
		GetUserLikedTopicsOp get = new GetUserLikedTopicsOp(this, tx);
		CmdCoordinator.submit(get);
	}

	private ArrayList<String> getTopicList() {
		return adapter.getmSelectTopics();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if ( requestCode == REQ_ADD_TOPIC && resultCode == RESULT_OK ) {
			String topic = data.getStringExtra("key_edit_input");
			// Index 0 puts a created topic above the loaded ones; the adapter is told about it
			// through addItemToMap before the list is redrawn.
			topics.add(0, topic);
			adapter.addItemToMap(topic);
			vt.setTopicSelectionLvData(topics);
		}
	}

	@Override
	public void refreshActivity() {
	}

	@Override
	public void setData(int type, int status, ArrayList data, boolean more) {
		switch (type) {
		case 134:
			// Results are appended to whatever the list already holds, including topics created
			// before the load finished.
			topics.addAll(data);
			vt.setTopicSelectionLvData(topics);
			break;
		}

	}

	protected static final int REQ_ADD_TOPIC = 0;
}
