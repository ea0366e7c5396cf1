package com.google.mlkit.nl.smartreply.internal;

import ak.db_2;
import ak.n7_2;
import ak.n9_2;
import ak.o7_2;
import ak.p9_2;
import ak.u7_2;
import ak.va_2;
import ak.za_2;

import com.google.android.gms.internal.ads.hf0;

import e8.d_2;

/** Builds the log event for a finished suggest call. */
public final class zzf implements za_2 {
  public final boolean zza;
  public final n7_2 zzb;
  public final n9_2 zzc;
  public final int zzd;

  public zzf( boolean thick, n7_2 metadata, n9_2 status, int suggestionCount) {
    this.zza = thick;
    this.zzb = metadata;
    this.zzc = status;
    this.zzd = suggestionCount;
  }

  /**
   * Builds the event lazily when the task runner logs it, from the thick flag, metadata, status
   * and suggestion count of one finished call.
   */
  @Override
  public final va_2 zza() {
    final d_2 eventRequest = new d_2();
    eventRequest.y = zza ? u7_2.TYPE_THICK : u7_2.TYPE_THIN;
    final hf0 eventDetails = new hf0();
    // Throws NullPointerException for null metadata before it is wrapped.
    zzb.getClass();
    eventDetails.g = new o7_2(zzb);
    eventDetails.r = zzc;
    eventDetails.y = zzd;
    eventRequest.N = new p9_2(eventDetails);
    return new db_2(eventRequest, 0);
  }
}
