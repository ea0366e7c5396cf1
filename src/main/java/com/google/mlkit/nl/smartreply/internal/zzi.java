package com.google.mlkit.nl.smartreply.internal;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.LazyInstanceMap;

/**
 * The models by language, each created once from the chosen PredictorModelCreator (see zzk).
 */
public final class zzi extends LazyInstanceMap {
  private final Context zza;
  private final PredictorModelCreator zzb;

  public zzi(Context context, PredictorModelCreator modelCreator) {
    this.zza = context;
    this.zzb = modelCreator;
  }

  // Thick when the creator is the bundled on-device one, which registers with a priority of 100
  // or more; a thin creator would load the model from Play services.
  public final boolean zza() {
    return zzb.getPriority() >= 100;
  }

  @Override
  protected final Object create(Object language) {
    return new zzj(zza, zzb, (String) language);
  }
}
