package com.dorronex.sweetlover.sqlite.generated;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorronex.sweetlover.TmlrApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ColumnInfo implements Parcelable {
    /**
     * Compares table, name and type by equals, so a column with the same name under a different
     * table name also counts as different; dst's fields may be null but this object's must not be.
     */
    public boolean equalsTo(ColumnInfo dst) {
        if (dst == null) return false;
        if (!this.table.equals(dst.table)) return false;
        if (!this.name.equals(dst.name)) return false;
        if (!this.type.equals(dst.type)) return false;
        return true;
    }

    public String table;
    public String name;
    public String type;

    // column metadata of a table, read directly from the database
    public static HashMap<String, ColumnInfo> getSQLiteTableInfo(String table, SQLiteDatabase db){
        HashMap<String, ColumnInfo> ret = new HashMap<String, ColumnInfo>();
        Cursor c = null;
        //enumerate existing columns
        try {
            c = db.rawQuery("pragma table_info(" + table + ");", null);
            if (c != null && c.moveToFirst()) {
                do {
                    ColumnInfo o = new ColumnInfo();
                    o.table = table;
                    o.name = c.getString(1);
                    o.type = c.getString(2);

                    ret.put(o.name, o);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null) c.close();
        }
        return ret;
    }

    // column metadata of a table, read through the content provider
    public static HashMap<String, ColumnInfo> getSQLiteTableInfo(String table, Context ctx) {
        HashMap<String, ColumnInfo> ret = new HashMap<String, ColumnInfo>();
        Cursor c = null;
        //enumerate existing columns
        try {
            c = ctx.getContentResolver().query(Uri.parse("content://" + Cp4SweetLoverBasic.AUTH + "/PRAGMA"), null, "pragma table_info(" + table + ");", null, null);
            if (c != null && c.moveToFirst()) {
                do {
                    ColumnInfo o = new ColumnInfo();
                    o.table = table;
                    o.name = c.getString(1);
                    o.type = c.getString(2);

                    ret.put(o.name, o);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null) c.close();
        }
        return ret;
    }

    public static HashMap<String, ColumnInfo> getSQLiteTableInfo(String table) {
        return getSQLiteTableInfo(table, TmlrApplication.getAppContext());
    }

    // columns only in dest are "removed", columns only in target are "add",
    // columns in both whose table, name or type differ are "modified"
    public static HashMap<String, ArrayList<ColumnInfo>> diffTable(HashMap<String, ColumnInfo>
                                                                           target, HashMap<String, ColumnInfo> dest) {
        // Copies target so matched columns can be removed without changing the caller's map;
        // whatever remains afterwards is the added set.
        HashMap<String, ColumnInfo> src = new HashMap<String, ColumnInfo>();
        src.putAll(target);
        HashMap<String, ArrayList<ColumnInfo>> ret = new HashMap<String, ArrayList<ColumnInfo>>();
        ArrayList<ColumnInfo> removed = new ArrayList<ColumnInfo>();
        ret.put("removed", removed);
        ArrayList<ColumnInfo> add = new ArrayList<ColumnInfo>();
        ret.put("add", add);
        ArrayList<ColumnInfo> modified = new ArrayList<ColumnInfo>();
        ret.put("modified", modified);


        Iterator<ColumnInfo> iter = dest.values().iterator();
        while (iter.hasNext()) {
            ColumnInfo c = iter.next();
            ColumnInfo newcol = src.remove(c.name);
            if (newcol == null) {
                removed.add(c);
            } else {
                if (!newcol.equalsTo(c)) {
                    // Records the target's version of the column, not dest's. Example: dest has
                    // age INTEGER and target has age TEXT, so the TEXT entry lands in modified.
                    modified.add(newcol);
                }
            }
        }

        //the rest left in src are newly added ones
        add.addAll(src.values());

        return ret;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.table);
        dest.writeString(this.name);
        dest.writeString(this.type);
    }

    public ColumnInfo() {
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them; changing one order
     * without the other swaps fields.
     */
    protected ColumnInfo(Parcel in) {
        this.table = in.readString();
        this.name = in.readString();
        this.type = in.readString();
    }

    public static final Creator<ColumnInfo> CREATOR = new Creator<ColumnInfo>() {
        @Override
        public ColumnInfo createFromParcel(Parcel source) {
            return new ColumnInfo(source);
        }

        @Override
        public ColumnInfo[] newArray(int size) {
            return new ColumnInfo[size];
        }
    };
}
