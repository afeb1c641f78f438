/*
 * Lists who praised a feed item, reusing the related-friends layout and its list setter. The feed
 * id and object id come from intent extras that default to -1, and both go into a GetPraiseListOp.
 * setData shows the results when retCode is 0 and the type is 144.
 */
package com.dorronex.sweetlover.activity2;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.adapter.PraiseListAdapter;
import com.dorronex.sweetlover.activity2.operation.GetPraiseListOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_related_friends;

import java.util.ArrayList;

public class PraiseListActivity extends BaseActivity implements ListDataActivity {
	private VT_act_related_friends vt = new VT_act_related_friends();
	private PraiseListAdapter adapter;
	public static final String TYPE_FEEDID = "PraiseListActivity.feedId";
	public static final String TYPE_OBJID = "PraiseListActivity.objId";
	
	@Override
	protected void initView() {
		setContentView(R.layout.act_related_friends);
		// Both ids are boxed to Long and passed on unchanged, including -1 when an extra is
		// missing.
		Long feedId = getIntent().getLongExtra(TYPE_FEEDID, -1);
		Long objId = getIntent().getLongExtra(TYPE_OBJID, -1);
		vt.initViews(this);
		vt_title = vt.informatic_title;
		vt_title.setTitleMidTextTxt(getResources().getString(R.string.praise_list_title));
		adapter = new PraiseListAdapter(this);
		vt.setRelatedFriendsLvAdapter(adapter);
		getPraiseListDatas(feedId,objId);
	}
	@Override
	public void refreshActivity() {
		
	}
	private void getPraiseListDatas(Long feedId,Long objId) {
		GetPraiseListOp get = new GetPraiseListOp (this,feedId,objId);
		CmdCoordinator.submit(get);

	}
	@Override
	public void setData(int type, int retCode, ArrayList rets, boolean request) {
		if (retCode == 0) {
			if (type == 144) {
				// Each successful result replaces the whole list; unlike MyRelatedFriendsActivity,
				// nothing is appended.
				vt.setRelatedFriendsLvData(rets);
			}
		}
	}
}
