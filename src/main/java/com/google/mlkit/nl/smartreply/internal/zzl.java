/*
 * Builds zzg from the container's zzi and ExecutorSelector.
 */
package com.google.mlkit.nl.smartreply.internal;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Creates the zzg component.
 */
public final class zzl implements ComponentFactory {

    /**
     * Single shared instance, passed to the registrar's factory call.
     */
    public static final zzl zza = new zzl();

    private zzl() {}

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new zzg(
                componentContainer.get(zzi.class),
                componentContainer.get(ExecutorSelector.class));
    }
}
