/*
 * Registers two components: zzi, built by zzk from the Context and every registered
 * PredictorModelCreator, and zzg, built by zzl from that zzi and an ExecutorSelector. Because zzg
 * requires zzi, the container resolves zzi first.
 */
package com.google.mlkit.nl.smartreply.internal;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;

import java.util.Arrays;
import java.util.List;

/**
 * Registrar for SmartReply.
 */
public class SmartReplyRegistrar implements ComponentRegistrar {
    public static final int zza = 0;

    @Override
    public final List getComponents() {
        Component.Builder engineBuilder = Component.builder(zzi.class);
        engineBuilder.add(Dependency.required(Context.class));
        // setOf accepts any number of creators, including none; zzk rejects an empty set when it
        // builds the component.
        engineBuilder.add(Dependency.setOf(PredictorModelCreator.class));
        engineBuilder.factory(zzk.zza);
        Component engineComponent = engineBuilder.build();
        Component.Builder generatorBuilder = Component.builder(zzg.class);
        generatorBuilder.add(Dependency.required(zzi.class));
        generatorBuilder.add(Dependency.required(ExecutorSelector.class));
        generatorBuilder.factory(zzl.zza);
        Component generatorComponent = generatorBuilder.build();
        Object[] components = {engineComponent, generatorComponent};
        // Each built component is checked for null, with its index in the message, before the list
        // is returned.
        for (int i = 0; i < 2; i++) {
            if (components[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return Arrays.asList(components);
    }
}
