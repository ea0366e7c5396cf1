/*
 * Holds a non-null Android Context in a final field; the constructor rejects null through Kotlin's
 * parameter check.
 */
package app.garbenor.ui;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
    }
}
