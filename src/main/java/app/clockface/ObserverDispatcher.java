/*
 * One Observer class whose kind, fixed at construction, picks the handling of each value. Kinds 0,
 * 1 and 2 all hand the value to a wrapped Function1; kind 2 also reads requestCode first. Every
 * other kind treats the value as a list of OSProperties and keeps a GarbeNorEngine's s1, eron and
 * fak1 fields in step with it.
 */
package app.clockface;

import androidx.lifecycle.Observer;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.CoverScreenOSApplicationKt;
import apps.garbenor.Z5PlusCoverScreenAddNewWidgetActivity;
import apps.ijp.garbenor.db.OSProperties;

import java.util.List;

import xq.Function1;

import yq.Intrinsics;

/**
 * kind chooses how target and value are read. Kinds 0 to 2 pass value to a Function1, and any
 * other kind updates a GarbeNorEngine.
 */
public final class ObserverDispatcher implements Observer {

    public final int kind;

    public final Object target;

    public ObserverDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Function1) target).b(value);
                return;
            case 1:
                ((Function1) target).b(value);
                return;
            case 2:
                Function1 callback = (Function1) target;
                int requestCode = Z5PlusCoverScreenAddNewWidgetActivity.requestCode;
                Intrinsics.g(callback, "$tmp0");
                callback.b(value);
                return;
            default:
                // An empty list resets s1 to an OSProperties built from absabpark(). A non-empty
                // list replaces s1 with its element at index 0.
                GarbeNorEngine garbeNorEngine = (GarbeNorEngine) target;
                List list = (List) value;
                GarbeNorEngine.Constants companion = GarbeNorEngine.Companion;
                Intrinsics.g(garbeNorEngine, "this$0");
                Intrinsics.f(list, "it");
                if (!list.isEmpty()) {
                    // eron is cleared only when at least one of loinSty, colGri or namarGriko
                    // differs between the old s1 and the new properties. A change in any other
                    // field keeps it.
                    if (garbeNorEngine.s1.getLoinSty() != ((OSProperties) list.get(0)).getLoinSty() || garbeNorEngine.s1.getColGri() != ((OSProperties) list.get(0)).getColGri() || garbeNorEngine.s1.getNamarGriko() != ((OSProperties) list.get(0)).getNamarGriko()) {
                        garbeNorEngine.eron = null;
                    }
                    garbeNorEngine.s1 = (OSProperties) list.get(0);
                    // fak1 becomes TRUE only when the new properties' haku and the engine's buza1
                    // are both true. Otherwise it becomes FALSE.
                    garbeNorEngine.fak1.setValue((garbeNorEngine.s1.getHaku() && garbeNorEngine.buza1) ? Boolean.TRUE : Boolean.FALSE);
                    return;
                }
                garbeNorEngine.s1 = new OSProperties(CoverScreenOSApplicationKt.absabpark());
                return;
        }
    }
}
