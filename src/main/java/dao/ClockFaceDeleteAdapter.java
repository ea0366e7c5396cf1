package dao;

import app.ijp.clockface_moto_razr.db.model.ClockFace;

import app.room.i_2;
import app.room.s_2;

import y5.f_2;

/**
 * Only the face's id is bound; an id with no matching row removes nothing.
 */
public final class ClockFaceDeleteAdapter extends i_2 {
    public ClockFaceDeleteAdapter(s_2 roomDatabase) {
        super(roomDatabase, 0);
    }

    @Override
    public String b() {
        return "DELETE FROM `cf_data` WHERE `id` = ?";
    }

    @Override
    public void d(f_2 sqlStatement, Object obj) {
        sqlStatement.S(1, ((ClockFace) obj).getId());
    }
}
