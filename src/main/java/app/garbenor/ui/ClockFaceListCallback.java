/*
 * Copies the enabled flag of the first ClockFace in each emitted list into the engine's aodEnabled
 * field.
 */
package app.garbenor.ui;

import app.ijp.clockface_moto_razr.db.model.ClockFace;

import apps.garbenor.GarbeNorEngine;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClockFaceListCallback extends Lambda implements Function1 {

    public final GarbeNorEngine engine;

    public ClockFaceListCallback(GarbeNorEngine garbeNorEngine) {
        super(1);
        this.engine = garbeNorEngine;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List<ClockFace> list = (List) obj;
        // A null list throws here before any field is touched.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // An empty list leaves aodEnabled at its previous value, and entries after the first are
        // never read.
        if (!list.isEmpty()) {
            this.engine.aodEnabled = list.get(0).isEnabled();
        }
        return Unit.INSTANCE;
    }
}
