package dao;

import app.room.s_2;
import app.room.w;

/**
 * No WHERE clause, so every cf_data row loses its complications.
 */
public final class ClearComplicationsQuery extends w {
    public ClearComplicationsQuery(s_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String b() {
        return "UPDATE cf_data SET complications = null";
    }
}
