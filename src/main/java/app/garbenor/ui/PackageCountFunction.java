/*
 * Counts the entries the engine has grouped under a package name. It scans engine.groupedItems, a
 * list of Pairs whose first value is a package name String and whose second is a List.
 */
package app.garbenor.ui;

import apps.garbenor.GarbeNorEngine;

import java.util.Iterator;
import java.util.List;

import kq.Pair;
import xq.Function1;
import yq.Lambda;
import yq.Intrinsics;

public final class PackageCountFunction extends Lambda implements Function1<String, Integer> {
    public final GarbeNorEngine engine;

    public PackageCountFunction(GarbeNorEngine engine) {
        super(1);
        this.engine = engine;
    }

    // Returns the size of the item list grouped under the given package, or 0 if there is none.
    @Override
    public final Integer invoke(String packageName) {
        Intrinsics.g(packageName, "packageName");
        GarbeNorEngine engine = this.engine;
        Iterator it = engine.groupedItems.iterator();
        Object firstOrNull = null;
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            String str = (String) ((Pair) next).g;
            // contentEquals needs an exact, case-sensitive match, and the first matching Pair
            // wins. For example, with ("a",[x,y]) before ("a",[z]), "a" gives 2. A null first
            // value throws NullPointerException, and a second value that is not a List throws
            // ClassCastException.
            if (str.contentEquals(packageName)) {
                firstOrNull = next;
                break;
            }
        }
        Pair pair = (Pair) firstOrNull;
        i = pair != null ? ((List) pair.r).size() : 0;
        return i;
    }
}
