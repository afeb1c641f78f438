package com.dorronex.sweetlover.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.sqlite.generated.DBHelper4SweetLoverBasic;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.sqlite.generated.TABLES4SweetLoverBasic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Every model the app stores (each saveORupdate of DBUtil4SweetLoverBasic) comes back from its
 * query with each property that has a column in its table, and saving it again under the same
 * key replaces the row. Catches a column written under one name and read under another.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TablesRoundTripTest {
    /**
     * Static and never reset, so each call to value hands out a number not used before in the run.
     */
    private static int seq = 1;

    /**
     * Gives a distinct value for each supported type. For example, the third call returns 3000009
     * for a long, "s3" for a String and false for a boolean. Any other type gets null, and the
     * caller then skips that property.
     */
    private static Object value(Class<?> t) {
        int v = seq++;
        if (t == Long.class || t == long.class) return (long) v * 1000003L;
        if (t == Integer.class || t == int.class) return v;
        if (t == String.class) return "s" + v;
        if (t == Boolean.class || t == boolean.class) return v % 2 == 0;
        if (t == Double.class || t == double.class) return v + 0.5;
        if (t == Float.class || t == float.class) return v + 0.25f;
        return null;
    }

    /**
     * Counts the rows whose column equals v. The table name is quoted and v is bound as its
     * String.valueOf text.
     */
    private static int count(SQLiteDatabase db, String table, String col, Object v) {
        Cursor c = db.rawQuery("select count(*) from \"" + table + "\" where " + col + " = ?", new String[]{String.valueOf(v)});
        try {
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            c.close();
        }
    }

    @Test
    public void everyStoredModelReadsBackAndAResaveReplacesIt() throws Exception {
        Context ctx = TmlrApplication.getAppContext();
        SQLiteDatabase db = DBHelper4SweetLoverBasic.getInstance(ctx).getWritableDatabase();
        List<String> wrong = new ArrayList<String>();
        int tables = 0;
        int checked = 0;
        // getMethods lists only public methods. The name and parameter-count filter leaves the
        // saves that take a Context and one model.
        for (Method save : DBUtil4SweetLoverBasic.class.getMethods()) {
            if (!save.getName().equals("saveORupdate") || save.getParameterTypes().length != 2)
                continue;
            Class<?> t = save.getParameterTypes()[1];
            String table = t.getSimpleName();
            // getMethod throws when a model has no matching query method, which fails the whole
            // test instead of adding to the list.
            Method query = DBUtil4SweetLoverBasic.class.getMethod("query" + table, Context.class, String.class, String.class);
            Set<String> cols = new HashSet<String>();
            Cursor c = db.rawQuery("pragma table_info(\"" + table + "\")", null);
            while (c.moveToNext())
                cols.add(c.getString(1).toLowerCase());
            c.close();
            if (cols.isEmpty()) {
                wrong.add(table + ": no table");
                continue;
            }
            tables++;
            // Null for tables that have no primary-key entry; those tables skip the re-save check.
            String pk = TABLES4SweetLoverBasic.primarykeytables.get(table);

            // every property with a column gets a value of its own
            Object o = t.getDeclaredConstructor().newInstance();
            List<Method[]> props = new ArrayList<Method[]>();
            Method pkGet = null;
            String keyCol = null;
            Object keyVal = null;
            // Only public, non-static, one-argument set methods count. The property name is
            // whatever follows "set", and a getter is looked for as get then is.
            for (Method set : t.getMethods()) {
                if (!set.getName().startsWith("set") || set.getParameterTypes().length != 1
                        || Modifier.isStatic(set.getModifiers()))
                    continue;
                String p = set.getName().substring(3);
                Method get = null;
                for (String g : new String[]{"get" + p, "is" + p}) {
                    try {
                        get = t.getMethod(g);
                        break;
                    } catch (NoSuchMethodException e) {
                        // no getter of that form
                    }
                }
                // A value is drawn only when a getter exists, so seq advances only for properties
                // that can be checked.
                Object v = get == null ? null : value(set.getParameterTypes()[0]);
                if (v == null)
                    continue;
                // A PK_ column wins over a COL_ one. A property Id in a table with column pk_id
                // gets the column name PK_Id.
                String col = cols.contains("pk_" + p.toLowerCase()) ? "PK_" + p
                        : cols.contains("col_" + p.toLowerCase()) ? "COL_" + p : null;
                if (col == null)
                    continue;
                set.invoke(o, v);
                props.add(new Method[]{get, set});
                // The property whose column is the listed primary key becomes the key. In a table
                // without a listed key, the first String property's column is used only to delete
                // the test row afterwards.
                if (pk != null && pk.equalsIgnoreCase(col)) {
                    pkGet = get;
                    keyCol = col;
                    keyVal = v;
                } else if (pk == null && keyCol == null && v instanceof String) {
                    keyCol = col;
                    keyVal = v;
                }
            }
            if (pkGet != null)
                keyVal = pkGet.invoke(o); // a key derived from other properties (LeChatSession)
            // A false from save fails the test at once instead of being collected.
            assertTrue(table + " saved", (Boolean) save.invoke(null, ctx, o));
            try {
                @SuppressWarnings("unchecked")
                List<Object> rows = (List<Object>) query.invoke(null, ctx, null, null);
                Object back = null;
                // With a key, the row whose key getter returns the saved key is taken. Without
                // one, the last row of the list is taken.
                for (Object r : rows) {
                    if (pkGet != null ? keyVal.equals(pkGet.invoke(r)) : r == rows.get(rows.size() - 1))
                        back = r;
                }
                // The continue still runs the finally block, so the row is deleted even when it is
                // not found.
                if (back == null) {
                    wrong.add(table + ": not read back");
                    continue;
                }
                // The message drops the get or is prefix, so getName is reported as Name.
                for (Method[] m : props) {
                    Object a = m[0].invoke(o);
                    Object b = m[0].invoke(back);
                    checked++;
                    if (!a.equals(b))
                        wrong.add(table + "." + m[0].getName().replaceFirst("^(get|is)", "") + ": " + a + " read back as " + b);
                }
                // saved again under the same key: still one row
                if (pkGet != null) {
                    save.invoke(null, ctx, o);
                    if (count(db, table, keyCol, keyVal) != 1)
                        wrong.add(table + ": a second save added a row");
                }
            } finally {
                // When there is neither a key column nor a String column, keyCol stays null and
                // the row is left in the table.
                if (keyCol != null)
                    db.delete("\"" + table + "\"", keyCol + " = ?", new String[]{String.valueOf(keyVal)});
            }
        }
        // An empty string means nothing went wrong; otherwise the failure message shows every
        // problem, one per line.
        assertEquals("", String.join("\n", wrong));
        // Lower bounds that fail the test when the reflection matches too few tables or
        // properties.
        assertTrue(tables + " tables", tables >= 35);
        assertTrue(checked + " properties", checked > 400);
    }
}
