package com.google.mlkit.nl.smartreply.internal;

import java.util.List;
import java.util.concurrent.Callable;

/** A task to run SmartReply suggest on a loaded model asynchronously. */
public final class zzd implements Callable {
  public final zzj zza;
  public final List zzb;

  /**
   * Runs on the generator's executor after callAfterLoad has loaded the model, which zzj.zzc
   * needs.
   */
  public zzd(zzj model, List messages) {
    this.zza = model;
    this.zzb = messages;
  }

  @Override
  public final Object call() {
    // Requests 3 suggestions.
    return zza.zzc(zzb, new ReplyParams(3, null));
  }
}
