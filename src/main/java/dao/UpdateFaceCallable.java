package dao;

import app.ijp.clockface_moto_razr.db.model.ClockFace;

import java.util.concurrent.Callable;

import kq.n;

/**
 * Runs updateAdapter.e between database.c() and database.k(); database.o() is reached only when e
 * returns without throwing.
 */
public final class UpdateFaceCallable implements Callable<n> {
    public final ClockFaceDaoImpl dao;
    public final ClockFace face;

    public UpdateFaceCallable(ClockFaceDaoImpl clockFaceDaoImpl, ClockFace clockFace) {
        this.dao = clockFaceDaoImpl;
        this.face = clockFace;
    }

    @Override
    public n call() {
        this.dao.database.c();
        try {
            this.dao.updateAdapter.e(this.face);
            this.dao.database.o();
            return n.a;
        } finally {
            this.dao.database.k();
        }
    }
}
