package com.dorronex.sweetlover.sqlite.generated;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.biz.intf.constructs.ShortChat;
import com.dorronex.sweetlover.biz.intf.constructs.SignOnRecord;
import com.dorronex.sweetlover.biz.intf.constructs.TopProviderRecord;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.sqlite.ReusedHandlers;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DBUtil4SweetLoverBasic{

	/////////////////////// Tab [ShortChat] //////////////////////////////
	public static void deleteShortChatListOnConditionAsync(final Context ctx, final String where) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("ShortChat");
		// The work is posted to a handler looked up by table name and runs later. The deleted-row
		// count is dropped, and the caller gets no signal when the delete finishes.
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteShortChatListOnCondition(ctx, where);
			}
		});
	}

	public static int deleteShortChatListOnCondition(Context ctx, String where){
		// Returns 0 when mocked, so the caller cannot tell a mocked call from one that matched no
		// rows.
		if( isMocked() ) return 0;
		// where is passed through as-is with no selection arguments, so any values must already be
		// written into the string.
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ShortChat"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list ShortChat of "+r);
		return r;
	}

	public static void deleteShortChatListAsync(final Context ctx, final List ids) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("ShortChat");
		// The runnable holds a reference to ids, not a copy. Whatever the list contains when the
		// handler runs is what gets deleted, including changes made after posting.
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteShortChatList(ctx, ids);
			}
		});
	}

	public static int deleteShortChatList(Context ctx, List ids){
		if( isMocked() ) return 0;
		// A null or empty list returns 0 before any resolver call.
		if( ids==null || ids.size()==0 ) {
			return 0;
		}
		String pre = "PK_userId in ";
		StringBuilder sb = new StringBuilder("(");
		Iterator iter = ids.iterator();
		while(iter.hasNext()) {
			// The list is raw, so each element is cast here. Any element that is not a Long throws
			// ClassCastException before the resolver is called, so nothing is deleted.
			Long s = (Long)iter.next();
			sb.append(convertSQL(s));
			if( iter.hasNext() ){
				sb.append(",");
			}else {
				// The closing parenthesis is only added after the last id, so this loop relies on
				// the empty-list check above. With no ids the clause would stay "PK_userId in (".
				// For ids [3, 7] the clause is "PK_userId in (" + convertSQL(3) + "," +
				// convertSQL(7) + ")".
				sb.append(")");
			}
		}
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/ShortChat"), 
			pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list ShortChat of "+r);
		return r;
	}

	public static void deleteShortChatObjectListAsync(final Context ctx, final List<ShortChat> objects) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("ShortChat");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteShortChatObjectList(ctx, objects);
			}
		});
	}

	public static int deleteShortChatObjectList(Context ctx, List<ShortChat> objects){
		if( isMocked() ) return 0;
		if( objects==null || objects.size()==0 ) {
			return 0;
		}
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<ShortChat> iter = objects.iterator();
		while(iter.hasNext()){
			ShortChat o = iter.next();
			// Each object contributes its userId, and the whole batch is removed in one delete.
			// Duplicate ids just repeat inside the IN list.
			idlist.add(o.getUserId());
		}
		int r = deleteShortChatList(ctx, idlist);
		return r;
	}

	public static void deleteShortChatAsync(final Context ctx, final Long id) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("ShortChat");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteShortChat(ctx, id);
			}
		});
	}

	public static int deleteShortChat(Context ctx, Long id){
		if( isMocked() ) return 0;
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/ShortChat/PK_userId" + "/" + id ;
		// The id goes into both the URI path and the where clause. If the key column changes, keep
		// the two in step.
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_userId = "+convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted ShortChat of "+id+", result:"+r);
		return r;
	}
	/////////////////////// Tab [ShortChat] end //////////////////////////////////

    
	/////////////////////// Tab [SignOnRecord] //////////////////////////////
	public static void truncateSignOnRecordAsync(final Context ctx) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("SignOnRecord");
		h.post(new Runnable(){
			@Override
			public void run() {
				truncateSignOnRecord(ctx);
			}
		});
	}

	public static boolean truncateSignOnRecord(Context ctx){
		if( isMocked() ) return true;
		// "1 = 1" matches every row, so this clears the table through the same delete call the
		// conditioned variants use.
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/SignOnRecord"), "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table SignOnRecord, records: "+r);
		// Returns true whatever count the resolver reports, including zero on an already empty
		// table. The count is only logged.
		return true;
	}

	public static void deleteSignOnRecordListOnConditionAsync(final Context ctx, final String where) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("SignOnRecord");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteSignOnRecordListOnCondition(ctx, where);
			}
		});
	}

	public static int deleteSignOnRecordListOnCondition(Context ctx, String where){
		if( isMocked() ) return 0;
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/SignOnRecord"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list SignOnRecord of "+r);
		return r;
	}

	public static void deleteSignOnRecordListAsync(final Context ctx, final List ids) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("SignOnRecord");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteSignOnRecordList(ctx, ids);
			}
		});
	}

	public static int deleteSignOnRecordList(Context ctx, List ids){
		if( isMocked() ) return 0;
		if( ids==null || ids.size()==0 ) {
			return 0;
		}
		String pre = "PK_userId in ";
		StringBuilder sb = new StringBuilder("(");
		Iterator iter = ids.iterator();
		while(iter.hasNext()) {
			Long s = (Long)iter.next();
			sb.append(convertSQL(s));
			if( iter.hasNext() ){
				sb.append(",");
			}else {
				sb.append(")");
			}
		}
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/SignOnRecord"), 
			pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list SignOnRecord of "+r);
		return r;
	}

	public static void deleteSignOnRecordObjectListAsync(final Context ctx, final List<SignOnRecord> objects) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("SignOnRecord");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteSignOnRecordObjectList(ctx, objects);
			}
		});
	}

	public static int deleteSignOnRecordObjectList(Context ctx, List<SignOnRecord> objects){
		if( isMocked() ) return 0;
		if( objects==null || objects.size()==0 ) {
			return 0;
		}
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<SignOnRecord> iter = objects.iterator();
		while(iter.hasNext()){
			SignOnRecord o = iter.next();
			idlist.add(o.getUserId());
		}
		int r = deleteSignOnRecordList(ctx, idlist);
		return r;
	}

	public static void deleteSignOnRecordAsync(final Context ctx, final Long id) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("SignOnRecord");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteSignOnRecord(ctx, id);
			}
		});
	}

	public static int deleteSignOnRecord(Context ctx, Long id){
		if( isMocked() ) return 0;
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/SignOnRecord/PK_userId" + "/" + id ;
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_userId = "+convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted SignOnRecord of "+id+", result:"+r);
		return r;
	}
	/////////////////////// Tab [SignOnRecord] end //////////////////////////////////

    
	/////////////////////// Tab [TopProviderRecord] //////////////////////////////
	public static void truncateTopProviderRecordAsync(final Context ctx) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("TopProviderRecord");
		h.post(new Runnable(){
			@Override
			public void run() {
				truncateTopProviderRecord(ctx);
			}
		});
	}

	public static boolean truncateTopProviderRecord(Context ctx){
		if( isMocked() ) return true;
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TopProviderRecord"), "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table TopProviderRecord, records: "+r);
		return true;
	}

	public static void deleteTopProviderRecordListOnConditionAsync(final Context ctx, final String where) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("TopProviderRecord");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteTopProviderRecordListOnCondition(ctx, where);
			}
		});
	}

	public static int deleteTopProviderRecordListOnCondition(Context ctx, String where){
		if( isMocked() ) return 0;
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TopProviderRecord"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list TopProviderRecord of "+r);
		return r;
	}

	public static void deleteTopProviderRecordListAsync(final Context ctx, final List ids) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("TopProviderRecord");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteTopProviderRecordList(ctx, ids);
			}
		});
	}

	public static int deleteTopProviderRecordList(Context ctx, List ids){
		if( isMocked() ) return 0;
		if( ids==null || ids.size()==0 ) {
			return 0;
		}
		// This table is keyed on PK_friendId, so the ids passed here are friend ids.
		String pre = "PK_friendId in ";
		StringBuilder sb = new StringBuilder("(");
		Iterator iter = ids.iterator();
		while(iter.hasNext()) {
			Long s = (Long)iter.next();
			sb.append(convertSQL(s));
			if( iter.hasNext() ){
				sb.append(",");
			}else {
				sb.append(")");
			}
		}
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/TopProviderRecord"), 
			pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list TopProviderRecord of "+r);
		return r;
	}

	public static void deleteTopProviderRecordObjectListAsync(final Context ctx, final List<TopProviderRecord> objects) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("TopProviderRecord");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteTopProviderRecordObjectList(ctx, objects);
			}
		});
	}

	public static int deleteTopProviderRecordObjectList(Context ctx, List<TopProviderRecord> objects){
		if( isMocked() ) return 0;
		if( objects==null || objects.size()==0 ) {
			return 0;
		}
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<TopProviderRecord> iter = objects.iterator();
		while(iter.hasNext()){
			TopProviderRecord o = iter.next();
			// Uses getFriendId to match the PK_friendId column that deleteTopProviderRecordList
			// filters on.
			idlist.add(o.getFriendId());
		}
		int r = deleteTopProviderRecordList(ctx, idlist);
		return r;
	}

	public static void deleteTopProviderRecordAsync(final Context ctx, final Long id) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("TopProviderRecord");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteTopProviderRecord(ctx, id);
			}
		});
	}

	public static int deleteTopProviderRecord(Context ctx, Long id){
		if( isMocked() ) return 0;
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/TopProviderRecord/PK_friendId" + "/" + id ;
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_friendId = "+convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted TopProviderRecord of "+id+", result:"+r);
		return r;
	}
	/////////////////////// Tab [TopProviderRecord] end //////////////////////////////////

    
	/////////////////////// Tab [UserAuth] //////////////////////////////
	public static void truncateUserAuthAsync(final Context ctx) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("UserAuth");
		h.post(new Runnable(){
			@Override
			public void run() {
				truncateUserAuth(ctx);
			}
		});
	}

	public static boolean truncateUserAuth(Context ctx){
		if( isMocked() ) return true;
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/UserAuth"), "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table UserAuth, records: "+r);
		return true;
	}

	public static void deleteUserAuthListOnConditionAsync(final Context ctx, final String where) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("UserAuth");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteUserAuthListOnCondition(ctx, where);
			}
		});
	}

	public static int deleteUserAuthListOnCondition(Context ctx, String where){
		if( isMocked() ) return 0;
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/UserAuth"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list UserAuth of "+r);
		return r;
	}

	public static void deleteUserAuthListAsync(final Context ctx, final List ids) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("UserAuth");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteUserAuthList(ctx, ids);
			}
		});
	}

	public static int deleteUserAuthList(Context ctx, List ids){
		if( isMocked() ) return 0;
		if( ids==null || ids.size()==0 ) {
			return 0;
		}
		// UserAuth is keyed on PK_id, so ids come from getId in deleteUserAuthObjectList.
		String pre = "PK_id in ";
		StringBuilder sb = new StringBuilder("(");
		Iterator iter = ids.iterator();
		while(iter.hasNext()) {
			Long s = (Long)iter.next();
			sb.append(convertSQL(s));
			if( iter.hasNext() ){
				sb.append(",");
			}else {
				sb.append(")");
			}
		}
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/UserAuth"), 
			pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list UserAuth of "+r);
		return r;
	}

	public static void deleteUserAuthObjectListAsync(final Context ctx, final List<UserAuth> objects) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("UserAuth");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteUserAuthObjectList(ctx, objects);
			}
		});
	}

	public static int deleteUserAuthObjectList(Context ctx, List<UserAuth> objects){
		if( isMocked() ) return 0;
		if( objects==null || objects.size()==0 ) {
			return 0;
		}
		ArrayList<Long> idlist = new ArrayList<Long>();
		Iterator<UserAuth> iter = objects.iterator();
		while(iter.hasNext()){
			UserAuth o = iter.next();
			idlist.add(o.getId());
		}
		int r = deleteUserAuthList(ctx, idlist);
		return r;
	}

	public static void deleteUserAuthAsync(final Context ctx, final Long id) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("UserAuth");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteUserAuth(ctx, id);
			}
		});
	}

	public static int deleteUserAuth(Context ctx, Long id){
		if( isMocked() ) return 0;
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/UserAuth/PK_id" + "/" + id ;
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_id = "+convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted UserAuth of "+id+", result:"+r);
		return r;
	}
	/////////////////////// Tab [UserAuth] end //////////////////////////////////

    
	/////////////////////// Tab [LeChatInfo] //////////////////////////////
	public static void truncateLeChatInfoAsync(final Context ctx) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("LeChatInfo");
		h.post(new Runnable(){
			@Override
			public void run() {
				truncateLeChatInfo(ctx);
			}
		});
	}

	public static boolean truncateLeChatInfo(Context ctx){
		if( isMocked() ) return true;
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatInfo"), "1 = 1", null);
		Log.i("DBUtil4SweetLoverBasic", "truncate table LeChatInfo, records: "+r);
		return true;
	}

	public static void deleteLeChatInfoListOnConditionAsync(final Context ctx, final String where) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("LeChatInfo");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteLeChatInfoListOnCondition(ctx, where);
			}
		});
	}

	public static int deleteLeChatInfoListOnCondition(Context ctx, String where){
		if( isMocked() ) return 0;
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatInfo"), where, null);
		Log.i("DBUtil4SweetLoverBasic", "deleted conditioned list LeChatInfo of "+r);
		return r;
	}

	public static void deleteLeChatInfoListAsync(final Context ctx, final List ids) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("LeChatInfo");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteLeChatInfoList(ctx, ids);
			}
		});
	}

	public static int deleteLeChatInfoList(Context ctx, List ids){
		if( isMocked() ) return 0;
		if( ids==null || ids.size()==0 ) {
			return 0;
		}
		String pre = "PK_id in ";
		StringBuilder sb = new StringBuilder("(");
		Iterator iter = ids.iterator();
		while(iter.hasNext()) {
			// This table's keys are Strings, unlike the Long keys of the other tables, so a Long
			// in this list fails the cast.
			String s = (String)iter.next();
			sb.append(convertSQL(s));
			if( iter.hasNext() ){
				sb.append(",");
			}else {
				sb.append(")");
			}
		}
		int r = ctx.getContentResolver().delete(Uri.parse("content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatInfo"), 
			pre + sb.toString(), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted list LeChatInfo of "+r);
		return r;
	}

	public static void deleteLeChatInfoObjectListAsync(final Context ctx, final List<LeChatInfo> objects) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("LeChatInfo");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteLeChatInfoObjectList(ctx, objects);
			}
		});
	}

	public static int deleteLeChatInfoObjectList(Context ctx, List<LeChatInfo> objects){
		if( isMocked() ) return 0;
		if( objects==null || objects.size()==0 ) {
			return 0;
		}
		// The list holds Strings here because LeChatInfo ids are Strings, and deleteLeChatInfoList
		// casts each element to String.
		ArrayList<String> idlist = new ArrayList<String>();
		Iterator<LeChatInfo> iter = objects.iterator();
		while(iter.hasNext()){
			LeChatInfo o = iter.next();
			idlist.add(o.getId());
		}
		int r = deleteLeChatInfoList(ctx, idlist);
		return r;
	}

	public static void deleteLeChatInfoAsync(final Context ctx, final String id) {
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("LeChatInfo");
		h.post(new Runnable(){
			@Override
			public void run() {
				deleteLeChatInfo(ctx, id);
			}
		});
	}

	public static int deleteLeChatInfo(Context ctx, String id){
		if( isMocked() ) return 0;
		// The String id goes straight into the URI path, so an id "a1" gives
		// .../LeChatInfo/PK_id/a1.
		String iduri = "content://com.dorronex.sweetlover.sqlite.generated.auth/LeChatInfo/PK_id" + "/" + id ;
		int r = ctx.getContentResolver().delete(Uri.parse(iduri), "PK_id = "+convertSQL(id), null);
		Log.i("DBUtil4SweetLoverBasic", "deleted LeChatInfo of "+id+", result:"+r);
		return r;
	}
	/////////////////////// Tab [LeChatInfo] end //////////////////////////////////

    
	/////////////////////// Tab [LeChatSession] //////////////////////////////
	public static void truncateLeChatSessionAsync(final Context ctx) {
		// Follows the same pattern: the truncate is posted on the handler named after the table,
		// and this returns before the truncate runs.
		if( isMocked() ) return;
		Handler h = ReusedHandlers.inst.getHandler("LeChatSession");
		h.post(new Runnable(){
			@Override
			public void run() {
				truncateLeChatSession(ctx);
			}
		});
	}

}
