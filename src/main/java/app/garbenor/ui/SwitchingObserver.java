/*
 * LiveData observer whose behaviour is chosen by kind, with payload cast to the type that kind
 * needs: 0 forwards each value to a Function1, 1 records the first widget entry in
 * GarbeNorSettings, and any other kind replaces a SettingsFragment's item list.
 */
package app.garbenor.ui;

import androidx.lifecycle.Observer;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.GarbeNorSettings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.widget.data.GarbeNorWidgets;

public final class SwitchingObserver implements Observer {

    public final int kind;
    /**
     * Its type must match kind; a mismatch fails with ClassCastException on the first change.
     */
    public final Object payload;

    public SwitchingObserver(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        Object obj2 = this.payload;

        switch (i) {
            case 0:
                Function1 function1 = (Function1) obj2;
                GarbeNorEngine.CoverEngineFactory coverEngineFactory = GarbeNorEngine.Companion;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                GarbeNorSettings garbeNorSettings = (GarbeNorSettings) obj2;
                List list = (List) obj;
                int i0 = GarbeNorSettings.NO_FLAGS;
                Intrinsics.checkNotNullParameter(garbeNorSettings, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // Only the first non-empty list that arrives while permissionFragment is still
                // null is used; once the field is set, later lists never overwrite it, and empty
                // lists change nothing.
                if (!list.isEmpty() && garbeNorSettings.permissionFragment == null) {
                    GarbeNorWidgets garbeNorWidgets = (GarbeNorWidgets) list.get(0);
                    Intrinsics.checkNotNullParameter(garbeNorWidgets, "<set-?>");
                    garbeNorSettings.permissionFragment = garbeNorWidgets;
                }
                return;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) obj2;
                Collection collection = (List) obj;
                int filter = SettingsFragment.DEFAULT_FILTER;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(collection, "it");
                // The fragment gets its own copy, so later changes to the emitted list do not show
                // in items; an empty list yields a fresh empty ArrayList.
                settingsFragment.items = !collection.isEmpty() ? new java.util.ArrayList<>(collection) : new ArrayList<>();
                return;
        }
    }
}
