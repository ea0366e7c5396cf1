package dao;

import app.ijp.clockface_moto_razr.db.model.CoverScreenWallPaperCombo;

import app.room.i_2;
import app.room.s_2;

import y5.f_2;

/**
 * Only the combo's id is bound; its wallpaper list and time are ignored, and an unknown id deletes
 * nothing.
 */
public final class CoverScreenDeleteAdapter extends i_2 {
    public CoverScreenDeleteAdapter(s_2 roomDatabase) {
        super(roomDatabase, 0);
    }

    @Override
    public String b() {
        return "DELETE FROM `cswi_tb` WHERE `id` = ?";
    }

    @Override
    public void d(f_2 sqlStatement, Object obj) {
        sqlStatement.S(1, ((CoverScreenWallPaperCombo) obj).getId());
    }
}
