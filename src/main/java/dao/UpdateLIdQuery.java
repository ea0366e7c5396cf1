package dao;

import app.room.s_2;
import app.room.w;

/**
 * Placeholder 1 is the new lId and placeholder 2 is the row id.
 */
public final class UpdateLIdQuery extends w {
    public UpdateLIdQuery(s_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String b() {
        return "UPDATE cf_data SET lId = ? WHERE id = ?";
    }
}
