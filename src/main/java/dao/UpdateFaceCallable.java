/*
 * Transaction body for ClockFaceDaoImpl.update, which rewrites one cf_data row from the given face
 * through the DAO's update adapter.
 */
package dao;

import app.ijp.clockface_moto_razr.db.model.ClockFace;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs updateAdapter.e between database.c() and database.endTransaction(); database.o() is reached only when e
 * returns without throwing.
 */
public final class UpdateFaceCallable implements Callable<Unit> {
    public final ClockFaceDaoImpl dao;
    public final ClockFace face;

    public UpdateFaceCallable(ClockFaceDaoImpl clockFaceDaoImpl, ClockFace clockFace) {
        this.dao = clockFaceDaoImpl;
        this.face = clockFace;
    }

    @Override
    public Unit call() {
        this.dao.database.beginTransaction();
        try {
            // The adapter matches the face's stored id; an id with no row updates nothing and
            // returns normally.
            this.dao.updateAdapter.handle(this.face);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
