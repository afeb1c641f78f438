package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.database.Cursor;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent;
import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.biz.intf.constructs.FastOrderTopic;
import com.dorronex.sweetlover.biz.intf.constructs.FilteredFriend;
import com.dorronex.sweetlover.biz.intf.constructs.Greeting;
import com.dorronex.sweetlover.biz.intf.constructs.NewProvider;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Converts between cursor rows or ContentValues and entity objects. The key column is prefixed PK_
 * and the other columns COL_, and each reader must use the same names as its matching writer.
 */
public class DBUtil4SweetLoverBasic {

    /**
     * Shared by every entity type in this class, so generated keys are unique across all these
     * tables within one process. Seeding with the current time in milliseconds keeps new keys
     * above those from earlier runs, as long as earlier runs handed out fewer keys than the
     * milliseconds that have passed since. A seed of 5000 yields 5000, 5001, 5002 and so on, and
     * getAndIncrement never hands out the same value twice.
     */
    private static final AtomicLong Id = new AtomicLong(System.currentTimeMillis());

    public static void MapToObject(Cursor c, AnonymousInitial o) {
    	// The column index is looked up on first use and cached in a static field, so every cursor
    	// passed here must have the same column layout as the first one. The value -1 means not
    	// yet resolved. A column that is absent from the cursor stays at -1 and is looked up again
    	// on every call.
    	if (TABLES4SweetLoverBasic.AnonymousInitialDef.IDX_id == -1) {
    		TABLES4SweetLoverBasic.AnonymousInitialDef.IDX_id = c.getColumnIndex("PK_id");
    	}
		// A missing column leaves the object's field as it was instead of failing.
		if (TABLES4SweetLoverBasic.AnonymousInitialDef.IDX_id >= 0) {
			o.setId(c.getLong(TABLES4SweetLoverBasic.AnonymousInitialDef.IDX_id));
		}
    	if (TABLES4SweetLoverBasic.AnonymousInitialDef.IDX_name == -1) {
    		TABLES4SweetLoverBasic.AnonymousInitialDef.IDX_name = c.getColumnIndex("COL_name");
    	}
		if (TABLES4SweetLoverBasic.AnonymousInitialDef.IDX_name >= 0) {
			o.setName(c.getString(TABLES4SweetLoverBasic.AnonymousInitialDef.IDX_name));
		}
    	if (TABLES4SweetLoverBasic.AnonymousInitialDef.IDX_portraitUrl == -1) {
    		TABLES4SweetLoverBasic.AnonymousInitialDef.IDX_portraitUrl = c.getColumnIndex("COL_portraitUrl");
    	}
		if (TABLES4SweetLoverBasic.AnonymousInitialDef.IDX_portraitUrl >= 0) {
			o.setPortraitUrl(c.getString(TABLES4SweetLoverBasic.AnonymousInitialDef.IDX_portraitUrl));
		}
	}
	
    public static ContentValues ObjectToMap(AnonymousInitial o, boolean autoId) {
		ContentValues cv = new ContentValues();
		// Only a null id is replaced, and the object passed in is updated, so the caller sees the
		// key that was written. With autoId false, a null id goes into the row as SQL NULL.
		if (autoId && o.getId() == null) o.setId(Id.getAndIncrement());
		cv.put("PK_id", o.getId());
	    cv.put("COL_name", o.getName());
	    cv.put("COL_portraitUrl", o.getPortraitUrl());
		return cv;
	}
    
    /**
     * Keeps list order, and an empty list gives an empty array. With autoId, null ids are filled
     * in that order. Three new objects with the counter at 5000 get 5000, 5001 and 5002, unless
     * another thread draws a key in between.
     */
    private static ContentValues[] AnonymousOpponentToMaps(ArrayList<AnonymousOpponent> objects, boolean autoId) {
    	ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i = 0; i < objects.size(); i++) {
			AnonymousOpponent o = objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}

	public static void MapToObject(Cursor c, AnonymousOpponent o) {
    	if (TABLES4SweetLoverBasic.AnonymousOpponentDef.IDX_id == -1) {
    		TABLES4SweetLoverBasic.AnonymousOpponentDef.IDX_id = c.getColumnIndex("PK_id");
    	}
		if (TABLES4SweetLoverBasic.AnonymousOpponentDef.IDX_id >= 0) {
			o.setId(c.getLong(TABLES4SweetLoverBasic.AnonymousOpponentDef.IDX_id));
		}
    	if (TABLES4SweetLoverBasic.AnonymousOpponentDef.IDX_name == -1) {
    		TABLES4SweetLoverBasic.AnonymousOpponentDef.IDX_name = c.getColumnIndex("COL_name");
    	}
		if (TABLES4SweetLoverBasic.AnonymousOpponentDef.IDX_name >= 0) {
			o.setName(c.getString(TABLES4SweetLoverBasic.AnonymousOpponentDef.IDX_name));
		}
    	if (TABLES4SweetLoverBasic.AnonymousOpponentDef.IDX_portraitUrl == -1) {
    		TABLES4SweetLoverBasic.AnonymousOpponentDef.IDX_portraitUrl = c.getColumnIndex("COL_portraitUrl");
    	}
		if (TABLES4SweetLoverBasic.AnonymousOpponentDef.IDX_portraitUrl >= 0) {
			o.setPortraitUrl(c.getString(TABLES4SweetLoverBasic.AnonymousOpponentDef.IDX_portraitUrl));
		}
	}
	
    public static ContentValues ObjectToMap(AnonymousOpponent o, boolean autoId) {
		ContentValues cv = new ContentValues();
		if (autoId && o.getId() == null) o.setId(Id.getAndIncrement());
		cv.put("PK_id", o.getId());
	    cv.put("COL_name", o.getName());
	    cv.put("COL_portraitUrl", o.getPortraitUrl());
		return cv;
	}
    
    private static ContentValues[] DataStampToMaps(ArrayList<DataStamp> objects, boolean autoId) {
    	ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i = 0; i < objects.size(); i++) {
			DataStamp o = objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}

	/**
	 * This type is keyed by the list name string, so it has no generated key.
	 */
	public static void MapToObject(Cursor c, DataStamp o) {
    	if (TABLES4SweetLoverBasic.DataStampDef.IDX_listName == -1) {
    		TABLES4SweetLoverBasic.DataStampDef.IDX_listName = c.getColumnIndex("PK_listName");
    	}
		if (TABLES4SweetLoverBasic.DataStampDef.IDX_listName >= 0) {
			o.setListName(c.getString(TABLES4SweetLoverBasic.DataStampDef.IDX_listName));
		}
    	if (TABLES4SweetLoverBasic.DataStampDef.IDX_createAt == -1) {
    		TABLES4SweetLoverBasic.DataStampDef.IDX_createAt = c.getColumnIndex("COL_createAt");
    	}
		if (TABLES4SweetLoverBasic.DataStampDef.IDX_createAt >= 0) {
			o.setCreateAt(c.getLong(TABLES4SweetLoverBasic.DataStampDef.IDX_createAt));
		}
    	if (TABLES4SweetLoverBasic.DataStampDef.IDX_updateAt == -1) {
    		TABLES4SweetLoverBasic.DataStampDef.IDX_updateAt = c.getColumnIndex("COL_updateAt");
    	}
		if (TABLES4SweetLoverBasic.DataStampDef.IDX_updateAt >= 0) {
			o.setUpdateAt(c.getLong(TABLES4SweetLoverBasic.DataStampDef.IDX_updateAt));
		}
    	if (TABLES4SweetLoverBasic.DataStampDef.IDX_count == -1) {
    		TABLES4SweetLoverBasic.DataStampDef.IDX_count = c.getColumnIndex("COL_count");
    	}
		if (TABLES4SweetLoverBasic.DataStampDef.IDX_count >= 0) {
			o.setCount(c.getInt(TABLES4SweetLoverBasic.DataStampDef.IDX_count));
		}
    	if (TABLES4SweetLoverBasic.DataStampDef.IDX_where == -1) {
    		TABLES4SweetLoverBasic.DataStampDef.IDX_where = c.getColumnIndex("COL_where");
    	}
		if (TABLES4SweetLoverBasic.DataStampDef.IDX_where >= 0) {
			o.setWhere(c.getString(TABLES4SweetLoverBasic.DataStampDef.IDX_where));
		}
    	if (TABLES4SweetLoverBasic.DataStampDef.IDX_orderby == -1) {
    		TABLES4SweetLoverBasic.DataStampDef.IDX_orderby = c.getColumnIndex("COL_orderby");
    	}
		if (TABLES4SweetLoverBasic.DataStampDef.IDX_orderby >= 0) {
			o.setOrderby(c.getString(TABLES4SweetLoverBasic.DataStampDef.IDX_orderby));
		}
	}
	
    /**
     * autoId has no effect here. The caller must set the list name because it is the key column.
     */
    public static ContentValues ObjectToMap(DataStamp o, boolean autoId) {
		ContentValues cv = new ContentValues();
	    cv.put("PK_listName", o.getListName());
	    cv.put("COL_createAt", o.getCreateAt());
	    cv.put("COL_updateAt", o.getUpdateAt());
	    cv.put("COL_count", o.getCount());
	    cv.put("COL_where", o.getWhere());
	    cv.put("COL_orderby", o.getOrderby());
		return cv;
	}
    
    private static ContentValues[] FastOrderTopicToMaps(ArrayList<FastOrderTopic> objects, boolean autoId) {
    	ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i = 0; i < objects.size(); i++) {
			FastOrderTopic o = objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}

	public static void MapToObject(Cursor c, FastOrderTopic o) {
    	if (TABLES4SweetLoverBasic.FastOrderTopicDef.IDX_id == -1) {
    		TABLES4SweetLoverBasic.FastOrderTopicDef.IDX_id = c.getColumnIndex("PK_id");
    	}
		if (TABLES4SweetLoverBasic.FastOrderTopicDef.IDX_id >= 0) {
			o.setId(c.getLong(TABLES4SweetLoverBasic.FastOrderTopicDef.IDX_id));
		}
    	if (TABLES4SweetLoverBasic.FastOrderTopicDef.IDX_topicType == -1) {
    		TABLES4SweetLoverBasic.FastOrderTopicDef.IDX_topicType = c.getColumnIndex("COL_topicType");
    	}
		if (TABLES4SweetLoverBasic.FastOrderTopicDef.IDX_topicType >= 0) {
			o.setTopicType(c.getInt(TABLES4SweetLoverBasic.FastOrderTopicDef.IDX_topicType));
		}
    	if (TABLES4SweetLoverBasic.FastOrderTopicDef.IDX_topic == -1) {
    		TABLES4SweetLoverBasic.FastOrderTopicDef.IDX_topic = c.getColumnIndex("COL_topic");
    	}
		if (TABLES4SweetLoverBasic.FastOrderTopicDef.IDX_topic >= 0) {
			o.setTopic(c.getString(TABLES4SweetLoverBasic.FastOrderTopicDef.IDX_topic));
		}
	}
	
    public static ContentValues ObjectToMap(FastOrderTopic o, boolean autoId) {
		ContentValues cv = new ContentValues();
		if (autoId && o.getId() == null) o.setId(Id.getAndIncrement());
		cv.put("PK_id", o.getId());
	    cv.put("COL_topicType", o.getTopicType());
	    cv.put("COL_topic", o.getTopic());
		return cv;
	}
    
    private static ContentValues[] FilteredFriendToMaps(ArrayList<FilteredFriend> objects, boolean autoId) {
    	ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i = 0; i < objects.size(); i++) {
			FilteredFriend o = objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}

	/**
	 * The key here is the string ffId. The id is an ordinary column for this type, not the key.
	 */
	public static void MapToObject(Cursor c, FilteredFriend o) {
    	if (TABLES4SweetLoverBasic.FilteredFriendDef.IDX_ffId == -1) {
    		TABLES4SweetLoverBasic.FilteredFriendDef.IDX_ffId = c.getColumnIndex("PK_ffId");
    	}
		if (TABLES4SweetLoverBasic.FilteredFriendDef.IDX_ffId >= 0) {
			o.setFfId(c.getString(TABLES4SweetLoverBasic.FilteredFriendDef.IDX_ffId));
		}
    	if (TABLES4SweetLoverBasic.FilteredFriendDef.IDX_id == -1) {
    		TABLES4SweetLoverBasic.FilteredFriendDef.IDX_id = c.getColumnIndex("COL_id");
    	}
		if (TABLES4SweetLoverBasic.FilteredFriendDef.IDX_id >= 0) {
			o.setId(c.getLong(TABLES4SweetLoverBasic.FilteredFriendDef.IDX_id));
		}
    	if (TABLES4SweetLoverBasic.FilteredFriendDef.IDX_gender == -1) {
    		TABLES4SweetLoverBasic.FilteredFriendDef.IDX_gender = c.getColumnIndex("COL_gender");
    	}
		if (TABLES4SweetLoverBasic.FilteredFriendDef.IDX_gender >= 0) {
			o.setGender(c.getInt(TABLES4SweetLoverBasic.FilteredFriendDef.IDX_gender));
		}
    	if (TABLES4SweetLoverBasic.FilteredFriendDef.IDX_seq == -1) {
    		TABLES4SweetLoverBasic.FilteredFriendDef.IDX_seq = c.getColumnIndex("COL_seq");
    	}
		if (TABLES4SweetLoverBasic.FilteredFriendDef.IDX_seq >= 0) {
			o.setSeq(c.getInt(TABLES4SweetLoverBasic.FilteredFriendDef.IDX_seq));
		}
    	if (TABLES4SweetLoverBasic.FilteredFriendDef.IDX_groupName == -1) {
    		TABLES4SweetLoverBasic.FilteredFriendDef.IDX_groupName = c.getColumnIndex("COL_groupName");
    	}
		if (TABLES4SweetLoverBasic.FilteredFriendDef.IDX_groupName >= 0) {
			o.setGroupName(c.getString(TABLES4SweetLoverBasic.FilteredFriendDef.IDX_groupName));
		}
    	if (TABLES4SweetLoverBasic.FilteredFriendDef.IDX_desc == -1) {
    		TABLES4SweetLoverBasic.FilteredFriendDef.IDX_desc = c.getColumnIndex("COL_desc");
    	}
		if (TABLES4SweetLoverBasic.FilteredFriendDef.IDX_desc >= 0) {
			o.setDesc(c.getString(TABLES4SweetLoverBasic.FilteredFriendDef.IDX_desc));
		}
	}
	
    /**
     * autoId has no effect. The caller must set ffId, and id is written as given, including null.
     */
    public static ContentValues ObjectToMap(FilteredFriend o, boolean autoId) {
		ContentValues cv = new ContentValues();
	    cv.put("PK_ffId", o.getFfId());
	    cv.put("COL_id", o.getId());
	    cv.put("COL_gender", o.getGender());
	    cv.put("COL_seq", o.getSeq());
	    cv.put("COL_groupName", o.getGroupName());
	    cv.put("COL_desc", o.getDesc());
		return cv;
	}
    
    private static ContentValues[] GreetingToMaps(ArrayList<Greeting> objects, boolean autoId) {
    	ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i = 0; i < objects.size(); i++) {
			Greeting o = objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}

	public static void MapToObject(Cursor c, Greeting o) {
    	if (TABLES4SweetLoverBasic.GreetingDef.IDX_friendId == -1) {
    		TABLES4SweetLoverBasic.GreetingDef.IDX_friendId = c.getColumnIndex("PK_friendId");
    	}
		if (TABLES4SweetLoverBasic.GreetingDef.IDX_friendId >= 0) {
			o.setFriendId(c.getLong(TABLES4SweetLoverBasic.GreetingDef.IDX_friendId));
		}
    	if (TABLES4SweetLoverBasic.GreetingDef.IDX_ts == -1) {
    		TABLES4SweetLoverBasic.GreetingDef.IDX_ts = c.getColumnIndex("COL_ts");
    	}
		if (TABLES4SweetLoverBasic.GreetingDef.IDX_ts >= 0) {
			o.setTs(c.getLong(TABLES4SweetLoverBasic.GreetingDef.IDX_ts));
		}
	}
	
    public static ContentValues ObjectToMap(Greeting o, boolean autoId) {
		ContentValues cv = new ContentValues();
		// For this type the friend id is the key, so a missing one is drawn from the same counter
		// as the other tables' ids.
		if (autoId && o.getFriendId() == null) o.setFriendId(Id.getAndIncrement());
		cv.put("PK_friendId", o.getFriendId());
	    cv.put("COL_ts", o.getTs());
		return cv;
	}
    
    private static ContentValues[] NewProviderToMaps(ArrayList<NewProvider> objects, boolean autoId) {
    	ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i = 0; i < objects.size(); i++) {
			NewProvider o = objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}

	public static void MapToObject(Cursor c, NewProvider o) {
    	if (TABLES4SweetLoverBasic.NewProviderDef.IDX_id == -1) {
    		TABLES4SweetLoverBasic.NewProviderDef.IDX_id = c.getColumnIndex("PK_id");
    	}
		if (TABLES4SweetLoverBasic.NewProviderDef.IDX_id >= 0) {
			o.setId(c.getLong(TABLES4SweetLoverBasic.NewProviderDef.IDX_id));
		}
    	if (TABLES4SweetLoverBasic.NewProviderDef.IDX_seq == -1) {
    		TABLES4SweetLoverBasic.NewProviderDef.IDX_seq = c.getColumnIndex("COL_seq");
    	}
		if (TABLES4SweetLoverBasic.NewProviderDef.IDX_seq >= 0) {
			o.setSeq(c.getInt(TABLES4SweetLoverBasic.NewProviderDef.IDX_seq));
		}
    	if (TABLES4SweetLoverBasic.NewProviderDef.IDX_urlKey == -1) {
    		TABLES4SweetLoverBasic.NewProviderDef.IDX_urlKey = c.getColumnIndex("COL_urlKey");
    	}
		if (TABLES4SweetLoverBasic.NewProviderDef.IDX_urlKey >= 0) {
			o.setUrlKey(c.getString(TABLES4SweetLoverBasic.NewProviderDef.IDX_urlKey));
		}
	}
	
    public static ContentValues ObjectToMap(NewProvider o, boolean autoId) {
		ContentValues cv = new ContentValues();
		if (autoId && o.getId() == null) o.setId(Id.getAndIncrement());
		cv.put("PK_id", o.getId());
	    cv.put("COL_seq", o.getSeq());
	    cv.put("COL_urlKey", o.getUrlKey());
		return cv;
	}
    
    /**
     * Each object goes through its own ObjectToMap overload, and that overload decides whether
     * autoId has any effect.
     */
    private static ContentValues[] OwnerPreferenceToMaps(ArrayList<OwnerPreference> objects, boolean autoId) {
    	ArrayList<ContentValues> cvs = new ArrayList<ContentValues>();
		for (int i = 0; i < objects.size(); i++) {
			OwnerPreference o = objects.get(i);
			ContentValues cv = ObjectToMap(o, autoId);
			cvs.add(cv);
		}
		return cvs.toArray(new ContentValues[0]);
	}

}
