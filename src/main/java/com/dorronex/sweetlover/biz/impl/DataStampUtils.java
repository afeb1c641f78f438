/*
 * Builds DataStamp descriptors used to read and sync cached friends and the config version list.
 * Friend stamps name the list "<name>-<id>" and select the row with "PK_id = <id>". For example,
 * name "DataStamp.FriendItem.Compact" with id 42 gives the list name
 * "DataStamp.FriendItem.Compact-42".
 */
package com.dorronex.sweetlover.biz.impl;

import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;
import java.util.Iterator;

public class DataStampUtils {

	public static DataStamp obtainFriend(long updateAt, String name, FriendItem f) {
		DataStamp s = new DataStamp();
		s.setListName(name + "-" + f.getId());
		s.setUpdateAt(updateAt);
		s.setWhere("PK_id = " + f.getId());
		s.setObjId(f.getId());
		return s;
	}

	/**
	 * Same as the overload above, but updateAt is left unset.
	 */
	public static DataStamp obtainFriend(String name, Long id) {
		DataStamp s = new DataStamp();
		s.setListName(name + "-" + id);
		s.setWhere("PK_id = " + id);
		s.setObjId(id);
		return s;
	}
	
	/**
	 * Builds one stamp per id, in input order; a duplicate id produces a duplicate stamp.
	 */
	public static ArrayList<DataStamp> obtainListFriend(String name, ArrayList<Long> idlist) {
		ArrayList<DataStamp> result = new ArrayList<DataStamp>();
		Iterator<Long> iter = idlist.iterator();
		while(iter.hasNext()) {
			Long id = iter.next();
			DataStamp ds = obtainFriend(name, id);
			result.add(ds);
		}
		return result;
	}
	
	/**
	 * The creation time and update time are both set to ts.
	 */
	public static DataStamp obtainConfigList(Long ts,Integer count) {
		DataStamp s = new DataStamp();
		s.setListName("ListDataStamp.CONFIGVERSION");
		s.setCreateAt(ts);
		s.setUpdateAt(ts);
		s.setCount(count);
		return s;
	}

}
