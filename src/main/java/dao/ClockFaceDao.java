package dao;

import app.ijp.clockface_moto_razr.db.model.ClockFace;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Methods returning Object take a continuation last; clearComplications runs and returns directly.
 */
public interface ClockFaceDao {
    void clearComplications();

    /** Saves the face (INSERT OR REPLACE); every caller saves a face through this. */
    Object insert(ClockFace clockFace, Continuation<? super Unit> continuation);

    Flow<List<ClockFace>> getAll();

    /** Rewrites the stored row with this face's id (UPDATE). */
    Object update(ClockFace clockFace, Continuation<? super Unit> continuation);

    Object updateLId(int i, Continuation<? super Unit> continuation);
}
