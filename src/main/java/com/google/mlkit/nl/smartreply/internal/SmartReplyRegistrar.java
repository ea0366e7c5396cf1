package com.google.mlkit.nl.smartreply.internal;

import app.playback.f_2;

import ak.ob_2;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;

import fm.c_2;
import fm.h_2;
import fm.o_2;

import java.util.List;

/**
 * Registrar for SmartReply.
 */
public class SmartReplyRegistrar implements h_2 {
    public static final int zza = 0;

    @Override
    public final List getComponents() {
        // zzi is built from the Context and the PredictorModelCreator entries, zzg from zzi and
        // ExecutorSelector.
        c_2.a_2 engineBuilder = c_2.a(zzi.class);
        engineBuilder.a(new o_2(1, 0, Context.class));
        engineBuilder.a(new o_2(2, 0, PredictorModelCreator.class));
        engineBuilder.c(zzk.zza);
        c_2 engineComponent = engineBuilder.b();
        c_2.a_2 generatorBuilder = c_2.a(zzg.class);
        generatorBuilder.a(new o_2(1, 0, zzi.class));
        generatorBuilder.a(new o_2(1, 0, ExecutorSelector.class));
        generatorBuilder.c(zzl.zza);
        c_2 generatorComponent = generatorBuilder.b();
        Object[] components = {engineComponent, generatorComponent};
        // Rejects a null component and names its index in the message.
        for (int i = 0; i < 2; i++) {
            if (components[i] == null) {
                throw new NullPointerException(f_2.d("at index ", i));
            }
        }
        return new ob_2(2, components);
    }
}
