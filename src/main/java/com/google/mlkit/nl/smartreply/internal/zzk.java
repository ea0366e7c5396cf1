package com.google.mlkit.nl.smartreply.internal;

import android.content.Context;

import bj.q_2;

import fm.d_2;
import fm.g_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Creates the zzi component from the registered model creators. */
public final class zzk implements g_2 {

    public static final zzk zza = new zzk();

    private zzk() {}

    @Override
    public final Object create(d_2 componentContainer) {
        // Picks the registered model creator with the highest priority.
        List<PredictorModelCreator> creators =
                new ArrayList<>(componentContainer.k(PredictorModelCreator.class));
        // Fails when no PredictorModelCreator is registered, since there is nothing to choose
        // from.
        q_2.j(
                "No delegate creator registered.",
                !creators.isEmpty());
        // With zzm, Collections.max picks the creator with the highest priority.
        PredictorModelCreator creator = (PredictorModelCreator) Collections.max(creators, zzm.zza);
        return new zzi(componentContainer.a(Context.class), creator);
    }
}
