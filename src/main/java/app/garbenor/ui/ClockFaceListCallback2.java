/*
 * Callback that copies the enabled state of the first clock face in each received list into the
 * engine's aodEnabled flag; any later clock faces in the list are ignored.
 */
package app.garbenor.ui;

import app.ijp.clockface_moto_razr.db.model.ClockFace;

import apps.garbenor.GarbeNorEngine;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClockFaceListCallback2 extends Lambda implements Function1 {
    public final GarbeNorEngine engine;

    public ClockFaceListCallback2(GarbeNorEngine garbeNorEngine) {
        super(1);
        this.engine = garbeNorEngine;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null list throws NullPointerException here instead of being treated as empty.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // Only the first clock face decides the flag; an empty list leaves it unchanged.
        if (!list.isEmpty()) {
            boolean z = ((ClockFace) list.get(0)).isEnabled();
            this.engine.aodEnabled = z;
        }
        return Unit.INSTANCE;
    }
}
