/*
 * Adapts a Kotlin Function1, here a NotificationPackageFilter, to java.util.function.Predicate so
 * that Java filtering calls can use it.
 */
package app.garbenor.ui;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.GarbeNorEngine.NotificationPackageFilter;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilterPredicate implements Predicate {
    public final Function1 function;

    public FilterPredicate(NotificationPackageFilter notificationPackageMatcher) {
        this.function = notificationPackageMatcher;
    }

    @Override
    public final boolean test(Object obj) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // The Boolean result is unboxed, so a null return throws NullPointerException.
        return (Boolean) function.invoke(obj);
    }
}
