/*
 * Groups cursor rows into a caller-supplied map. Each key is the long in column 0, and each value
 * is a set of entries built from the string columns 1 and 2. The single target field is cast to
 * whatever type the called method needs, so an instance only works for the method that matches the
 * object it was built with.
 */
package app.garbenor.ui;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CursorMapLoader implements ik.h_2, wf.b_2.a_2, vf.r_2.a_2, ph.l.a_2 {
    public final Object target;

    public CursorMapLoader(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        // Reads from the cursor's current position onward, one row per loop pass.
        while (cursor.moveToNext()) {
            long j = cursor.getLong(0);
            Set set = (Set) map.get(j);
            // The first row for a key creates its set, and later rows add to that set. For
            // example, rows with ids 7, 7 and 9 give two keys, and key 7 holds two entries.
            if (set == null) {
                set = new HashSet();
                map.put(j, set);
            }
            set.add(new vf.r_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public final void b(Object obj) {
        ((ag.b_2) obj).getClass();
    }

    @Override
    public final Object c() {
        return ((vf.c_2) this.target).k();
    }

    @Override
    public final void onSuccess(Object obj) {
        ((xq.l) this.target).b(obj);
    }
}
