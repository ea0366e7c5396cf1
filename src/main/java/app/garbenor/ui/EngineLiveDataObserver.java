/*
 * A LiveData observer whose kind field selects its job. Kind 0 receives a new hidden-app list and
 * stores it on the engine. It then rebuilds two derived lists from the engine's iconItems:
 * appItems2 holds the items whose package is not hidden, and cardGroup holds the visible items
 * whose package is also in the engine's appItems list of music apps. Any other kind forwards the
 * value to the wrapped function's b method.
 */
package app.garbenor.ui;

import androidx.lifecycle.Observer;

import app.widget.data.HiddenApps;
import app.widget.data.MusicApps;

import apps.garbenor.GarbeNorEngine;

import java.util.ArrayList;
import java.util.List;

public final class EngineLiveDataObserver implements Observer {
    public final int kind;
    public final Object target;

    public EngineLiveDataObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                GarbeNorEngine garbeNorEngine = (GarbeNorEngine) obj2;
                List list = (List) obj;
                yq.k_2.g(garbeNorEngine, "this$0");
                yq.k_2.f(list, "hiddenList");
                // widgetList must be stored before filtering, because the loop below reads it back
                // from the engine.
                garbeNorEngine.widgetList = list;
                Iterable iterable = garbeNorEngine.iconItems;
                ArrayList arrayList = new ArrayList();
                for (Object obj3 : iterable) {
                    // A new HiddenApps is built for each item, so contains matches only if
                    // HiddenApps equality treats two wrappers of the same package as equal.
                    if (!garbeNorEngine.widgetList.contains(new HiddenApps(((AppDataWithIconDrawable) obj3).appData.appPackage))) {
                        arrayList.add(obj3);
                    }
                }
                ArrayList visibleItems = lq.r_2.w0(arrayList);
                garbeNorEngine.appItems2 = visibleItems;
                ArrayList arrayList2 = new ArrayList();
                // cardGroup is filtered from the visible list, not from all icon items, so a
                // hidden music app never appears in it.
                for (Object obj4 : visibleItems) {
                    if (garbeNorEngine.appItems.contains(new MusicApps(((AppDataWithIconDrawable) obj4).appData.appPackage))) {
                        arrayList2.add(obj4);
                    }
                }
                garbeNorEngine.cardGroup = arrayList2;
                return;
            default:
                xq.l function1 = (xq.l) obj2;
                yq.k_2.g(function1, "$tmp0");
                function1.b(obj);
                return;
        }
    }
}
