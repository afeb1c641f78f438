package com.dorronex.sweetlover.sqlite.generated;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Cp4SweetLoverBasic extends ContentProvider {
    public static final UriMatcher URI_MATCHER;

    //content://com.dorronex.sweetlover.sqlite.generated.auth/*/*/*
    public static final String AUTH = "com.dorronex.sweetlover.sqlite.generated.auth";
    private static final String CONTENT_TYPE = "vnd.android.cursor.dir"
            + "/com.dorronex.sweetlover.sqlite.generated";

    static {
        URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
        // The match code is the number of column/value pairs after the table segment: /t gives 0,
        // /t/id/5 gives 1, up to four pairs; any other segment count gives NO_MATCH (-1), and
        // getQueryFromUri then returns null.
        URI_MATCHER.addURI(AUTH, "*", 0);
        URI_MATCHER.addURI(AUTH, "*/*/*", 1);
        URI_MATCHER.addURI(AUTH, "*/*/*/*/*", 2);
        URI_MATCHER.addURI(AUTH, "*/*/*/*/*/*/*", 3);
        URI_MATCHER.addURI(AUTH, "*/*/*/*/*/*/*/*/*", 4);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        DBHelper4SweetLoverBasic db = DBHelper4SweetLoverBasic.getInstance(getContext());
        String table = getTableFromUri(uri);

        int delete;
        if (CommonUtils.isEmpty(selection)) {
            String querystr = getQueryFromUri(uri);
            // With an empty selection and a path holding only the table, querystr is null, and
            // SQLiteDatabase.delete with a null where clause removes every row.
            delete = db.getWritableDatabase().delete(table, querystr, null);
        } else {
            delete = db.getWritableDatabase().delete(table, selection, selectionArgs);
        }

        return delete;
    }

    @Override
    public String getType(Uri uri) {
        return CONTENT_TYPE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        DBHelper4SweetLoverBasic db = DBHelper4SweetLoverBasic.getInstance(getContext());
        String table = getTableFromUri(uri);
        long r = db.getWritableDatabase().insert(table, null, values);
        Uri uri1 = null;
        if (r > 0) {
            String pk = TABLES4SweetLoverBasic.primarykeytables.get(table);
            if (pk != null && values.get(pk) != null) {
                uri1 = Uri.parse(ContentResolver.SCHEME_CONTENT
						+ "://" + AUTH + "/" + table + "/" + pk + "/" + values.get(pk));
            } else {
                uri1 = Uri.parse(ContentResolver.SCHEME_CONTENT
						+ "://" + AUTH + "/" + table + "/_id/" + r);
            }
        }
        return uri1;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        DBHelper4SweetLoverBasic db = DBHelper4SweetLoverBasic.getInstance(getContext());
        String table = getTableFromUri(uri);
        Cursor cursor = null;
        if ("PRAGMA".equals(table)) { // special flag to indicate this is raw table info query
            String pragmaTable = getPragmaTableName(selection);
            if (pragmaTable != null) {
                // The table name is wrapped in double quotes with embedded quotes doubled, so it
                // is read as one identifier.
                cursor = db.getReadableDatabase().rawQuery("pragma table_info(\""
                        + pragmaTable.replace("\"", "\"\"") + "\");", null);
            }
        } else if (CommonUtils.isEmpty(selection)) {
            String querystr = getQueryFromUri(uri);
            cursor = db.getReadableDatabase().query(table, projection, querystr, null, null, null, sortOrder);
        } else {
            cursor = db.getReadableDatabase().query(table, projection, selection, selectionArgs, null, null, sortOrder);
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {
        DBHelper4SweetLoverBasic db = DBHelper4SweetLoverBasic.getInstance(getContext());
        String table = getTableFromUri(uri);
        String querystr = getQueryFromUri(uri);

        // Same fallback as delete and query: the URI's pairs are used only when selection is
        // empty, and selectionArgs are ignored in that case.
        return CommonUtils.isEmpty(selection)
				? db.getWritableDatabase().update(table, values, querystr, null)
				: db.getWritableDatabase().update(table, values, selection, selectionArgs);
    }

    private static String getPragmaTableName(String selection) {
        if (selection == null) {
            return null;
        }
        Matcher m = Pattern.compile("(?is)\\s*pragma\\s+table_info\\s*\\((.*)\\)\\s*;?\\s*").matcher(selection);
        return m.matches() ? m.group(1).trim() : null;
    }

    private static String getTableFromUri(Uri uri) {
        //uri : content://com.dorronex.sweetlover.sqlite.generated.auth/*/*/*
        String path = uri.getPath();
        // Takes the first path segment, e.g. /friend/id/5 gives friend; returns null when the path
        // has no segment.
        Pattern p = Pattern.compile("/([^/]+)/*.*");
        Matcher m = p.matcher(path);
        if (m.find()) {
            return m.group(1);
        }
        return null;
    }

    //"/id/$id/frindid/$frindid/" => id = $id and frindid = $frindid
    private static String getQueryFromUri(Uri uri) {
        String s = null;
        int numberofArguments = URI_MATCHER.match(uri);
        if (numberofArguments >= 1) {
            StringBuilder sb = new StringBuilder();
            // Skips the table segment, then captures one name group and one value group per pair.
            sb.append("/[^/]+/");
            int i = 0;
            for (i = 0; i < numberofArguments; i++) {
                sb.append("([^/]+)/([^/]+)/*");
            }

            String path = uri.getPath();
            String ps = sb.toString();
            Pattern p = Pattern.compile(ps);
            Matcher m = p.matcher(path);
            if (m.find()) {
                sb = new StringBuilder();
                for (i = 0; i < numberofArguments; i++) {
                    sb.append(m.group(i * 2 + 1) + " = ");
                    String p2 = m.group(i * 2 + 2);
                    // Example: /friend/id/5/name/bob matches code 2 and yields id = 5 and name =
                    // "bob"; digit-only values are left unquoted.
                    if (Pattern.matches("\\d+", p2)) {
                        sb.append(p2);
                    } else {
                        // double embedded quotes so the value can't break out of the literal
                        sb.append("\"").append(p2.replace("\"", "\"\"")).append("\"");
                    }
                    if (i + 1 < numberofArguments) {
                        sb.append(" and ");
                    }
                }
                s = sb.toString();
            }
        }

        return s;
    }
}
