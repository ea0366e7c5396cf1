/*
 * Success continuation for the model task in SmartReplyGeneratorImpl.zzb. A null result becomes a
 * failed task with an INTERNAL MlKitException and no log here; zzb's failure listener logs it
 * instead. Otherwise the result's code is mapped to a status string, the call is logged through
 * SmartReplyGeneratorImpl.zzd with the latency and suggestion count, and the same result is
 * returned.
 */
package com.google.mlkit.nl.smartreply.internal;


import android.os.SystemClock;

import com.google.mlkit.nl.smartreply.SmartReplySuggestionResult;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.nl.smartreply.logging.SmartReplyLogger;

/** The processing of the {@link SmartReplySuggestionResult} returned by the execution engine. */
final class zzh implements SuccessContinuation {

  private final SmartReplyLogger zza;

  private final SmartReplyLogger zzb;

  /**
   * Start time taken with SystemClock.elapsedRealtime, so the subtraction below yields the elapsed
   * milliseconds.
   */
  private final long zzc;

  private final boolean zzd;

  /**
   * True when the model was not loaded at request time.
   */
  private final boolean zze;

  public zzh(
          SmartReplyLogger taskRunner, SmartReplyLogger metrics, long startTimeMs, boolean thick, boolean modelWasLoading) {
    this.zza = taskRunner;
    this.zzb = metrics;
    this.zzc = startTimeMs;
    this.zzd = thick;
    this.zze = modelWasLoading;
  }

  @Override
  public final Task then(Object suggestionResultOrNull) {
    String status = null;
    if (suggestionResultOrNull == null) {
      return Tasks.forException(
              new MlKitException("Failed to generate smart reply", MlKitException.INTERNAL));
    } else {
      SmartReplySuggestionResult inferResult = (SmartReplySuggestionResult)suggestionResultOrNull;
      // Example: code 2 logs "No good answers" and records "STATUS_QUALITY_THRESHOLDED"; code 7
      // falls to default with the same status as code 3 but a different error line.
      switch(inferResult.zza()) {
        case 0:
          status = "NO_ERROR";
          break;
        case 1:
          status = "STATUS_SENSITIVE_TOPIC";
          SmartReplyGeneratorImpl.zza().d("SmartReply", "Not passing Expander filter");
          break;
        case 2:
          status = "STATUS_QUALITY_THRESHOLDED";
          SmartReplyGeneratorImpl.zza().d("SmartReply", "No good answers");
          break;
        case 3:
          status = "STATUS_INTERNAL_ERROR";
          SmartReplyGeneratorImpl.zza().e("SmartReply", "Engine error");
          break;
        default:
          status = "STATUS_INTERNAL_ERROR";
          SmartReplyGeneratorImpl.zza().e("SmartReply", "Engine unknown error");
      }

      // Latency is measured here, on completion, from the start time taken in suggestReplies.
      SmartReplyGeneratorImpl.zzd(
              zza,
              zzb,
              SystemClock.elapsedRealtime() - zzc,
              status,
              inferResult.getSuggestions().size(),
              zzd,
              zze);
      // Every non-null result, whatever its code, ends in a successful task.
      return Tasks.forResult(inferResult);
    }
  }
}
