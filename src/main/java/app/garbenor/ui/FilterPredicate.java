package app.garbenor.ui;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.GarbeNorEngine.NotificationPackageMatcher;

import java.util.function.Predicate;

/**
 * Adapts the wrapped function to java.util.function.Predicate. Its result must be a non-null
 * Boolean, because null fails when unboxed.
 */
public final class FilterPredicate implements Predicate {
    public final xq.l function;

    public FilterPredicate(NotificationPackageMatcher notificationPackageMatcher) {
        this.function = notificationPackageMatcher;
    }

    @Override
    public final boolean test(Object obj) {
        GarbeNorEngine.CoverEngineFactory coverEngineFactory = GarbeNorEngine.Companion;
        xq.l function = this.function;
        yq.k_2.g(function, "$tmp0");
        return (Boolean) function.b(obj);
    }
}
