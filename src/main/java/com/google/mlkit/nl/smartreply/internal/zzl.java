package com.google.mlkit.nl.smartreply.internal;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;

import fm.d_2;
import fm.g_2;

/**
 * Creates the zzg component.
 */
public final class zzl implements g_2 {

    public static final zzl zza = new zzl();

    private zzl() {}

    @Override
    public final Object create(d_2 componentContainer) {
        // zzg reads zzi to choose between thick and thin library names.
        return new zzg(
                componentContainer.a(zzi.class),
                componentContainer.a(ExecutorSelector.class));
    }
}
