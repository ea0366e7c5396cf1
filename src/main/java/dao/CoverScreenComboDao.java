/*
 * Blocking insert, update and delete, plus a Flow of all rows, for CoverScreenWallPaperCombo
 * records. insert returns a long row id.
 */
package dao;

import app.ijp.clockface_moto_razr.db.model.CoverScreenWallPaperCombo;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface CoverScreenComboDao {
    void delete(CoverScreenWallPaperCombo coverScreenWallPaperCombo);

    void update(CoverScreenWallPaperCombo coverScreenWallPaperCombo);

    Flow<List<CoverScreenWallPaperCombo>> getAll();

    long insert(CoverScreenWallPaperCombo coverScreenWallPaperCombo);
}
