/*
 * Creates and versions the sweetlover.db file that the provider opens. On first open,
 * SQLiteOpenHelper calls onCreate, which builds the user table; onUpgrade makes no schema change.
 */
package com.dorronex.sweetlover.legacy.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 本地数据库
 *
 */
public class SweetLoverDbHelper extends SQLiteOpenHelper {

    private final static String DATABASE_NAME = "sweetlover.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on an existing file instead of onCreate.
     */
    public final static int VERSION = 1;
    /**
     * Package-private, so only classes in this package, such as the provider, can construct it; a
     * null factory means the default cursor factory.
     */
    SweetLoverDbHelper(Context context) {

        super(context, DATABASE_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createUser(db);
    }
    private void createUser(SQLiteDatabase db){

        StringBuffer createRecoSql = new StringBuffer();
        // Builds exactly six columns: id, name, sign, age, gender and portrait_url. The type name
        // LONG gives id NUMERIC affinity, and because it isn't INTEGER PRIMARY KEY it is not a
        // rowid alias. A second row with the same id therefore fails the uniqueness constraint.
        createRecoSql.append("CREATE TABLE IF NOT EXISTS ")
                .append(SweedLoverContract.UserInfoColumns.TABLE_NAME).append(" (")
                .append(SweedLoverContract.UserInfoColumns.ID).append(" LONG PRIMARY KEY,")//id
                .append(SweedLoverContract.UserInfoColumns.NAME).append("  TEXT,")//姓名 TEXT类型
                .append(SweedLoverContract.UserInfoColumns.SIGN).append("  TEXT,")//个性签名
                .append(SweedLoverContract.UserInfoColumns.AGE).append(" INTEGER,")//年龄 INTEGER类型
                .append(SweedLoverContract.UserInfoColumns.GENDER).append(" INTEGER,")//性别
                .append(SweedLoverContract.UserInfoColumns.PORTRAIT_URL).append("  TEXT")//头像地址
                .append(");");
        db.execSQL(createRecoSql.toString());
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
