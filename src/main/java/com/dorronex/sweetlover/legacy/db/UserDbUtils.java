/*
 * Keeps a single current-user record in the user table, going through the ContentResolver and the
 * provider's URI. insert clears the table before writing, so afterwards the table holds only the
 * row just written, if that insert succeeded. query reads the first row back into a FriendItem,
 * and delete empties the table.
 */
package com.dorronex.sweetlover.legacy.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.Log;

public class UserDbUtils {
    private static final String TAG = "UserDbUtils";
    public static void insert(FriendItem userInfoBean){
        // A null where removes every row, so each stored user is replaced rather than accumulated.
        TmlrApplication.getAppContext().getContentResolver().delete(SweedLoverContract.UserInfoColumns.CONTENT_URI, null, null);
        TmlrApplication.getAppContext().getContentResolver().insert(SweedLoverContract.UserInfoColumns.CONTENT_URI, ObjectToValues(userInfoBean));
        Log.d(TAG,"inster userinfo!");
    }
    public static void delete(){
        TmlrApplication.getAppContext().getContentResolver().delete(SweedLoverContract.UserInfoColumns.CONTENT_URI, null, null);
        Log.d(TAG,"delete userinfo!");
    }
    /**
     * Only id, name, gender, age and portrait_url are written; the sign column stays null in the
     * stored row.
     */
    private static ContentValues ObjectToValues(FriendItem userInfoBean) {
        ContentValues values = new ContentValues();
        values.put(SweedLoverContract.UserInfoColumns.ID, userInfoBean.getId());
        values.put(SweedLoverContract.UserInfoColumns.NAME, userInfoBean.getName());
        values.put(SweedLoverContract.UserInfoColumns.GENDER, userInfoBean.getGender());
        values.put(SweedLoverContract.UserInfoColumns.AGE, userInfoBean.getAge());
        values.put(SweedLoverContract.UserInfoColumns.PORTRAIT_URL, userInfoBean.getPortraitUrl());
        return values;
    }
    public static FriendItem query(){
        Cursor c = null;
        FriendItem result = null;
        try {
            c = TmlrApplication.getAppContext().getContentResolver().query(SweedLoverContract.UserInfoColumns.CONTENT_URI, null, null, null, null);
            if (c != null) {
                // Only the first row is read; an empty table or a null cursor leaves result null.
                if (c.moveToFirst()) {
                    Log.d(TAG,"query userinfo!");
                    result = new FriendItem();
                    // With a null projection every column is returned, so getColumnIndex finds
                    // each name.
                    result.setId(c.getLong(c.getColumnIndex(SweedLoverContract.UserInfoColumns.ID)));
                    result.setName(c.getString(c.getColumnIndex(SweedLoverContract.UserInfoColumns.NAME)));
                    result.setGender(c.getInt(c.getColumnIndex(SweedLoverContract.UserInfoColumns.GENDER)));
                    result.setAge(c.getInt(c.getColumnIndex(SweedLoverContract.UserInfoColumns.AGE)));
                    result.setPortraitUrl(c.getString(c.getColumnIndex(SweedLoverContract.UserInfoColumns.PORTRAIT_URL)));
                }
            }
        } finally {
            // finally closes the cursor even when a getter throws.
            if (c != null) {
                c.close();
            }
        }
        return result;
    }
}
