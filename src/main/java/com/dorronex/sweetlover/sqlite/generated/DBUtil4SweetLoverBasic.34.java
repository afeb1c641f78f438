package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.biz.intf.constructs.FastOrderTopic;
import com.dorronex.sweetlover.biz.intf.constructs.FilteredFriend;
import com.dorronex.sweetlover.biz.intf.constructs.Greeting;
import com.dorronex.sweetlover.biz.intf.constructs.NewProvider;
import com.dorronex.sweetlover.sqlite.ReusedHandlers;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
 * Asynchronous and synchronous delete and truncate helpers for the DataStamp,
 * FastOrderTopic, FilteredFriend, Greeting, NewProvider and OwnerPreference
 * tables, built on the content resolver.
 */
public class DBUtil4SweetLoverBasic {

	 /**
	 * Delete DataStamp records by multiple listNames. This is the asynchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param listNames The listNames of the DataStamps to be deleted
	 */
	public static void deleteDataStampListAsync(final Context ctx, final List listNames) {
		// When isMocked() is true nothing is posted, so no delete runs later either. The
		// synchronous variant repeats the same check for direct callers.
		if(isMocked()) {
			return;
		}
		// The handler key is the table name, and every async call for DataStamp uses the same key.
		// They therefore share one Handler, and its queued deletes run in the order they were
		// posted.
		final String thread = "DataStamp";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		// The delete count is dropped. The runnable keeps ctx and listNames referenced until it
		// runs, so changes made to the list after posting are seen by the delete.
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteDataStampList(ctx, listNames);
			}
		});
	}
	
	/**
	 * Delete DataStamp records by multiple listNames. This is the synchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param listNames The listNames of the DataStamps to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteDataStampList(final Context ctx, final List listNames) {
		if(isMocked()) {
			return 0;
		}
		String conditionText = "PK_listName in ";
		int r = 0;
		// Null or empty input returns 0 before the resolver is touched. Without this guard the
		// builder below would hold only "(" and the selection would not be valid SQL.
		if(listNames == null || listNames.size() == 0) {
			return r;
		}
		// For ["a", "b"] the selection becomes "PK_listName in (" + convertSQL("a") + "," +
		// convertSQL("b") + ")". The closing parenthesis is added only after the last element, so
		// a comma is never left trailing.
		StringBuilder sb = new StringBuilder("(");
		for(Iterator iter = listNames.iterator(); iter.hasNext();) {
			// The list is raw, so every element must be a String. Any other type throws
			// ClassCastException here, before anything is deleted.
			String n = (String)iter.next();
			sb.append(convertSQL(n));
			if(iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}
		String conditions = conditionText + sb.toString();
		ContentResolver resolver = ctx.getContentResolver();
		// The whole batch goes out as one delete on the table URI, so the returned count covers
		// every matched key together.
		r = resolver.delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/DataStamp"), conditions, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list DataStamp of " + r);

		return r;
	}
	
	/**
	 * Delete DataStamp records by a list of objects. This is the asynchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param objects The objects of the DataStamp to be deleted
	 */
	public static void deleteDataStampObjectListAsync(final Context ctx, final List<DataStamp> objects) {
		if(isMocked()) {
			return;
		}
		final String thread = "DataStamp";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteDataStampObjectList(ctx, objects);
			}
		});
	}
	
	/**
	 * Delete DataStamp records by a list of objects. This is the synchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param objects The objects of the DataStamp to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteDataStampObjectList(final Context ctx, final List<DataStamp> objects) {
		if(isMocked()) {
			return 0;
		}
		List<String> pkIds = new ArrayList<String>();
		int r = 0;
		// This is the same empty guard as in deleteDataStampList. Here it also avoids building an
		// empty key list.
		if(objects == null || objects.size() == 0) {
			return r;
		}
		for(Iterator<DataStamp> iter = objects.iterator(); iter.hasNext();) {
			DataStamp o = iter.next();
			// Keys are gathered in list order. A null listName is added as it is and reaches
			// convertSQL inside deleteDataStampList.
			pkIds.add(o.getListName());
		}
		r = deleteDataStampList(ctx, pkIds);
		return r;
	}
	
	/**
	 * Delete DataStamp record by listName. This is the asynchronous version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param listName The listName of the DataStamp to be deleted
	 */
	public static void deleteDataStampAsync(final Context ctx, final String listName) {
		if(isMocked()) {
			return;
		}
		final String thread = "DataStamp";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteDataStamp(ctx, listName);
			}
		});
	}
	
	/**
	 * Delete DataStamp record by listName. This is the synchronous version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param listName The listName of the DataStamp to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteDataStamp(final Context ctx, final String listName) {
		if(isMocked()) {
			return 0;
		}
		
		// The key goes both into the URI path and into the selection. listName is appended to the
		// path as it is, and a null listName becomes the text "null" there.
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/DataStamp/PK_listName/" + listName;
		
		ContentResolver resolver = ctx.getContentResolver();
		// The provider's count is returned unchanged, and 0 means no row matched.
		int r = resolver.delete(Uri.parse(iduri), "PK_listName = " + convertSQL(listName), null);

		
		Log.i("DBUtil4SweetLoverBasic", "deleted DataStamp of " + listName + ", result:" + r);
		
		return r;
	}
	
	/**
	 * delete all records of a specified table
	 * @param ctx the context, it could be activity context
	 */
	public static void truncateFastOrderTopicAsync(final Context ctx) {
		if(isMocked()) {
			return;
		}
		// This uses the same table key as the other FastOrderTopic calls. A truncate posted after
		// a delete on this table runs after it, and one posted before runs before it.
		final String thread = "FastOrderTopic";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				truncateFastOrderTopic(ctx);
			}
		});
	}

	/**
	 * delete all records of a specified table
	 * @param ctx the context, it could be activity context
	 * @return  true for successful in all cases
	 */
	public static boolean truncateFastOrderTopic(final Context ctx) {
		if(isMocked()) {
			return true;
		}
		
		
		ContentResolver resolver = ctx.getContentResolver();
		// The selection "1 = 1" matches every row, so the whole table is emptied. The row count is
		// only logged.
		int r = resolver.delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FastOrderTopic"), "1 = 1", null);
		
			
		Log.i("DBUtil4SweetLoverBasic", "truncate table FastOrderTopic, records: " + r);
		// This returns true whatever r is. Any exception from delete propagates, since nothing
		// here catches it, so a caller never sees false.
		return true;
	}
	 
	 /**
	 * Delete FastOrderTopic records by condition. This is the asynchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param conditions The conditions of the FastOrderTopics to be deleted
	 */
	public static void deleteFastOrderTopicListOnConditionAsync(final Context ctx, final String conditions) {
		if(isMocked()) {
			return;
		}
		final String thread = "FastOrderTopic";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteFastOrderTopicListOnCondition(ctx, conditions);
			}
		});
	}
	
	/**
	 * Delete FastOrderTopic records by condition. This is the synchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param conditions The conditions of the FastOrderTopics to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteFastOrderTopicListOnCondition(final Context ctx, final String conditions) {
		if(isMocked()) {
			return 0;
		}
		int r = 0;
		ContentResolver resolver = ctx.getContentResolver();
		// conditions is passed unchanged as the selection with no selection arguments, so any
		// literal values must already be written into the string. What a null or empty condition
		// removes is decided by the provider.
		r = resolver.delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FastOrderTopic"), conditions, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list FastOrderTopic of " + r);

		return r;
	}

	
	 /**
	 * Delete FastOrderTopic records by multiple ids. This is the asynchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param ids The ids of the FastOrderTopics to be deleted
	 */
	public static void deleteFastOrderTopicListAsync(final Context ctx, final List ids) {
		if(isMocked()) {
			return;
		}
		final String thread = "FastOrderTopic";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteFastOrderTopicList(ctx, ids);
			}
		});
	}
	
	/**
	 * Delete FastOrderTopic records by multiple ids. This is the synchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param ids The ids of the FastOrderTopics to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteFastOrderTopicList(final Context ctx, final List ids) {
		if(isMocked()) {
			return 0;
		}
		String conditionText = "PK_id in ";
		int r = 0;
		// Null or empty ids return 0 before any SQL is built, for the same reason as the DataStamp
		// list delete.
		if(ids == null || ids.size() == 0) {
			return r;
		}
		StringBuilder sb = new StringBuilder("(");
		for(Iterator iter = ids.iterator(); iter.hasNext();) {
			// Elements must be Long. An Integer or a String in the raw list throws
			// ClassCastException here, before the delete is sent.
			Long n = (Long)iter.next();
			sb.append(convertSQL(n));
			if(iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}
		String conditions = conditionText + sb.toString();
		ContentResolver resolver = ctx.getContentResolver();
		r = resolver.delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FastOrderTopic"), conditions, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list FastOrderTopic of " + r);

		return r;
	}
	
	/**
	 * Delete FastOrderTopic records by a list of objects. This is the asynchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param objects The objects of the FastOrderTopic to be deleted
	 */
	public static void deleteFastOrderTopicObjectListAsync(final Context ctx, final List<FastOrderTopic> objects) {
		if(isMocked()) {
			return;
		}
		final String thread = "FastOrderTopic";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteFastOrderTopicObjectList(ctx, objects);
			}
		});
	}
	
	/**
	 * Delete FastOrderTopic records by a list of objects. This is the synchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param objects The objects of the FastOrderTopic to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteFastOrderTopicObjectList(final Context ctx, final List<FastOrderTopic> objects) {
		if(isMocked()) {
			return 0;
		}
		List<Long> pkIds = new ArrayList<Long>();
		int r = 0;
		if(objects == null || objects.size() == 0) {
			return r;
		}
		for(Iterator<FastOrderTopic> iter = objects.iterator(); iter.hasNext();) {
			FastOrderTopic o = iter.next();
			// The getId() result is added as it is, so a null id reaches convertSQL(Long) in
			// deleteFastOrderTopicList.
			pkIds.add(o.getId());
		}
		r = deleteFastOrderTopicList(ctx, pkIds);
		return r;
	}
	
	/**
	 * Delete FastOrderTopic record by id. This is the asynchronous version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param id The id of the FastOrderTopic to be deleted
	 */
	public static void deleteFastOrderTopicAsync(final Context ctx, final Long id) {
		if(isMocked()) {
			return;
		}
		final String thread = "FastOrderTopic";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteFastOrderTopic(ctx, id);
			}
		});
	}
	
	/**
	 * Delete FastOrderTopic record by id. This is the synchronous version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param id The id of the FastOrderTopic to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteFastOrderTopic(final Context ctx, final Long id) {
		if(isMocked()) {
			return 0;
		}
		
		// For id 7 the URI ends in "/FastOrderTopic/PK_id/7". A null id ends it in "/PK_id/null".
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FastOrderTopic/" + "PK_id" + "/" + id;
		
		ContentResolver resolver = ctx.getContentResolver();
		// The selection repeats the key through convertSQL, so the row is matched by the where
		// clause as well as by the path.
		int r = resolver.delete(Uri.parse(iduri), "PK_id = " + convertSQL(id), null);

		
		Log.i("DBUtil4SweetLoverBasic", "deleted FastOrderTopic of " + id + ", result:" + r);
		
		return r;
	}
	
	
	/**
	 * delete all records of a specified table
	 * @param ctx the context, it could be activity context
	 */
	public static void truncateFilteredFriendAsync(final Context ctx) {
		if(isMocked()) {
			return;
		}
		// FilteredFriend operations share this queue, ordered among themselves but not against
		// other tables' queues.
		final String thread = "FilteredFriend";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				truncateFilteredFriend(ctx);
			}
		});
	}

	/**
	 * delete all records of a specified table
	 * @param ctx the context, it could be activity context
	 * @return  true for successful in all cases
	 */
	public static boolean truncateFilteredFriend(final Context ctx) {
		if(isMocked()) {
			return true;
		}
		
		
		ContentResolver resolver = ctx.getContentResolver();
		// "1 = 1" clears the table. The count goes only to the log, and the method still returns
		// true.
		int r = resolver.delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FilteredFriend"), "1 = 1", null);
		
			
		Log.i("DBUtil4SweetLoverBasic", "truncate table FilteredFriend, records: " + r);
		return true;
	}
	 
	 /**
	 * Delete FilteredFriend records by condition. This is the asynchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param conditions The conditions of the FilteredFriends to be deleted
	 */
	public static void deleteFilteredFriendListOnConditionAsync(final Context ctx, final String conditions) {
		if(isMocked()) {
			return;
		}
		final String thread = "FilteredFriend";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteFilteredFriendListOnCondition(ctx, conditions);
			}
		});
	}
	
	/**
	 * Delete FilteredFriend records by condition. This is the synchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param conditions The conditions of the FilteredFriends to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteFilteredFriendListOnCondition(final Context ctx, final String conditions) {
		if(isMocked()) {
			return 0;
		}
		int r = 0;
		ContentResolver resolver = ctx.getContentResolver();
		// conditions is forwarded untouched, and callers own its full SQL text.
		r = resolver.delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FilteredFriend"), conditions, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list FilteredFriend of " + r);

		return r;
	}

	
	 /**
	 * Delete FilteredFriend records by multiple ids. This is the asynchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param ids The ids of the FilteredFriends to be deleted
	 */
	public static void deleteFilteredFriendListAsync(final Context ctx, final List ids) {
		if(isMocked()) {
			return;
		}
		final String thread = "FilteredFriend";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteFilteredFriendList(ctx, ids);
			}
		});
	}
	
	/**
	 * Delete FilteredFriend records by multiple ids. This is the synchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param ids The ids of the FilteredFriends to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteFilteredFriendList(final Context ctx, final List ids) {
		if(isMocked()) {
			return 0;
		}
		// For ids ["x"] the selection is "PK_ffId in (" + convertSQL("x") + ")". A single element
		// gets the closing parenthesis straight away.
		String conditionText = "PK_ffId in ";
		int r = 0;
		if(ids == null || ids.size() == 0) {
			return r;
		}
		StringBuilder sb = new StringBuilder("(");
		for(Iterator iter = ids.iterator(); iter.hasNext();) {
			// FilteredFriend keys are Strings, unlike the Long keys of FastOrderTopic. Passing
			// Long ids here throws ClassCastException.
			String n = (String)iter.next();
			sb.append(convertSQL(n));
			if(iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}
		String conditions = conditionText + sb.toString();
		ContentResolver resolver = ctx.getContentResolver();
		r = resolver.delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/FilteredFriend"), conditions, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list FilteredFriend of " + r);

		return r;
	}
	
	/**
	 * Delete FilteredFriend records by a list of objects. This is the asynchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param objects The objects of the FilteredFriend to be deleted
	 */
	public static void deleteFilteredFriendObjectListAsync(final Context ctx, final List<FilteredFriend> objects) {
		if(isMocked()) {
			return;
		}
		final String thread = "FilteredFriend";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteFilteredFriendObjectList(ctx, objects);
			}
		});
	}
	
	/**
	 * Delete FilteredFriend records by a list of objects. This is the synchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param objects The objects of the FilteredFriend to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteFilteredFriendObjectList(final Context ctx, final List<FilteredFriend> objects) {
		if(isMocked()) {
			return 0;
		}
		List<String> pkIds = new ArrayList<String>();
		int r = 0;
		if(objects == null || objects.size() == 0) {
			return r;
		}
		for(Iterator<FilteredFriend> iter = objects.iterator(); iter.hasNext();) {
			FilteredFriend o = iter.next();
			// getFfId() values are collected in order and handed to deleteFilteredFriendList. An
			// empty objects list never reaches it.
			pkIds.add(o.getFfId());
		}
		r = deleteFilteredFriendList(ctx, pkIds);
		return r;
	}
	
	/**
	 * Delete FilteredFriend record by ffId. This is the asynchronous version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param ffId The ffId of the FilteredFriend to be deleted
	 */
	public static void deleteFilteredFriendAsync(final Context ctx, final String ffId) {
		if(isMocked()) {
			return;
		}
		final String thread = "FilteredFriend";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteFilteredFriend(ctx, ffId);
			}
		});
	}
	
	/**
	 * Delete FilteredFriend record by ffId. This is the synchronous version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param ffId The ffId of the FilteredFriend to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteFilteredFriend(final Context ctx, final String ffId) {
		if(isMocked()) {
			return 0;
		}
		
		// ffId is concatenated into the path as it is, and the same value is repeated in the
		// selection below.
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/FilteredFriend/" + "PK_ffId" + "/" + ffId;
		
		ContentResolver resolver = ctx.getContentResolver();
		int r = resolver.delete(Uri.parse(iduri), "PK_ffId = " + convertSQL(ffId), null);

		
		Log.i("DBUtil4SweetLoverBasic", "deleted FilteredFriend of " + ffId + ", result:" + r);
		
		return r;
	}
	
	
	/**
	 * delete all records of a specified table
	 * @param ctx the context, it could be activity context
	 */
	public static void truncateGreetingAsync(final Context ctx) {
		if(isMocked()) {
			return;
		}
		// Greeting calls share one queue keyed by the table name, so posted deletes and truncates
		// run in sequence.
		final String thread = "Greeting";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				truncateGreeting(ctx);
			}
		});
	}

	/**
	 * delete all records of a specified table
	 * @param ctx the context, it could be activity context
	 * @return  true for successful in all cases
	 */
	public static boolean truncateGreeting(final Context ctx) {
		if(isMocked()) {
			return true;
		}
		
		
		ContentResolver resolver = ctx.getContentResolver();
		// This empties the Greeting table, with only the log recording how many rows went.
		int r = resolver.delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/Greeting"), "1 = 1", null);
		
			
		Log.i("DBUtil4SweetLoverBasic", "truncate table Greeting, records: " + r);
		return true;
	}
	 
	 /**
	 * Delete Greeting records by condition. This is the asynchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param conditions The conditions of the Greetings to be deleted
	 */
	public static void deleteGreetingListOnConditionAsync(final Context ctx, final String conditions) {
		if(isMocked()) {
			return;
		}
		final String thread = "Greeting";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteGreetingListOnCondition(ctx, conditions);
			}
		});
	}
	
	/**
	 * Delete Greeting records by condition. This is the synchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param conditions The conditions of the Greetings to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteGreetingListOnCondition(final Context ctx, final String conditions) {
		if(isMocked()) {
			return 0;
		}
		int r = 0;
		ContentResolver resolver = ctx.getContentResolver();
		// conditions is sent as the selection with no arguments, exactly as given.
		r = resolver.delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/Greeting"), conditions, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list Greeting of " + r);

		return r;
	}

	
	 /**
	 * Delete Greeting records by multiple ids. This is the asynchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param ids The ids of the Greetings to be deleted
	 */
	public static void deleteGreetingListAsync(final Context ctx, final List ids) {
		if(isMocked()) {
			return;
		}
		final String thread = "Greeting";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteGreetingList(ctx, ids);
			}
		});
	}
	
	/**
	 * Delete Greeting records by multiple ids. This is the synchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param ids The ids of the Greetings to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteGreetingList(final Context ctx, final List ids) {
		if(isMocked()) {
			return 0;
		}
		// Greeting rows are keyed by friendId, so this list holds friend ids rather than record
		// ids.
		String conditionText = "PK_friendId in ";
		int r = 0;
		if(ids == null || ids.size() == 0) {
			return r;
		}
		StringBuilder sb = new StringBuilder("(");
		for(Iterator iter = ids.iterator(); iter.hasNext();) {
			// Elements must be Long, and any other type throws ClassCastException mid-loop before
			// the delete is sent.
			Long n = (Long)iter.next();
			sb.append(convertSQL(n));
			if(iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}
		String conditions = conditionText + sb.toString();
		ContentResolver resolver = ctx.getContentResolver();
		r = resolver.delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/Greeting"), conditions, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list Greeting of " + r);

		return r;
	}
	
	/**
	 * Delete Greeting records by a list of objects. This is the asynchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param objects The objects of the Greeting to be deleted
	 */
	public static void deleteGreetingObjectListAsync(final Context ctx, final List<Greeting> objects) {
		if(isMocked()) {
			return;
		}
		final String thread = "Greeting";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteGreetingObjectList(ctx, objects);
			}
		});
	}
	
	/**
	 * Delete Greeting records by a list of objects. This is the synchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param objects The objects of the Greeting to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteGreetingObjectList(final Context ctx, final List<Greeting> objects) {
		if(isMocked()) {
			return 0;
		}
		List<Long> pkIds = new ArrayList<Long>();
		int r = 0;
		if(objects == null || objects.size() == 0) {
			return r;
		}
		for(Iterator<Greeting> iter = objects.iterator(); iter.hasNext();) {
			Greeting o = iter.next();
			// Keys come from getFriendId(), so two greetings with the same friend id yield that
			// key twice in the selection.
			pkIds.add(o.getFriendId());
		}
		r = deleteGreetingList(ctx, pkIds);
		return r;
	}
	
	/**
	 * Delete Greeting record by friendId. This is the asynchronous version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param friendId The friendId of the Greeting to be deleted
	 */
	public static void deleteGreetingAsync(final Context ctx, final Long friendId) {
		if(isMocked()) {
			return;
		}
		final String thread = "Greeting";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteGreeting(ctx, friendId);
			}
		});
	}
	
	/**
	 * Delete Greeting record by friendId. This is the synchronous version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param friendId The friendId of the Greeting to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteGreeting(final Context ctx, final Long friendId) {
		if(isMocked()) {
			return 0;
		}
		
		// For friendId 12 the URI ends in "/Greeting/PK_friendId/12". A null friendId ends it in
		// "/null".
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/Greeting/" + "PK_friendId" + "/" + friendId;
		
		ContentResolver resolver = ctx.getContentResolver();
		int r = resolver.delete(Uri.parse(iduri), "PK_friendId = " + convertSQL(friendId), null);

		
		Log.i("DBUtil4SweetLoverBasic", "deleted Greeting of " + friendId + ", result:" + r);
		
		return r;
	}
	
	
	/**
	 * delete all records of a specified table
	 * @param ctx the context, it could be activity context
	 */
	public static void truncateNewProviderAsync(final Context ctx) {
		if(isMocked()) {
			return;
		}
		// NewProvider operations are serialized on their own table-named queue.
		final String thread = "NewProvider";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				truncateNewProvider(ctx);
			}
		});
	}

	/**
	 * delete all records of a specified table
	 * @param ctx the context, it could be activity context
	 * @return  true for successful in all cases
	 */
	public static boolean truncateNewProvider(final Context ctx) {
		if(isMocked()) {
			return true;
		}
		
		
		ContentResolver resolver = ctx.getContentResolver();
		// Every NewProvider row is removed by the "1 = 1" selection. The result stays true
		// regardless of the count.
		int r = resolver.delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/NewProvider"), "1 = 1", null);
		
			
		Log.i("DBUtil4SweetLoverBasic", "truncate table NewProvider, records: " + r);
		return true;
	}
	 
	 /**
	 * Delete NewProvider records by condition. This is the asynchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param conditions The conditions of the NewProviders to be deleted
	 */
	public static void deleteNewProviderListOnConditionAsync(final Context ctx, final String conditions) {
		if(isMocked()) {
			return;
		}
		final String thread = "NewProvider";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteNewProviderListOnCondition(ctx, conditions);
			}
		});
	}
	
	/**
	 * Delete NewProvider records by condition. This is the synchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param conditions The conditions of the NewProviders to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteNewProviderListOnCondition(final Context ctx, final String conditions) {
		if(isMocked()) {
			return 0;
		}
		int r = 0;
		ContentResolver resolver = ctx.getContentResolver();
		// The raw conditions string is the whole filter, and nothing here checks or wraps it.
		r = resolver.delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/NewProvider"), conditions, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list NewProvider of " + r);

		return r;
	}

	
	 /**
	 * Delete NewProvider records by multiple ids. This is the asynchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param ids The ids of the NewProviders to be deleted
	 */
	public static void deleteNewProviderListAsync(final Context ctx, final List ids) {
		if(isMocked()) {
			return;
		}
		final String thread = "NewProvider";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteNewProviderList(ctx, ids);
			}
		});
	}
	
	/**
	 * Delete NewProvider records by multiple ids. This is the synchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param ids The ids of the NewProviders to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteNewProviderList(final Context ctx, final List ids) {
		if(isMocked()) {
			return 0;
		}
		// The key column is PK_id, the same name FastOrderTopic uses, but the delete targets the
		// NewProvider URI.
		String conditionText = "PK_id in ";
		int r = 0;
		if(ids == null || ids.size() == 0) {
			return r;
		}
		StringBuilder sb = new StringBuilder("(");
		for(Iterator iter = ids.iterator(); iter.hasNext();) {
			// Only Long elements are accepted, and a mismatch throws before any delete is sent.
			Long n = (Long)iter.next();
			sb.append(convertSQL(n));
			if(iter.hasNext()) {
				sb.append(",");
			} else {
				sb.append(")");
			}
		}
		String conditions = conditionText + sb.toString();
		ContentResolver resolver = ctx.getContentResolver();
		r = resolver.delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/NewProvider"), conditions, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list NewProvider of " + r);

		return r;
	}
	
	/**
	 * Delete NewProvider records by a list of objects. This is the asynchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param objects The objects of the NewProvider to be deleted
	 */
	public static void deleteNewProviderObjectListAsync(final Context ctx, final List<NewProvider> objects) {
		if(isMocked()) {
			return;
		}
		final String thread = "NewProvider";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteNewProviderObjectList(ctx, objects);
			}
		});
	}
	
	/**
	 * Delete NewProvider records by a list of objects. This is the synchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param objects The objects of the NewProvider to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteNewProviderObjectList(final Context ctx, final List<NewProvider> objects) {
		if(isMocked()) {
			return 0;
		}
		List<Long> pkIds = new ArrayList<Long>();
		int r = 0;
		if(objects == null || objects.size() == 0) {
			return r;
		}
		for(Iterator<NewProvider> iter = objects.iterator(); iter.hasNext();) {
			NewProvider o = iter.next();
			// getId() values go through as they are, and a null one reaches convertSQL(Long).
			pkIds.add(o.getId());
		}
		r = deleteNewProviderList(ctx, pkIds);
		return r;
	}
	
	/**
	 * Delete NewProvider record by id. This is the asynchronous version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param id The id of the NewProvider to be deleted
	 */
	public static void deleteNewProviderAsync(final Context ctx, final Long id) {
		if(isMocked()) {
			return;
		}
		final String thread = "NewProvider";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteNewProvider(ctx, id);
			}
		});
	}
	
	/**
	 * Delete NewProvider record by id. This is the synchronous version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param id The id of the NewProvider to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteNewProvider(final Context ctx, final Long id) {
		if(isMocked()) {
			return 0;
		}
		
		// The id is appended to the path as it is, so a null id puts "null" into the URI.
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/NewProvider/" + "PK_id" + "/" + id;
		
		ContentResolver resolver = ctx.getContentResolver();
		int r = resolver.delete(Uri.parse(iduri), "PK_id = " + convertSQL(id), null);

		
		Log.i("DBUtil4SweetLoverBasic", "deleted NewProvider of " + id + ", result:" + r);
		
		return r;
	}
	
	
	/**
	 * delete all records of a specified table
	 * @param ctx the context, it could be activity context
	 */
	public static void truncateOwnerPreferenceAsync(final Context ctx) {
		if(isMocked()) {
			return;
		}
		// OwnerPreference calls share a queue keyed by the table name, so ordering holds only
		// among them.
		final String thread = "OwnerPreference";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				truncateOwnerPreference(ctx);
			}
		});
	}

	/**
	 * delete all records of a specified table
	 * @param ctx the context, it could be activity context
	 * @return  true for successful in all cases
	 */
	public static boolean truncateOwnerPreference(final Context ctx) {
		if(isMocked()) {
			return true;
		}
		
		
		ContentResolver resolver = ctx.getContentResolver();
		// This clears the OwnerPreference table, and the count is only logged.
		int r = resolver.delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerPreference"), "1 = 1", null);
		
			
		Log.i("DBUtil4SweetLoverBasic", "truncate table OwnerPreference, records: " + r);
		// This returns true even when no row existed or the provider removed nothing.
		return true;
	}
	 
	 /**
	 * Delete OwnerPreference records by condition. This is the asynchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param conditions The conditions of the OwnerPreferences to be deleted
	 */
	public static void deleteOwnerPreferenceListOnConditionAsync(final Context ctx, final String conditions) {
		if(isMocked()) {
			return;
		}
		final String thread = "OwnerPreference";
		Handler ins = ReusedHandlers.inst.getHandler(thread);
		ins.post(new Runnable() {
			@Override
			public void run() {
				deleteOwnerPreferenceListOnCondition(ctx, conditions);
			}
		});
	}
	
	/**
	 * Delete OwnerPreference records by condition. This is the synchronous
	 * version
	 * @param ctx	the context you normally got, it could be the activity context
	 * @param conditions The conditions of the OwnerPreferences to be deleted
	 * @return the number of deleted records, 0 for the mocked DB instance
	 */
	public static int deleteOwnerPreferenceListOnCondition(final Context ctx, final String conditions) {
		if(isMocked()) {
			return 0;
		}
		int r = 0;
		ContentResolver resolver = ctx.getContentResolver();
		// conditions goes through unchanged as the selection, and the caller writes the full
		// filter.
		r = resolver.delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/OwnerPreference"), conditions, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list OwnerPreference of " + r);

		return r;
	}

}
