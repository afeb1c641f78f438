package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.biz.intf.constructs.FastOrderTopic;
import com.dorronex.sweetlover.biz.intf.constructs.FilteredFriend;
import com.dorronex.sweetlover.biz.intf.constructs.Greeting;
import com.dorronex.sweetlover.biz.intf.constructs.NewProvider;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.biz.intf.constructs.ProviderFreeDate;
import com.dorronex.sweetlover.biz.intf.constructs.RecmmFriend;
import com.dorronex.sweetlover.biz.intf.constructs.RelatedFriendCount;
import com.dorronex.sweetlover.biz.intf.constructs.ReservedInfo;
import com.dorronex.sweetlover.sqlite.ReusedHandlers;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Static helpers that save and count rows through a content provider, with one URI path per entity
 * type. Saves are upserts: each item is first updated by its key column, and only unmatched items
 * are inserted.
 */
public class DBUtil4SweetLoverBasic {

	
	/**
	 * Upserts each DataStamp, keyed by its list name. Null or empty input returns false without
	 * touching the provider. When isMocked() is true, nothing is written and true is returned.
	 */
	public static boolean bulkSaveORupdateDataStamp(final Context context, final List<DataStamp> data) {
		if (isMocked()) {
			return true;
		}
		if(null == data || data.isEmpty()){
			return false;
		}
		
		ArrayList<ContentValues> newdata = new ArrayList<ContentValues>();
		
		for(Iterator<DataStamp> iter = data.iterator(); iter.hasNext();){
			DataStamp d = iter.next();
			String pkval = d.getListName();
			ContentValues cv = ObjectToMap(d, true);
			if(null != pkval){
				// The key is written into the where clause text by convertSQL rather than passed
				// as a selection argument. An update count of zero or less means no row holds that
				// key yet, so the values are kept for the bulk insert below.
				int i = context.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/DataStamp"), cv, "PK_listName = " + convertSQL(pkval), null);
				if(0 >= i){
					newdata.add(cv);
				}
			} else {
				// An item with no list name cannot be matched, so it is always inserted as a new
				// row.
				newdata.add(cv);
			}
		}
		
		// All updates have run before this single insert. If the list holds two items with the
		// same key and no row exists yet, both are queued here. When every item was absorbed by an
		// update, the array is empty and no rows are created.
		int i = context.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/DataStamp"), newdata.toArray(new ContentValues[]{}));
		Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newdata.size() + ", result in success of " + i);
		// The result counts inserts only, so a batch that only updated existing rows returns
		// false. For example, three items where two update and one inserts give true, but three
		// items that all update give false.
		return i > 0;
	}

	/**
	 * Returns at once. Null or empty input and isMocked() both skip posting anything.
	 */
	public static void bulkSaveORupdateFastOrderTopicAsync(final Context context, final List<FastOrderTopic> data) {
		if (isMocked()) {
			return;
		}
		if(null == data || data.isEmpty()){
			return;
		}
		// Saves for one entity share the handler looked up by its name, so they run in the order
		// they were posted to it.
		Handler h = ReusedHandlers.inst.getHandler("FastOrderTopic");
		// The runnable holds the caller's list itself, so any change the caller makes to that list
		// before the handler runs is what gets saved. The boolean result of the save is dropped.
		h.post(new Runnable(){
			@Override
			public void run() {
				bulkSaveORupdateFastOrderTopic(context, data);
			}
		});
	}
	/**
	 * Counts FastOrderTopic rows that match exp, which is used as the where clause; a null exp
	 * counts all rows. Returns -1 when the provider gives no cursor or no first row, and 0 when
	 * isMocked() is true, so callers must tell 0 apart from -1.
	 */
	public static int countFastOrderTopic(final Context context, String exp){
		if (isMocked()) {
			return 0;
		}
		
		Cursor cur = null;
		try{
			cur = context.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FastOrderTopic"), new String[]{"count (1)"}, exp, null, null);
			if(null == cur || !cur.moveToFirst()){
				return -1;
			}
			return cur.getInt(0);
		}
		finally{
			// The cursor is closed on every path, including the -1 return and an exception from
			// getInt.
			if(null != cur){
				cur.close();
			}
		}
	}
	
	/**
	 * Same upsert and return rules as bulkSaveORupdateDataStamp, keyed by getId(). A null id
	 * always inserts.
	 */
	public static boolean bulkSaveORupdateFastOrderTopic(final Context context, final List<FastOrderTopic> data) {
		if (isMocked()) {
			return true;
		}
		if(null == data || data.isEmpty()){
			return false;
		}
		
		ArrayList<ContentValues> newdata = new ArrayList<ContentValues>();
		
		for(Iterator<FastOrderTopic> iter = data.iterator(); iter.hasNext();){
			FastOrderTopic d = iter.next();
			Long pkval = d.getId();
			ContentValues cv = ObjectToMap(d, true);
			if(null != pkval){
				int i = context.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FastOrderTopic"), cv, "PK_id = " + convertSQL(pkval), null);
				if(0 >= i){
					newdata.add(cv);
				}
			} else {
				newdata.add(cv);
			}
		}
		
		int i = context.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FastOrderTopic"), newdata.toArray(new ContentValues[]{}));
		Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newdata.size() + ", result in success of " + i);
		return i > 0;
	}

	/**
	 * Posts the save to the FilteredFriend handler. The list is held, not copied, and the result
	 * is dropped.
	 */
	public static void bulkSaveORupdateFilteredFriendAsync(final Context context, final List<FilteredFriend> data) {
		if (isMocked()) {
			return;
		}
		if(null == data || data.isEmpty()){
			return;
		}
		Handler h = ReusedHandlers.inst.getHandler("FilteredFriend");
		h.post(new Runnable(){
			@Override
			public void run() {
				bulkSaveORupdateFilteredFriend(context, data);
			}
		});
	}
	/**
	 * Same rules as countFastOrderTopic: -1 when there is no cursor or row, and 0 when mocked.
	 */
	public static int countFilteredFriend(final Context context, String exp){
		if (isMocked()) {
			return 0;
		}
		
		Cursor cur = null;
		try{
			cur = context.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FilteredFriend"), new String[]{"count (1)"}, exp, null, null);
			if(null == cur || !cur.moveToFirst()){
				return -1;
			}
			return cur.getInt(0);
		}
		finally{
			if(null != cur){
				cur.close();
			}
		}
	}
	
	/**
	 * Same upsert and return rules as bulkSaveORupdateDataStamp, keyed by getFfId().
	 */
	public static boolean bulkSaveORupdateFilteredFriend(final Context context, final List<FilteredFriend> data) {
		if (isMocked()) {
			return true;
		}
		if(null == data || data.isEmpty()){
			return false;
		}
		
		ArrayList<ContentValues> newdata = new ArrayList<ContentValues>();
		
		for(Iterator<FilteredFriend> iter = data.iterator(); iter.hasNext();){
			FilteredFriend d = iter.next();
			String pkval = d.getFfId();
			ContentValues cv = ObjectToMap(d, true);
			if(null != pkval){
				int i = context.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FilteredFriend"), cv, "PK_ffId = " + convertSQL(pkval), null);
				if(0 >= i){
					newdata.add(cv);
				}
			} else {
				newdata.add(cv);
			}
		}
		
		int i = context.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FilteredFriend"), newdata.toArray(new ContentValues[]{}));
		Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newdata.size() + ", result in success of " + i);
		return i > 0;
	}

	/**
	 * Posts the save to the Greeting handler. The list is held, not copied, and the result is
	 * dropped.
	 */
	public static void bulkSaveORupdateGreetingAsync(final Context context, final List<Greeting> data) {
		if (isMocked()) {
			return;
		}
		if(null == data || data.isEmpty()){
			return;
		}
		Handler h = ReusedHandlers.inst.getHandler("Greeting");
		h.post(new Runnable(){
			@Override
			public void run() {
				bulkSaveORupdateGreeting(context, data);
			}
		});
	}
	/**
	 * Same rules as countFastOrderTopic: -1 when there is no cursor or row, and 0 when mocked.
	 */
	public static int countGreeting(final Context context, String exp){
		if (isMocked()) {
			return 0;
		}
		
		Cursor cur = null;
		try{
			cur = context.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/Greeting"), new String[]{"count (1)"}, exp, null, null);
			if(null == cur || !cur.moveToFirst()){
				return -1;
			}
			return cur.getInt(0);
		}
		finally{
			if(null != cur){
				cur.close();
			}
		}
	}
	
	/**
	 * Same upsert and return rules as bulkSaveORupdateDataStamp, keyed by getFriendId().
	 */
	public static boolean bulkSaveORupdateGreeting(final Context context, final List<Greeting> data) {
		if (isMocked()) {
			return true;
		}
		if(null == data || data.isEmpty()){
			return false;
		}
		
		ArrayList<ContentValues> newdata = new ArrayList<ContentValues>();
		
		for(Iterator<Greeting> iter = data.iterator(); iter.hasNext();){
			Greeting d = iter.next();
			Long pkval = d.getFriendId();
			ContentValues cv = ObjectToMap(d, true);
			if(null != pkval){
				int i = context.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/Greeting"), cv, "PK_friendId = " + convertSQL(pkval), null);
				if(0 >= i){
					newdata.add(cv);
				}
			} else {
				newdata.add(cv);
			}
		}
		
		int i = context.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/Greeting"), newdata.toArray(new ContentValues[]{}));
		Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newdata.size() + ", result in success of " + i);
		return i > 0;
	}

	/**
	 * Posts the save to the NewProvider handler. The list is held, not copied, and the result is
	 * dropped.
	 */
	public static void bulkSaveORupdateNewProviderAsync(final Context context, final List<NewProvider> data) {
		if (isMocked()) {
			return;
		}
		if(null == data || data.isEmpty()){
			return;
		}
		Handler h = ReusedHandlers.inst.getHandler("NewProvider");
		h.post(new Runnable(){
			@Override
			public void run() {
				bulkSaveORupdateNewProvider(context, data);
			}
		});
	}
	/**
	 * Same rules as countFastOrderTopic: -1 when there is no cursor or row, and 0 when mocked.
	 */
	public static int countNewProvider(final Context context, String exp){
		if (isMocked()) {
			return 0;
		}
		
		Cursor cur = null;
		try{
			cur = context.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/NewProvider"), new String[]{"count (1)"}, exp, null, null);
			if(null == cur || !cur.moveToFirst()){
				return -1;
			}
			return cur.getInt(0);
		}
		finally{
			if(null != cur){
				cur.close();
			}
		}
	}
	
	/**
	 * Same upsert and return rules as bulkSaveORupdateDataStamp, keyed by getId().
	 */
	public static boolean bulkSaveORupdateNewProvider(final Context context, final List<NewProvider> data) {
		if (isMocked()) {
			return true;
		}
		if(null == data || data.isEmpty()){
			return false;
		}
		
		ArrayList<ContentValues> newdata = new ArrayList<ContentValues>();
		
		for(Iterator<NewProvider> iter = data.iterator(); iter.hasNext();){
			NewProvider d = iter.next();
			Long pkval = d.getId();
			ContentValues cv = ObjectToMap(d, true);
			if(null != pkval){
				int i = context.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/NewProvider"), cv, "PK_id = " + convertSQL(pkval), null);
				if(0 >= i){
					newdata.add(cv);
				}
			} else {
				newdata.add(cv);
			}
		}
		
		int i = context.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/NewProvider"), newdata.toArray(new ContentValues[]{}));
		Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newdata.size() + ", result in success of " + i);
		return i > 0;
	}

	/**
	 * Posts the save to the OwnerPreference handler. The list is held, not copied, and the result
	 * is dropped.
	 */
	public static void bulkSaveORupdateOwnerPreferenceAsync(final Context context, final List<OwnerPreference> data) {
		if (isMocked()) {
			return;
		}
		if(null == data || data.isEmpty()){
			return;
		}
		Handler h = ReusedHandlers.inst.getHandler("OwnerPreference");
		h.post(new Runnable(){
			@Override
			public void run() {
				bulkSaveORupdateOwnerPreference(context, data);
			}
		});
	}
	/**
	 * Same rules as countFastOrderTopic: -1 when there is no cursor or row, and 0 when mocked.
	 */
	public static int countOwnerPreference(final Context context, String exp){
		if (isMocked()) {
			return 0;
		}
		
		Cursor cur = null;
		try{
			cur = context.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerPreference"), new String[]{"count (1)"}, exp, null, null);
			if(null == cur || !cur.moveToFirst()){
				return -1;
			}
			return cur.getInt(0);
		}
		finally{
			if(null != cur){
				cur.close();
			}
		}
	}
	
	/**
	 * Same upsert and return rules as bulkSaveORupdateDataStamp, keyed by getId().
	 */
	public static boolean bulkSaveORupdateOwnerPreference(final Context context, final List<OwnerPreference> data) {
		if (isMocked()) {
			return true;
		}
		if(null == data || data.isEmpty()){
			return false;
		}
		
		ArrayList<ContentValues> newdata = new ArrayList<ContentValues>();
		
		for(Iterator<OwnerPreference> iter = data.iterator(); iter.hasNext();){
			OwnerPreference d = iter.next();
			Long pkval = d.getId();
			ContentValues cv = ObjectToMap(d, true);
			if(null != pkval){
				int i = context.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerPreference"), cv, "PK_id = " + convertSQL(pkval), null);
				if(0 >= i){
					newdata.add(cv);
				}
			} else {
				newdata.add(cv);
			}
		}
		
		int i = context.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerPreference"), newdata.toArray(new ContentValues[]{}));
		Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newdata.size() + ", result in success of " + i);
		return i > 0;
	}

	/**
	 * Posts the save to the ProviderFreeDate handler. The list is held, not copied, and the result
	 * is dropped.
	 */
	public static void bulkSaveORupdateProviderFreeDateAsync(final Context context, final List<ProviderFreeDate> data) {
		if (isMocked()) {
			return;
		}
		if(null == data || data.isEmpty()){
			return;
		}
		Handler h = ReusedHandlers.inst.getHandler("ProviderFreeDate");
		h.post(new Runnable(){
			@Override
			public void run() {
				bulkSaveORupdateProviderFreeDate(context, data);
			}
		});
	}
	/**
	 * Same rules as countFastOrderTopic: -1 when there is no cursor or row, and 0 when mocked.
	 */
	public static int countProviderFreeDate(final Context context, String exp){
		if (isMocked()) {
			return 0;
		}
		
		Cursor cur = null;
		try{
			cur = context.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ProviderFreeDate"), new String[]{"count (1)"}, exp, null, null);
			if(null == cur || !cur.moveToFirst()){
				return -1;
			}
			return cur.getInt(0);
		}
		finally{
			if(null != cur){
				cur.close();
			}
		}
	}
	
	/**
	 * Same upsert and return rules as bulkSaveORupdateDataStamp, keyed by the string getId().
	 */
	public static boolean bulkSaveORupdateProviderFreeDate(final Context context, final List<ProviderFreeDate> data) {
		if (isMocked()) {
			return true;
		}
		if(null == data || data.isEmpty()){
			return false;
		}
		
		ArrayList<ContentValues> newdata = new ArrayList<ContentValues>();
		
		for(Iterator<ProviderFreeDate> iter = data.iterator(); iter.hasNext();){
			ProviderFreeDate d = iter.next();
			String pkval = d.getId();
			ContentValues cv = ObjectToMap(d, true);
			if(null != pkval){
				int i = context.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ProviderFreeDate"), cv, "PK_id = " + convertSQL(pkval), null);
				if(0 >= i){
					newdata.add(cv);
				}
			} else {
				newdata.add(cv);
			}
		}
		
		int i = context.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ProviderFreeDate"), newdata.toArray(new ContentValues[]{}));
		Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newdata.size() + ", result in success of " + i);
		return i > 0;
	}

	/**
	 * Posts the save to the RecmmFriend handler. The list is held, not copied, and the result is
	 * dropped.
	 */
	public static void bulkSaveORupdateRecmmFriendAsync(final Context context, final List<RecmmFriend> data) {
		if (isMocked()) {
			return;
		}
		if(null == data || data.isEmpty()){
			return;
		}
		Handler h = ReusedHandlers.inst.getHandler("RecmmFriend");
		h.post(new Runnable(){
			@Override
			public void run() {
				bulkSaveORupdateRecmmFriend(context, data);
			}
		});
	}
	/**
	 * Same rules as countFastOrderTopic: -1 when there is no cursor or row, and 0 when mocked.
	 */
	public static int countRecmmFriend(final Context context, String exp){
		if (isMocked()) {
			return 0;
		}
		
		Cursor cur = null;
		try{
			cur = context.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/RecmmFriend"), new String[]{"count (1)"}, exp, null, null);
			if(null == cur || !cur.moveToFirst()){
				return -1;
			}
			return cur.getInt(0);
		}
		finally{
			if(null != cur){
				cur.close();
			}
		}
	}
	
	/**
	 * Same upsert and return rules as bulkSaveORupdateDataStamp, keyed by getId().
	 */
	public static boolean bulkSaveORupdateRecmmFriend(final Context context, final List<RecmmFriend> data) {
		if (isMocked()) {
			return true;
		}
		if(null == data || data.isEmpty()){
			return false;
		}
		
		ArrayList<ContentValues> newdata = new ArrayList<ContentValues>();
		
		for(Iterator<RecmmFriend> iter = data.iterator(); iter.hasNext();){
			RecmmFriend d = iter.next();
			Long pkval = d.getId();
			ContentValues cv = ObjectToMap(d, true);
			if(null != pkval){
				int i = context.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/RecmmFriend"), cv, "PK_id = " + convertSQL(pkval), null);
				if(0 >= i){
					newdata.add(cv);
				}
			} else {
				newdata.add(cv);
			}
		}
		
		int i = context.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/RecmmFriend"), newdata.toArray(new ContentValues[]{}));
		Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newdata.size() + ", result in success of " + i);
		return i > 0;
	}

	/**
	 * Posts the save to the RelatedFriendCount handler. The list is held, not copied, and the
	 * result is dropped.
	 */
	public static void bulkSaveORupdateRelatedFriendCountAsync(final Context context, final List<RelatedFriendCount> data) {
		if (isMocked()) {
			return;
		}
		if(null == data || data.isEmpty()){
			return;
		}
		Handler h = ReusedHandlers.inst.getHandler("RelatedFriendCount");
		h.post(new Runnable(){
			@Override
			public void run() {
				bulkSaveORupdateRelatedFriendCount(context, data);
			}
		});
	}
	/**
	 * Same rules as countFastOrderTopic: -1 when there is no cursor or row, and 0 when mocked.
	 */
	public static int countRelatedFriendCount(final Context context, String exp){
		if (isMocked()) {
			return 0;
		}
		
		Cursor cur = null;
		try{
			cur = context.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/RelatedFriendCount"), new String[]{"count (1)"}, exp, null, null);
			if(null == cur || !cur.moveToFirst()){
				return -1;
			}
			return cur.getInt(0);
		}
		finally{
			if(null != cur){
				cur.close();
			}
		}
	}
	
	/**
	 * Same upsert and return rules as bulkSaveORupdateDataStamp, keyed by getUserId().
	 */
	public static boolean bulkSaveORupdateRelatedFriendCount(final Context context, final List<RelatedFriendCount> data) {
		if (isMocked()) {
			return true;
		}
		if(null == data || data.isEmpty()){
			return false;
		}
		
		ArrayList<ContentValues> newdata = new ArrayList<ContentValues>();
		
		for(Iterator<RelatedFriendCount> iter = data.iterator(); iter.hasNext();){
			RelatedFriendCount d = iter.next();
			Long pkval = d.getUserId();
			ContentValues cv = ObjectToMap(d, true);
			if(null != pkval){
				int i = context.getContentResolver().update(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/RelatedFriendCount"), cv, "PK_userId = " + convertSQL(pkval), null);
				if(0 >= i){
					newdata.add(cv);
				}
			} else {
				newdata.add(cv);
			}
		}
		
		int i = context.getContentResolver().bulkInsert(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/RelatedFriendCount"), newdata.toArray(new ContentValues[]{}));
		Log.i("DBUtil4SweetLoverBasic", "trying to insert " + newdata.size() + ", result in success of " + i);
		return i > 0;
	}

	/**
	 * Posts the save to the ReservedInfo handler. The list is held, not copied, and the result is
	 * dropped.
	 */
	public static void bulkSaveORupdateReservedInfoAsync(final Context context, final List<ReservedInfo> data) {
		if (isMocked()) {
			return;
		}
		if(null == data || data.isEmpty()){
			return;
		}
		Handler h = ReusedHandlers.inst.getHandler("ReservedInfo");
		h.post(new Runnable(){
			@Override
			public void run() {
				bulkSaveORupdateReservedInfo(context, data);
			}
		});
	}
	/**
	 * Same rules as countFastOrderTopic: -1 when there is no cursor or row, and 0 when mocked.
	 */
	public static int countReservedInfo(final Context context, String exp){
		if (isMocked()) {
			return 0;
		}
		
		Cursor cur = null;
		try{
			cur = context.getContentResolver().query(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ReservedInfo"), new String[]{"count (1)"}, exp, null, null);
			if(null == cur || !cur.moveToFirst()){
				return -1;
			}
			return cur.getInt(0);
		}
		finally{
			if(null != cur){
				cur.close();
			}
		}
	}
	
}
