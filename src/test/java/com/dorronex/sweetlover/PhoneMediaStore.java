package com.dorronex.sweetlover;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.List;

/**
 * The phone's media store (authority "media"), the album that MediaStore.Images names: one table of
 * pictures on the memory card (_id, _data, _display_name, mime_type, _size, date_added,
 * date_modified, width, height) that the app queries, pictures put in by insert (Phone.photo) or by
 * a scan of a picture file on the card (MediaStore.scanFile, which Android runs for a camera's
 * output file); a row's _data is its file. Pictures in the apps' own folders (Android/, the app's
 * external cache and files) have rows but are not listed in the album.
 */
public class PhoneMediaStore extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                + " mime_type TEXT, _size INTEGER, date_added INTEGER, date_modified INTEGER, width INTEGER, height INTEGER,"
                + " hidden INTEGER DEFAULT 0)");
        return true;
    }

    /** The row's id of an images Uri (…/images/media/ID), -1 for the whole table, null for no images Uri. */
    private static Long id(Uri uri) {
        List<String> s = uri.getPathSegments();
        if (s.size() < 3 || !"images".equals(s.get(1)) || !"media".equals(s.get(2))) {
            return null;
        }
        return s.size() > 3 ? Long.parseLong(s.get(3)) : -1L;
    }

    private static String where(Long id, String selection) {
        String rows = id >= 0 ? "_id=" + id : "hidden=0";
        if (selection == null || selection.isEmpty()) {
            return rows;
        }
        return rows + " AND (" + selection + ")";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        Long id = id(uri);
        return id == null ? null : db.query("images", projection, where(id, selection), args, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        Long id = id(uri);
        if (id == null) {
            return null;
        }
        if (id < 0) {
            return "vnd.android.cursor.dir/image";
        }
        try (Cursor c = query(uri, new String[] { "mime_type" }, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Long id = id(uri);
        if (id == null || id >= 0) {
            return null;
        }
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, db.insert("images", null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        Long id = id(uri);
        return id == null ? 0 : db.delete("images", where(id, selection), args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        Long id = id(uri);
        return id == null ? 0 : db.update("images", values, where(id, selection), args);
    }

    /**
     * MediaStore.scanFile ("scan_file" with the file's path): a picture on the memory card gets its
     * row (listed in the album unless in an app's own folder) and its content Uri is answered; other
     * files are not indexed (no Uri).
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle out = new Bundle();
        if (!"scan_file".equals(method) || arg == null) {
            return out;
        }
        File f = new File(arg);
        String card = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
        String name = f.getName().toLowerCase();
        boolean picture = name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
        if (!picture || !f.getAbsolutePath().startsWith(card)) {
            return out;
        }
        long id;
        try (Cursor c = db.query("images", new String[] { "_id" }, "_data=?", new String[] { f.getAbsolutePath() }, null, null, null)) {
            id = c.moveToFirst() ? c.getLong(0) : -1;
        }
        ContentValues v = Phone.pictureValues(f);
        v.put("hidden", f.getAbsolutePath().startsWith(card + "Android" + File.separator)
                || under(f, getContext().getExternalCacheDir()) || under(f, getContext().getExternalFilesDir(null)) ? 1 : 0);
        if (id < 0) {
            id = db.insert("images", null, v);
        } else {
            db.update("images", v, "_id=?", new String[] { String.valueOf(id) });
        }
        out.putParcelable(Intent.EXTRA_STREAM, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id));
        return out;
    }

    private static boolean under(File f, File dir) {
        return dir != null && f.getAbsolutePath().startsWith(dir.getAbsolutePath() + File.separator);
    }
}
