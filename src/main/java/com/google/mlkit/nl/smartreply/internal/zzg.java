/*
 * Creates SmartReplyGeneratorImpl instances. zzl builds one zzg per container from the shared zzi
 * and ExecutorSelector, and the logger is chosen once, by zzi.zza(). Each zza(options) call
 * resolves an executor, obtains a language identifier client, logs its creation, and returns a new
 * generator that shares zzi and this logger.
 */
package com.google.mlkit.nl.smartreply.internal;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.nl.languageid.LanguageIdentification;
import com.google.mlkit.nl.languageid.LanguageIdentifier;
import com.google.mlkit.nl.smartreply.SmartReplyGenerator;
import com.google.mlkit.nl.smartreply.SmartReplyGeneratorOptions;
import com.google.mlkit.nl.smartreply.logging.SmartReplyLogger;

import java.util.concurrent.Executor;

public final class zzg {

  private final zzi zza;
  private final ExecutorSelector zzc;
  private final SmartReplyLogger zzb;

  public zzg( zzi engine, ExecutorSelector selector) {
    this.zza = engine;
    this.zzc = selector;
    // zza() returning false selects "play-services-mlkit-smart-reply", true selects "smart-reply".
    String libraryName = !engine.zza() ? "play-services-mlkit-smart-reply" : "smart-reply";
    // One logger per library name, shared by every generator of the same kind.
    SmartReplyLogger runner = SmartReplyLogger.get(libraryName);
    zzb = runner;
  }

  public final SmartReplyGenerator zza(SmartReplyGeneratorOptions smartReplyGeneratorOptions) {
    // Fall back to default if user has not provided custom executor.
    Executor customOrDefaultExecutor =
            zzc.getExecutorToUse(smartReplyGeneratorOptions.zza());

    String languageOrNull = null;

    Preconditions.checkArgument(customOrDefaultExecutor != null, "Custom executor should not be null");
    LanguageIdentifier languageIdentifier = LanguageIdentification.getClient();

    // Logs the creation of the language identifier on a worker thread.
    MLTaskExecutor.workerThreadExecutor().execute(
            () -> zzb.log("ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE", zza.zza(), "NO_ERROR", 0));

    return new SmartReplyGeneratorImpl(
            zza,
            languageIdentifier,
            zzb,
            languageOrNull,
            customOrDefaultExecutor);

  }
}
