package dao;

import app.ijp.clockface_moto_razr.db.model.ClockFace;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kq.n;

import oq.d_2;

/**
 * Methods returning Object take a continuation last; clearComplications runs and returns directly.
 */
public interface ClockFaceDao {
    void clearComplications();

    Object delete(ClockFace clockFace, d_2<? super n> continuation);

    Flow<List<ClockFace>> getAll();

    Object insert(ClockFace clockFace, ClockFaceContinuation continuation);

    Object updateLId(int i, LayoutIdContinuation continuation);
}
