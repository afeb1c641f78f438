/*
 * Shows selectable topic rows and lets at most one topic be chosen at a time. getView paints each
 * row from mSelectTopics. Its click handler sets, replaces or clears the single selection,
 * repaints the affected rows and reports the new and previous topic to OnSelectTopicListenter.
 * currSelected tracks which row template currently shows the highlight, so that a replacement can
 * unhighlight it. addItemToMap lets a caller preselect a topic before the rows are drawn.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.feed.model.PubTopicItem;
import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;
import com.dorronex.sweetlover.viewtemplate.generated.VT_item_pub_topic;

import java.util.ArrayList;

/**
 * 发表心情Adapter
 *
 */
public class PubTopicAdapter extends BaseAdapter implements
        com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter {

	/**
	 * 设置最大只能选择一个话题
	 */
	private final int MAX_SELECTED_TOPIC_NUM = 1;
    
    /**
     * Receives the newly selected topic and the one it replaced. The second argument is null on a
     * first selection, and both are null when the user deselects the current topic.
     */
    public interface OnSelectTopicListenter {
        public void onSelected(PubTopicItem selectTopic,PubTopicItem unSelectedTopic);
    }

    private OnSelectTopicListenter selectTopicListener;
    private ArrayList<PubTopicItem> datas;
    
    /**
     * Holds at most one topic. A click replaces the entry instead of appending, and addItemToMap
     * stops at MAX_SELECTED_TOPIC_NUM. currSelected is the row template that has the highlighted
     * background.
     */
    private ArrayList<PubTopicItem> mSelectTopics = new ArrayList<PubTopicItem>();
    private VT_item_pub_topic currSelected;

    private Context ctx;

    public PubTopicAdapter(Context ctx) {
        this.ctx = ctx;
    }
    
    public void setOnSelectTopicListenter(OnSelectTopicListenter l) {
        selectTopicListener = l;
    }

    public VT_item_pub_topic getCurrSelected() {
        return currSelected;
    }

    public void setCurrSelected(VT_item_pub_topic currSelected) {
        this.currSelected = currSelected;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(ctx, R.layout.item_pub_topic, null);
            VT_item_pub_topic vt = new VT_item_pub_topic();
            vt.initViews(convertView);
            convertView.setSelected(false);
            convertView.setTag(vt);
        }

        final VT_item_pub_topic vt = (VT_item_pub_topic) convertView.getTag();
        final PubTopicItem item = (PubTopicItem) getItem(position);
        
        vt.setTvTopicTxt(item.getTopic());
        // Rows are recycled, so the highlight and currSelected are worked out again from
        // mSelectTopics on every bind. contains compares items with PubTopicItem's equals.
        if (mSelectTopics.contains(item)) {
            vt.ll_topic.setBackgroundResource(R.drawable.pub_feed_item_light);
            setCurrSelected(vt);
        } else {
            vt.ll_topic.setBackgroundResource(R.drawable.pub_feed_item_normal);
            // If this template held the highlight for another item, it is dropped from
            // currSelected. A later replacement then does not repaint a row that now shows a
            // different topic.
            if (getCurrSelected() == vt) {
                setCurrSelected(null);
            }
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	PubTopicItem proTopic = null;
            	//如果选择了这个话题，改变selector
        		if (mSelectTopics.isEmpty()) {
        			// Nothing is selected yet, so this item becomes the selection and the call at
        			// the end reports (item, null).
        			mSelectTopics.add(item);
        			vt.ll_topic
                    .setBackgroundResource(R.drawable.pub_feed_item_light);
        			 setCurrSelected(vt);
        		} else {
        			// Clicking the topic that is already selected clears the selection. The early
        			// return means the listener gets (null, null) instead of the call at the end.
        			if(mSelectTopics.contains(item)){
        				vt.ll_topic
                        .setBackgroundResource(R.drawable.pub_feed_item_normal);
        				 mSelectTopics.clear();
        				 setCurrSelected(null);
        				 if (selectTopicListener != null) {
        					 selectTopicListener.onSelected(null,null);
        				 }
        				 return;
        				 
        			} else {
        				// The old topic is kept so the listener can be told what was replaced. For
        				// example, switching from A to B reports (B, A).
        				proTopic = mSelectTopics.get(0);
        				//替换第一个元素
        				mSelectTopics.clear();
        				mSelectTopics.add(item);
        				
        				// currSelected is null when the old highlighted row was scrolled off and
        				// its template rebound to another item. In that case no visible row needs
        				// resetting.
        				if (getCurrSelected() != null) {
        					getCurrSelected().ll_topic.setBackgroundResource(R.drawable.pub_feed_item_normal);
        				}
        				vt.ll_topic.setBackgroundResource(R.drawable.pub_feed_item_light);
        				setCurrSelected(vt);
        			}
        			
        		}
        		 
                if (selectTopicListener != null) {
                    selectTopicListener.onSelected(item,proTopic);
                }
            }

        });

        return convertView;
    }

    @Override
    public ArrayList getData() {
        return this.datas;
    }

    @Override
    public void setData(ArrayList data) {
        this.datas = data;
    }

	public ArrayList<PubTopicItem> getmSelectTopics() {
		return mSelectTopics;
	}

	public void addItemToMap(PubTopicItem topic){
		// Does nothing once a topic is already held, so preselecting never pushes the selection
		// past one entry.
		if (mSelectTopics.size()<MAX_SELECTED_TOPIC_NUM) {
			mSelectTopics.add(topic);
		}
	}
}
