/*
 * Scroll listener for a list of FriendItem entries that ends the active audio transaction when its
 * item scrolls off screen, then passes the event on to ScrollNotRenderingListener. onScroll
 * compares the new visible window with the inherited previousFirstVisibleItem and
 * previousVisibleItemCount values; the superclass call comes after that comparison. getItemPicUrl
 * gives the superclass the small portrait URL of each item.
 */
package com.dorronex.sweetlover.view;

import android.widget.AbsListView;
import android.widget.ListAdapter;

import com.dorronex.sweetlover.activity2.chat.audio.MediaPlayerMgr;
import com.dorronex.sweetlover.activity2.tx.AudioActionTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.common.Picture;

import java.util.ArrayList;

public class DiscoverListCtrl extends ScrollNotRenderingListener<Object>  {

	private final static String TAG = "FriendScrollCtrl";
	
	public DiscoverListCtrl(double maxelement) {
		super(maxelement);
	}
	
    @Override //AbsListView.OnScrollListener 
    public void onScroll(AbsListView view, int firstVisibleItem,  int visibleItemCount, int totalItemCount) { 
    	if ((previousFirstVisibleItem != firstVisibleItem) || (previousVisibleItemCount != visibleItemCount)) {
    		AudioActionTx pvt = (AudioActionTx)TransactionCenter.inst.getUniqueTx(false, AudioActionTx.class);
    		if (pvt != null) {
    			// if the view was removed from the screen, we have to end the transaction associated with the view
    			int start = (previousFirstVisibleItem < firstVisibleItem ? previousFirstVisibleItem : firstVisibleItem + visibleItemCount);
    			// start and end bound the positions that left the screen. Scrolling down from
    			// first 3 (count 5) to first 6 gives positions 3..5. Scrolling up from first 6
    			// (count 5) to first 2 (count 5) gives start 2+5=7 and end 6+5-1=10.
    			int end = (previousFirstVisibleItem < firstVisibleItem ? firstVisibleItem - 1 : previousFirstVisibleItem + previousVisibleItemCount - 1);
    			for (int i = start; i <= end; i++) {
    				ListAdapter adapter = view.getAdapter();
    				// clamp to the last item of the adapter
					int k = (adapter.getCount() - 1) >= i ? i : (adapter.getCount() - 1);
    				Object item = adapter.getItem(k);
    				// Items are matched by reference, so pvt.tag must be the very adapter item
    				// object. State 2 stops the media player, any other state ends the
    				// transaction, and the loop stops at the first match.
    				if (pvt.tag == item) {
    					if (pvt.state == 2) {
    						MediaPlayerMgr.getMgr().stopPlaying();
    					}
    					else pvt.endTx();
    					break;
    				}
    			}
    		}
    	}
    	super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    @Override
    protected ArrayList<String> getItemPicUrl(Object item) {
        ArrayList<String> lst = new ArrayList<String>();
        // Every item is cast to FriendItem, so any other item type fails here.
        lst.add(Picture.getPictureUrl(((FriendItem)item).getPortraitUrl(), Picture.PICTURE.PHONE_SMALL));        
        return lst;
    }


}
