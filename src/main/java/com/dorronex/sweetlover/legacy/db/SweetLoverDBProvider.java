/*
 * Exposes the user table of the local SQLite database through the ContentProvider interface. Each
 * public operation first maps the URI to a table with switchTable and opens the writable database
 * through getDB. It then delegates to a private overload that calls SQLiteDatabase. That overload
 * turns a caught SQLException into a log line and a failure value: null from query and insert, and
 * -1 from the int operations. The public data methods are synchronized, so calls on one provider
 * instance run one at a time.
 */
package com.dorronex.sweetlover.legacy.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import com.dorronex.sweetlover.utils.Log;

/**
 * 连接application的容器
 */
public class SweetLoverDBProvider extends ContentProvider {
    private final static String TAG = "CacheDBProvider";

    /**
     * getType returns this value for every URI, whether or not the URI matched.
     */
    private static final String CONTENT_TYPE = "vnd.android.cursor.dir/com.lenovo.vctl.weaver.phone.cache";

    private static final int USER = 1;

    public static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        URI_MATCHER.addURI(SweedLoverContract.AUTHORITY, "user", USER);
    }

    /**
     * Created in onCreate; the database file itself is opened lazily in getDB.
     */
    private SweetLoverDbHelper mFlashDBHelper;

    @Override
    public boolean onCreate() {
        // Returning true reports the provider as loaded; opening the file is deferred to the first
        // data call.
        mFlashDBHelper = new SweetLoverDbHelper(getContext());
        return true;

    }

    /**
     * @param uri
     * @return null, if no table in uri
     */
    private String switchTable(Uri uri) {
        String table = null;
        if (uri == null) {
            return null;
        }
        int match = URI_MATCHER.match(uri);
        // An unmatched URI falls through to here, leaving table null, which every caller treats as
        // failure.
        switch (match) {
            case USER:
                table = SweedLoverContract.UserInfoColumns.TABLE_NAME;
                break;
            default:
                break;
        }
        return table;
    }

    @Override
    public String getType(Uri uri) {
        return CONTENT_TYPE;
    }

    /**
     * Returns null rather than an empty cursor when the URI is unknown, the database can't be
     * opened, or the query throws, so callers must null-check the cursor.
     */
    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String table = switchTable(uri);
        Log.d(TAG, "Query data from flash DB. table:" + table);

        if (table == null) {
            return null;
        }

        SQLiteDatabase mFlashDB = getDB();
        if (mFlashDB == null) {
            return null;
        }

        return query(projection, selection, selectionArgs, sortOrder, table, mFlashDB);
    }

    private Cursor query(String[] projection, String where, String[] whereArgs, String sortOrder,
            String table, SQLiteDatabase mFlashDB) {
        Cursor query = null;
        try {
            // groupBy and having are always null, and a null projection selects every column.
            query = mFlashDB.query(table, projection, where, whereArgs, null, null, sortOrder);
        } catch (IllegalArgumentException e) {
            Log.d(TAG, "Query SQL error:" + e.getMessage(), e);
        } catch (SQLiteException e) {
            Log.d(TAG, "Query database error!", e);
        } catch (SQLException e) {
            Log.d(TAG, "Query fail!", e);
        }
        return query;
    }

    /**
     * On success this returns the request URI unchanged, with no row id appended.
     * SQLiteDatabase.insert reports an error as -1, so any id of 0 or more counts as success.
     */
    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        String table = switchTable(uri);
        Log.d(TAG, "Insert data to flash DB. table:" + table);
        Uri rst = null;
        if (values != null && table != null) {
            SQLiteDatabase mFlashDB = getDB();
            if (mFlashDB != null) {
                if (insert(values, table, mFlashDB)>=0)
                    rst = uri;
            }
        }

        return rst;
    }

    private long insert(ContentValues values, String table, SQLiteDatabase mFlashDB) {
        long rst = -1;
        Log.d(TAG, "Start to insert data to flash DB. table:" + table);
        try {
            rst = mFlashDB.insert(table, null, values);
        } catch (SQLException e) {
            Log.d(TAG, "Insert data to client fail!", e);
        }
        return rst;
    }

  /**
   * Returns -1 for a null array, an unknown URI or no database; otherwise it returns the number of
   * rows inserted.
   */
  @Override
  public synchronized int bulkInsert(Uri uri, ContentValues[] values) {
      String table = switchTable(uri);
      Log.d(TAG, "Batch insert data to flash DB. table:" + table);
      if (values == null || table == null) {
          return -1;
      }
      SQLiteDatabase mFlashDB = getDB();
      if (mFlashDB == null) {
          return -1;
      }
      return bulkInsert(table, mFlashDB, values);
  }

  private int bulkInsert(String table, SQLiteDatabase mFlashDB, ContentValues[] values) {
      int len = values.length;
      int count = 0;
      Log.d(TAG, "Start to batch update data in the flash DB. table:" + table);
      try {
          // All inserts share one transaction. Each insert catches its own SQLException, so a
          // failed row doesn't roll back the others. For example, with three values where one is
          // null and one fails, the remaining row commits and 1 is returned.
          mFlashDB.beginTransaction();
          try {
              for (int i = 0; i < len; i++) {
                  if (values[i] == null) {
                      continue;
                  }
                  if (insert(values[i], table, mFlashDB) >= 0) {
                      count++;
                  }
              }
              mFlashDB.setTransactionSuccessful();
          } finally {
              // endTransaction runs in finally, so the transaction closes even if an unchecked
              // exception escapes. Rows commit only if setTransactionSuccessful was reached.
              mFlashDB.endTransaction();
          }
          return count;
      } catch (SQLException e) {
          Log.d(TAG, "BulkUpdate fail! table: " + table, e);
      }
      return -1;
  }

  /**
     *
     * @param uri
     * @param where
     *            筛选条件
     * @param whereArgs
     *            筛选参数
     * @return 影响的行数
     */
    @Override
    public synchronized int delete(Uri uri, String where, String[] whereArgs) {
        // A null where deletes every row of the table, and UserDbUtils relies on this to clear it.
        // Returns the deleted row count, or -1 on an unknown URI, no database or an SQL error.
        String table = switchTable(uri);

        Log.d(TAG, "Delete data on flash DB. table:" + table);

        if (table == null) {
            return -1;
        }
        SQLiteDatabase mFlashDB = getDB();
        if (mFlashDB == null) {
            return -1;
        }

        return delete(where, whereArgs, table, mFlashDB);
    }

    private int delete(String where, String[] whereArgs, String table, SQLiteDatabase mFlashDB) {
        int rst = -1;
        Log.d(TAG, "Start to delete data on flash DB. table:" + table);
        try {
            rst = mFlashDB.delete(table, where, whereArgs);
        } catch (SQLException e) {
            Log.d(getClass().toString(), "Delete fail!", e);
        }
        return rst;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String where, String[] whereArgs) {
        String table = switchTable(uri);
        Log.d(TAG, "Update data on flash DB. table:" + table);
        // The database is opened before the table check, so an unknown URI still opens it.
        SQLiteDatabase mFlashDB = getDB();
        if (table == null || mFlashDB == null) {
            return -1;
        }
        int rst = -1;
        // When values is null and where is not, where is run as a complete raw SQL statement and
        // whereArgs are ignored. When both are null, the result stays -1.
        if (values == null && where != null) {
            rst = execBySQL(mFlashDB, where);
        } else if (values != null) {
            rst = update(values, where, whereArgs, table, mFlashDB);
        }
        return rst;
    }

    private int update(ContentValues values, String where, String[] whereArgs, String table,
            SQLiteDatabase mFlashDB) {
        int rst = -1;
        Log.d(TAG, "Start to update data on flash DB. table:" + table);
        try {
            rst = mFlashDB.update(table, values, where, whereArgs);
        } catch (SQLException e) {
            Log.d(TAG, "Update fail!", e);
        }
        return rst;
    }

    private int execBySQL(SQLiteDatabase mFlashDB, String sql) {
        try {
            mFlashDB.execSQL(sql);
            // execSQL gives no affected-row count, so 1 only marks success.
            return 1;
        } catch (SQLException e) {
            Log.d(TAG, "The SQL string is invalid.", e);
            return -1;
        }
    }

    /**
     * getWritableDatabase creates the file and runs SweetLoverDbHelper.onCreate on first use. Any
     * exception is logged and null is returned, which every caller checks.
     */
    private SQLiteDatabase getDB() {
        SQLiteDatabase mFlashDB = null;

        try {
            if (mFlashDBHelper != null) {
                mFlashDB = mFlashDBHelper.getWritableDatabase();
            }
        } catch (SQLiteException e) {
            Log.d(TAG, "Unable to open database file!", e);
        } catch (Exception e) {
            Log.d(TAG, "Get db fail!", e);
        }

        return mFlashDB;
    }
}
