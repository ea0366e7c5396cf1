/*
 * Builds the zzi component from the application Context and the highest-priority registered
 * PredictorModelCreator.
 */
package com.google.mlkit.nl.smartreply.internal;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Creates the zzi component from the registered model creators. */
public final class zzk implements ComponentFactory {

    public static final zzk zza = new zzk();

    private zzk() {}

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Picks the registered model creator with the highest priority.
        List<PredictorModelCreator> creators =
                new ArrayList<>(componentContainer.setOf(PredictorModelCreator.class));
        // With no creator registered, component creation throws IllegalStateException.
        Preconditions.checkState(
                !creators.isEmpty(),
                "No delegate creator registered.");
        // On equal priorities Collections.max keeps the first in the copied set's iteration order.
        PredictorModelCreator creator = (PredictorModelCreator) Collections.max(creators, zzm.zza);
        return new zzi(componentContainer.get(Context.class), creator);
    }
}
