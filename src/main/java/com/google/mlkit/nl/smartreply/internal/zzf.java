package com.google.mlkit.nl.smartreply.internal;

import com.google.mlkit.nl.smartreply.logging.SmartReplyLogger;

/** Builds the log event for a finished suggest call. */
public final class zzf {
  public final SmartReplyLogger zze;
  public final boolean zza;
  public final long zzb;
  public final Boolean zzf;
  public final String zzc;
  public final int zzd;

  public zzf(SmartReplyLogger logger, boolean thick, long latencyMs, Boolean modelWasLoading, String status, int suggestionCount) {
    this.zze = logger;
    this.zza = thick;
    // Clearing the sign bit keeps the logged value non-negative, e.g. -1 becomes Long.MAX_VALUE.
    this.zzb = latencyMs & 0x7fffffffffffffffL;
    this.zzf = modelWasLoading;
    this.zzc = status;
    this.zzd = suggestionCount;
  }

  public final void zza() {
    // A null modelWasLoading is left out of the event.
    zze.log("ON_DEVICE_SMART_REPLY_PREDICT", zza,
        zzc + " suggestions=" + zzd + (zzf != null ? " modelWasLoading=" + zzf : ""), zzb);
  }
}
