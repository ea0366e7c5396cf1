package com.google.mlkit.nl.smartreply.internal;

import ak.ab_2;
import ak.cb_2;
import ak.n9_2;

import android.os.SystemClock;

import com.google.mlkit.nl.smartreply.SmartReplySuggestionResult;

import ik.j_2;
import ik.k_2;
import ik.n;

import jo.a_2;

/** The processing of the {@link SmartReplySuggestionResult} returned by the execution engine. */
final class zzh implements j_2 {

  private final ab_2 zza;

  private final cb_2 zzb;

  private final long zzc;

  private final boolean zzd;

  private final boolean zze;

  public zzh(
          ab_2 taskRunner, cb_2 metrics, long startTimeMs, boolean thick, boolean modelWasLoading) {
    this.zza = taskRunner;
    this.zzb = metrics;
    this.zzc = startTimeMs;
    this.zzd = thick;
    this.zze = modelWasLoading;
  }

  @Override
  public final k_2 then(Object suggestionResultOrNull) {
    n9_2 status = null;
    if (suggestionResultOrNull == null) {
      return n.d(
              new a_2("Failed to generate smart reply"));
    } else {
      SmartReplySuggestionResult inferResult = (SmartReplySuggestionResult)suggestionResultOrNull;
      // Codes 0 to 3 map to their own statuses; any other code is logged as an internal error.
      switch(inferResult.zza()) {
        case 0:
          status = n9_2.NO_ERROR;
          break;
        case 1:
          status = n9_2.STATUS_SENSITIVE_TOPIC;
          SmartReplyGeneratorImpl.zza().d("Not passing Expander filter");
          break;
        case 2:
          status = n9_2.STATUS_QUALITY_THRESHOLDED;
          SmartReplyGeneratorImpl.zza().d("No good answers");
          break;
        case 3:
          status = n9_2.STATUS_INTERNAL_ERROR;
          SmartReplyGeneratorImpl.zza().e("Engine error");
          break;
        default:
          status = n9_2.STATUS_INTERNAL_ERROR;
          SmartReplyGeneratorImpl.zza().e("Engine unknown error");
      }

      // The suggestion count is logged for every status, including ones with no suggestions.
      SmartReplyGeneratorImpl.zzd(
              zza,
              zzb,
              SystemClock.elapsedRealtime() - zzc,
              status,
              inferResult.getSuggestions().size(),
              zzd,
              zze);
      return n.e(inferResult);
    }
  }
}
