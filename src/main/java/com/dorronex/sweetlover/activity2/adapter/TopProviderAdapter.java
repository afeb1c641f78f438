/*
 * Feeds a swipeable pager of friends, but shows only the leading run of friends whose full info is
 * already loaded: the page count is lastCompletedUserIdx + 1. When paging gets close to the end of
 * that run, instantiateItem submits a GetMassUserInfoOp for the next incomplete ids. Its callback
 * swaps the loaded friends into data, recomputes the run and notifies the pager. LoverItem page
 * views are pooled: viewInUse maps positions to attached views, and freeViews holds detached views
 * for reuse. setData can merge a new list while keeping the pages already shown in place.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.fragment.BaseFragment;
import com.dorronex.sweetlover.activity2.operation.GetMassUserInfoOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.view.LoverItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class TopProviderAdapter<V extends BaseFragment & ListDataActivity> extends PagerAdapter {
    /**
     * Written by setData and read inside the fetch callback.
     */
    volatile ArrayList<FriendItem> data;
    /**
     * Compared with -1 in instantiateItem to decide whether page 0 starts its tag animation.
     */
    public  int currentIdx = -1;
    /**
     * The highest position instantiated so far; it only grows, so each position triggers at most
     * one fetch check.
     */
    private int largestIdx = -1;
    /**
     * Index of the last friend in the leading run of completed friends; -1 when the first friend
     * is incomplete or the list is empty.
     */
    int lastCompletedUserIdx = -1;
    private HashMap<Integer, LoverItem> viewInUse = new HashMap<Integer, LoverItem>();
    private ArrayList<LoverItem> freeViews = new ArrayList<LoverItem>();
    private V fragment;

    public TopProviderAdapter(V fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // Incomplete friends past the completed run are held back from the pager until their info
        // is merged.
        return data == null ? 0 : lastCompletedUserIdx+1;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        recycleViewItem(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Example: with lastCompletedUserIdx 5, first reaching position 3 gives 3 + 2 >= 5, which
        // requests data from index 6 onward.
        if (position > largestIdx) { // need to consider decrease later
            largestIdx = position;
            if (largestIdx + 2 >= lastCompletedUserIdx) {
                // fetch full info for the next batch of incomplete users
                List<FriendItem> tmp = data.subList(lastCompletedUserIdx + 1, data.size());
                final ArrayList<Long> idlist = new ArrayList<Long>();
                Iterator<FriendItem> iter = tmp.iterator();
                // The check runs before each add while the size is at most 10, so up to 11 ids are
                // requested per batch.
                while (iter.hasNext() && idlist.size() <= 10) {
                    FriendItem f = iter.next();
                    idlist.add(f.getId());
                }
                GetMassUserInfoOp<V> massget = new GetMassUserInfoOp<V>(fragment.getActivity(),fragment, idlist) {
					@Override
					protected void sendData2Target() {
						
						// Walks only the incomplete tail and swaps each returned friend into its
						// slot by id. Removing matches from intermediate lets the loop stop once
						// every returned friend is placed.
						for(int i=lastCompletedUserIdx + 1; i<data.size() && intermediate.size() > 0; i++) {
							FriendItem f = data.get(i);
							FriendItem cf = intermediate.remove(f.getId());
							if(cf != null) {
								data.set(i, cf);
							}
						}
						// A friend that was not returned stays incomplete and ends the completed
						// run at that point.
						setCompletedUserIdx();

						notifyDataSetChanged();
					}

				};

                CmdCoordinator.submit(massget);
            }
        }
        // Reuses the view already mapped to this position, or takes a pooled or new one.
        LoverItem view = getViewItem(position);
        container.addView(view);
        view.setData(data.get(position));
        // The tag animation runs on page 0 only while currentIdx is still -1.
        if(currentIdx == -1 && position == 0) {
            view.startAniTag(true);
        }
        return view;
    }

    public ArrayList<FriendItem> getData() {
        return data;
    }

    /**
     * With switchdata and existing data, the first largestIdx + 1 items, which have already been
     * shown, keep their order. A new item with the same id replaces its old entry, updates any
     * attached view showing that friend, and is dropped from the new list. The kept prefix is then
     * put in front of the rest. Example: shown [A, B] and new [B', C] give [A, B', C].
     */
    public void setData(ArrayList<FriendItem> data, boolean switchdata) {
        if(this.data != null && switchdata){ // keep already shown items, replacing them by the new ones with the same id
            List<FriendItem> tmp = this.data.subList(0, largestIdx+1);
            HashMap<Long, FriendItem> tmpmap = new HashMap<Long, FriendItem>();
            Iterator<FriendItem> iter = tmp.iterator();
            while(iter.hasNext()) {
                FriendItem f = iter.next();
                tmpmap.put(f.getId(), f);
            }

            iter = data.iterator();
            while(iter.hasNext()) {
                FriendItem f = iter.next();
                FriendItem oldf = tmpmap.get(f.getId());
                if(oldf != null) {
                    // replace the old friend with the new one
                    int idx = tmp.indexOf(oldf);
                    tmp.set(idx, f);
                    // try to replace
                    Iterator<LoverItem> iter2 = viewInUse.values().iterator();
                    while(iter2.hasNext()) {
                        LoverItem v = iter2.next();
                        if(v.friend.getId().equals(f.getId())) {
                            v.setData(f);
                        }
                    }
                    iter.remove();
                }
            }
            data.addAll(0, tmp);
            this.data = data;
            setCompletedUserIdx();
            notifyDataSetChanged();
        } else {
            // Without switchdata, the new list replaces everything, including the order of pages
            // already shown.
            this.data = data;
            setCompletedUserIdx();
            notifyDataSetChanged();
        }
    }

    /**
     * Example: completion flags [true, true, false, true] give 1, because the scan stops at the
     * first incomplete friend. An all-complete list gives size - 1, and an empty list gives -1.
     */
    final void setCompletedUserIdx() {
        for(int i=0; i<data.size(); i++) {
            FriendItem f = data.get(i);
            if(!f.isCompleted()) {
                lastCompletedUserIdx = i-1;
                return;
            }
        }
        lastCompletedUserIdx = data.size() - 1;
    }

    private LoverItem getViewItem(int position) {
        LoverItem view = viewInUse.get(position);
        if(view == null) {
            if(freeViews.size() > 0) {
                // Takes the oldest pooled view. Views in the pool were reset by clean() when they
                // were recycled.
                view = freeViews.remove(0);
            }
            if (view == null) {
                view = new LoverItem(fragment.getActivity());
            }
            viewInUse.put(position, view);
        }
        return view;
    }

    public LoverItem getCurrentView(int position) {
        return viewInUse.get(position);
    }

    /**
     * Detaches the view from its container before pooling it, so a later addView of the same
     * instance has no parent left.
     */
    private void recycleViewItem(int position) {
        LoverItem view = viewInUse.remove(position);
        if (view != null) {
            ((ViewGroup)view.getParent()).removeView(view);
            freeViews.add(view);
            view.clean();
        }
    }

    /**
     * Starts the animation only on the view attached at position and stops it on all the others.
     * If no view is attached there, c is null and every view stops.
     */
    public void setCurrentIdx(int position) {
        LoverItem c = viewInUse.get(position);
        Iterator<LoverItem> iter = viewInUse.values().iterator();
        while(iter.hasNext()){
            LoverItem item = iter.next();
            item.startAniTag(c == item);
        }
    }
}
