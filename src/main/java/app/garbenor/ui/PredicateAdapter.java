/*
 * Wraps a Kotlin Function1, here a NotificationKeyFilter, as a java.util.function.Predicate so it
 * can be passed to Java collection or stream methods. test forwards the element and unboxes the
 * result, so the function must return a non-null Boolean.
 */
package app.garbenor.ui;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.GarbeNorEngine.NotificationKeyFilter;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PredicateAdapter implements Predicate {
    public final Function1 function;

    public PredicateAdapter(NotificationKeyFilter notificationKeyMatcher) {
        this.function = notificationKeyMatcher;
    }

    @Override
    public final boolean test(Object obj) {
        Function1 function1 = this.function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return ((Boolean) function1.invoke(obj)).booleanValue();
    }
}
