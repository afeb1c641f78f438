/*
 * Shows a friend list with one of three row kinds chosen by the adapter-wide type, plus an
 * optional trailing loading row that asks the LoadMore callback for more data each time it is
 * drawn. setData stores the list and runs sortData, which rewrites each item's recommendation
 * flags in place so rows can show group headers; the list must be non-null. Row colours are picked
 * once per friend id by shuffling a palette and are cached in colorMap, so a friend keeps its
 * colours across rebinding. The DiscoverListCtrl given to setCtrl is passed to each bound friend
 * row.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.viewconstruct.DynamicActivityItem;
import com.dorronex.sweetlover.activity2.viewconstruct.LoverInfoItem;
import com.dorronex.sweetlover.activity2.viewconstruct.SeekLoverItem;
import com.dorronex.sweetlover.activity2.viewconstruct.SeekUserItem;
import com.dorronex.sweetlover.biz.intf.constructs.RecommendedFriends;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.MarketActionItem;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.OperationUtils;
import com.dorronex.sweetlover.view.DiscoverListCtrl;
import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class SelectLoverAdapter extends BaseAdapter implements ParcelableListAdapter<FriendItem> {
	/**
	 * Keyed by friend id; entries are never removed, so the map grows with each distinct id shown
	 * and a friend's colours stay fixed for the adapter's lifetime.
	 */
	private HashMap<Long,String[]> colorMap = new HashMap<Long,String[]>();
	private Context mContext;
	private ArrayList<FriendItem> datas;
	/**
	 * When true, getCount reports one row beyond the data, and getItemViewType turns that extra
	 * row into the loading row.
	 */
	private boolean expandable;
	private LoadMore loader;
	/**
	 * Sets the row kind for all friend rows at once; a value other than TYPE_SEEK or
	 * TYPE_SEEK_USER gives normal rows.
	 */
	private Integer type = 0;
	/**
	 * These ids are also getItemViewType results, so they must stay within 0 to 4 because
	 * getViewTypeCount returns 5.
	 */
	public final static int TYPE_NORMAL = 0;
	public final static int TYPE_SEEK = 1;
	public final static int TYPE_SEEK_USER = 2;
	public final static int TYPE_LOADING_MORE = 3;
	public final static int TYPE_MARKET_AD = 4;
	/**
	 * randomColor shuffles this array in place on each call, so its element order is not fixed;
	 * callers get a copy.
	 */
	private String[] allColors = { "#97abf9", "#DAA56C", "#7BC78D",
			"#E17E7E", "#FD9C5D", "#62CDFF" };
	private String[] seekColors = { "#f55e53","#4b7bbf", "#6d6f6c", "#b34ce6", "#ffa602", "#97abf9", "#DAA56C", "#7BC78D",
			"#E17E7E", "#FD9C5D", "#62CDFF" };
	/**
	 * Shared by all instances and created by the first constructor call; sortData compares against
	 * this one object by identity to mark the first friend without a recommendation.
	 */
	private static RecommendedFriends.Recommended onlinestar;
	private DiscoverListCtrl ctrl;
	/**
	 * Items of this subclass in the data are drawn as market-ad rows.
	 */
	private static class ADPlaceHolder  extends FriendItem{};
	public SelectLoverAdapter(Context context, LoadMore loader) {
		super();
		mContext = context;
		this.loader = loader;
		// The group name is read from resources only once, using the first adapter's context.
		if(onlinestar == null){
			onlinestar = new RecommendedFriends.Recommended();
			onlinestar.groupName = mContext.getString(R.string.group_long_online);
			onlinestar.groupflag = SeekLoverItem.FLAG_SHOW_GROUP;
		}
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	@Override
	public int getCount() {
		int i = (datas == null ? 0 : datas.size());
		// The extra row follows the last friend; with null data and expandable true the count is
		// 1, and that single row is the loading row.
		if (expandable)
			return i + 1;
		return i;
	}

	@Override
	public Object getItem(int position) {
		// Returns null for the loading row's position.
		return datas != null && datas.size() > position ? datas.get(position)
				: null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		switch(this.getItemViewType(position)){
		case TYPE_NORMAL:
			// A recycled view of another row kind is replaced; ctrl starts null and is filled in
			// during binding.
			if (convertView == null || !(convertView instanceof LoverInfoItem)) {
				convertView = new LoverInfoItem(mContext);
				((LoverInfoItem)convertView).ctrl = null;
			}
			FriendItem item = datas.get(position);
			// On a cache miss a shuffled palette is stored under the friend id, so later binds for
			// the same id reuse it.
			String[] mColors = colorMap.get(item.getId());
			if(mColors == null) {
				mColors = randomColor(allColors);
				colorMap.put(item.getId(), mColors);
			}
			
			setItemData((LoverInfoItem) convertView, item, mColors);
			break;
		case TYPE_SEEK:
			if (convertView == null || !(convertView instanceof SeekLoverItem)) {
				convertView = new SeekLoverItem(mContext);
				((SeekLoverItem)convertView).ctrl = null;
			}
			FriendItem sitem = datas.get(position);
			String[] sColors = colorMap.get(sitem.getId());
			if(sColors == null ){
				// Seek rows draw from the larger seekColors palette but share colorMap with normal
				// rows, so an id first shown as a normal row keeps its allColors pick.
				sColors = randomColor(seekColors);
				colorMap.put(sitem.getId(), sColors);
			}
			setSeekItemData((SeekLoverItem) convertView, sitem,sColors);			
			break;
		case TYPE_SEEK_USER:
			if (convertView == null || !(convertView instanceof SeekUserItem)) {
				convertView = new SeekUserItem(mContext);
				((SeekUserItem)convertView).ctrl = null;
			}
			FriendItem uitem = datas.get(position);
			setSeekUserItemData((SeekUserItem) convertView, uitem);
			break;
		case TYPE_LOADING_MORE:
			if (convertView == null || !(convertView instanceof TextView)) {
				convertView = new TextView(mContext);
				((TextView)convertView).setGravity(Gravity.CENTER);
				((TextView)convertView).setText(R.string.loading_for_wait);
			}
			// A load is requested each time this row is bound; the size check stops a request
			// while the list is empty.
			if (loader != null && datas != null && datas.size() > 0){
				loader.onLoadingMore();
			}
			break;
		case TYPE_MARKET_AD:
			// Operation data is fetched only when a new view is built; a reused ad view keeps the
			// data it got then.
			if (convertView == null || !(convertView instanceof DynamicActivityItem)) {
				convertView = new DynamicActivityItem(mContext);
				List<MarketActionItem> ps = OperationUtils.getOpdatas(MarketActionItem.TYPE_OPERATION_MIDDELOFLIST);
				((DynamicActivityItem)convertView).setOpertionData(ps);
			}
			break;
		}
		
		return convertView;
	}
	private void setSeekUserItemData(SeekUserItem convertView, FriendItem uitem) {
		convertView.ctrl = ctrl;
		convertView.setItemData(uitem);
	}
	private void setItemData(LoverInfoItem view,
			final FriendItem item, String[] mColors) {
		view.ctrl = ctrl;
		view.setItemData(item, mColors);
	}
	private void setSeekItemData(SeekLoverItem view,
			final FriendItem item,String[] mColors) {
		view.ctrl = ctrl;
		view.setItemData(item, mColors);
	}
	@Override
	public int getItemViewType(int position) {
		// The checks run in order: the slot just past the data, then ad placeholders, then the
		// adapter type. With 10 friends and expandable true, position 10 is the loading row and
		// positions 0 to 9 take the type-based kind unless they hold an ADPlaceHolder.
		int i = TYPE_NORMAL;
		int c = (datas == null ? 0 : datas.size());
        if(c == position && expandable){
        	i = TYPE_LOADING_MORE;
		}
        else if(getItem(position) instanceof ADPlaceHolder)
        {
        	i = TYPE_MARKET_AD;
        }
        else if(type == TYPE_SEEK)
        {
        	i = TYPE_SEEK;
        }
        else if(type == TYPE_SEEK_USER)
        {
        	i = TYPE_SEEK_USER;
        }
		return i;
	}

	@Override
	public int getViewTypeCount() {
		// Must cover all five TYPE_ ids, because the list uses this count to keep separate recycle
		// pools.
		return 5;
	}

	@Override
	public ArrayList<FriendItem> getData() {
		return datas;
	}

	@Override
	public void setData(ArrayList<FriendItem> datas) {
		// The list is kept by reference, and sortData edits its items' recommendation objects in
		// place.
		this.datas = datas;
		
		sortData();
		ArrayList<MarketActionItem> opdata = OperationUtils.getOpdatas(MarketActionItem.TYPE_OPERATION_MIDDELOFLIST);
		if(opdata!=null && opdata.isEmpty()){
		}
	}

	// Marks the recommended group headers and tags the first plain friend with the online group
	private void sortData() {
		// Clears the online marker left by an earlier call first, so sorting the same items again
		// does not count that friend as recommended.
		Iterator<FriendItem> iter = datas.iterator();
		while(iter.hasNext()){
			FriendItem f = iter.next();
			if(f.getRecmmd()==onlinestar){
				f.setRecmmd(null);
			}
		}
		String gn = null;
		int num = 0;
		FriendItem prev = null;
		iter = datas.iterator();
		FindFriend:
			while (iter.hasNext()) {
				FriendItem f = iter.next();
				RecommendedFriends.Recommended recmmd = f.getRecmmd();
				if (recmmd != null) {
					if (!CommonUtils.isEmpty(recmmd.groupName)) {
						if (gn == null) {
							num++;
							gn = recmmd.groupName;
							recmmd.groupflag = SeekLoverItem.FLAG_SHOW_GROUP | SeekLoverItem.FLAG_FIRST_GROUP;
						} else if (!gn.equals(recmmd.groupName)) {
							gn = recmmd.groupName;
							recmmd.groupflag = SeekLoverItem.FLAG_SHOW_GROUP;
							num++;
							// When a third group starts, prev is the last friend of the second
							// group, and it gets an empty MarketActionItem in oper.
							if(num == 3){
								if(prev!=null){
									recmmd = prev.getRecmmd();
									if(recmmd==null){
										recmmd = new RecommendedFriends.Recommended();
										prev.setRecmmd(recmmd);
									}
									recmmd.oper = new MarketActionItem();
								}
							}
						}
						prev = f;
					}
				} else {
					// The first friend without a recommendation ends the walk. After at least one
					// group it gets the onlinestar marker; if the list starts with such a friend,
					// the method returns with no flags set.
					if(gn!=null){
						f.setRecmmd(onlinestar);
						break FindFriend;
					}
					return;
				}
			}
		// With exactly two groups, the last named-group friend seen gets the empty oper. For
		// groups A, A, B and then a plain friend, num is 2 and the B friend is marked.
		if(num == 2){
			if(prev!=null){
				RecommendedFriends.Recommended recmmd = prev.getRecmmd();
				if(recmmd==null){
					recmmd = new RecommendedFriends.Recommended();
					prev.setRecmmd(recmmd);
				}
				recmmd.oper = new MarketActionItem();
			}
		}
	}

	/**
	 * Invoked from getView whenever the loading row is bound while the list is non-empty.
	 */
	public interface LoadMore {
		public void onLoadingMore();
	}

	public boolean isExpandable() {
		return expandable;
	}

	public void setExpandable(boolean expandable) {
		this.expandable = expandable;
	}
	/**
	 * Shuffles the given palette in place with a Fisher–Yates pass, then returns a clone, so
	 * cached colours are not changed by later shuffles of the same palette.
	 */
	private String[] randomColor( String[] mColors) {
		Random rand = new Random();
		int i,t;
		String tmp;
		t = mColors.length;
		while (t > 1) {
			i = rand.nextInt(t);
			tmp = mColors[t - 1];
			mColors[t - 1] = mColors[i];
			mColors[i] = tmp;
			t--;

		}
		return mColors.clone();
	}
	public DiscoverListCtrl getCtrl() {
		return ctrl;
	}
	public void setCtrl(DiscoverListCtrl ctrl) {
		this.ctrl = ctrl;
	}
}
