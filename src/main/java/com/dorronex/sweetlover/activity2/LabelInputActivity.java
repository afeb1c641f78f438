/*
 * Lets the user pick or type a label and returns it to LabelAddActivity as the activity result.
 * With fewer than two characters typed, it lists labels cached by the market facade. From two
 * characters on, it submits SearchFeedTagOp, whose reply arrives in setData and replaces the list,
 * and it shows an add row for the typed text. Both the add row and a list tap end in addLabel,
 * which sets the result and closes with a slide-down transition.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.adapter.FeedTagListAdapter;
import com.dorronex.sweetlover.activity2.operation.SearchFeedTagOp;
import com.dorronex.sweetlover.activity2.tx.SearchFeedTagTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.InputLabels;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.viewtemplate.generated.VT_label_input_activity;

import java.util.ArrayList;

public class LabelInputActivity extends BaseActivity  implements ListDataActivity{
	
	VT_label_input_activity vt = new VT_label_input_activity();

    /**
     * Rows now shown; item clicks index into it, so it must match what the list view was given.
     */
    ArrayList<String> datas = new ArrayList<String>();

    @Override
    public void finish() {
        super.finish();
        // Runs on every close, including the one from addLabel, so the exit animation mirrors the
        // entry animation set by LabelAddActivity.
        overridePendingTransition(R.anim.activity_alpha_silence,
                R.anim.activity_hide_in_bottom);

    }


    @Override
	public void refreshActivity() {
		
	}
    
    private void addLabel(String label) {
    	// An empty label does nothing and the screen stays open. The result carries labelContent,
    	// the only extra LabelAddActivity reads; that activity checks data, not the result code.
    	if (!CommonUtils.isEmpty(label)) {
    		Intent intent = new Intent(this, LabelAddActivity.class);
            intent.putExtra("labelContent", label);
            setResult(0, intent);
            finish();
    	}
    }


	@Override
    protected void initView() {
        setContentView(R.layout.label_input_activity);

        vt.initViews(this);
        vt.title_left_edit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Every edit that leaves two or more characters submits its own search.
                if (s.length() >= 2) {
                    SearchFeedTagTx tx = new SearchFeedTagTx();
                    // The search gets the live Editable, not a snapshot of its text.
                    tx.et = s;
                    SearchFeedTagOp<LabelInputActivity> op = new SearchFeedTagOp<LabelInputActivity>(
                            LabelInputActivity.this, tx);
                    CmdCoordinator.submit(op);
                    vt.setTvSearchKeyVisible(View.VISIBLE);
                    vt.setTvSearchKeyTxt(s.toString());
                    // The listener is replaced on each edit; since s is the live Editable,
                    // s.toString() at click time reads the text as it is then.
                    vt.setAddLabelLlOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            InputLabels labels = new InputLabels();
                            labels.setLabel(s.toString());
                            // A typed label is stored locally before it is returned.
                            DBUtil4SweetLoverBasic.saveORupdate(LabelInputActivity.this, labels);
                            addLabel(s.toString());
                        }
                    });
                    vt.setAddLabelLlVisible(View.VISIBLE);
                } else {
                    vt.setAddLabelLlVisible(View.GONE);
                    // Below two characters the list falls back to cached labels, e.g. after
                    // deleting down to one character.
                    getLablesFromCache();
                }
            }
        });
        vt.setAddLabelLlVisible(View.GONE);
        vt.lv_search_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                addLabel(datas.get(position));
            }
        });
        vt.setTitleRightLayoutOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        vt.setLvSearchResultAdapter(new FeedTagListAdapter());
        getLablesFromCache();
    }

    private void getLablesFromCache(){
        // An exception is printed and not rethrown; if the cache read itself throws, datas and the
        // list stay as they were.
        try {
            ArrayList<String> tmp = TmlrFacade.getInstance().getMarket().getLableListFromCache();
            datas.clear();
            datas.addAll(tmp);
            ArrayList<String> l = new ArrayList<String>();
            l.addAll(datas);
            vt.setLvSearchResultData((ArrayList) l);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void setData(int type, int status, ArrayList data, boolean more) {
        datas.clear();
        datas.addAll((ArrayList<String>) data);
        // The view gets its own copy, so clearing datas on the next reply does not change the list
        // it holds.
        ArrayList<String> l = new ArrayList<String>();
        l.addAll(datas);
        vt.setLvSearchResultData((ArrayList) l);
    }
}
