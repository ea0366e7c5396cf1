/*
 * Keeps one language's PredictorModel, created lazily through the selected creator. load creates
 * the model if none exists and then initialises it; release frees it and drops the reference. zzc
 * runs suggest and needs a prior successful load.
 */
package com.google.mlkit.nl.smartreply.internal;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

import com.google.mlkit.common.sdkinternal.ModelResource;
import com.google.mlkit.nl.smartreply.SmartReplyGeneratorOptions;
import com.google.mlkit.nl.smartreply.SmartReplySuggestionResult;

import java.util.List;

import com.google.mlkit.common.MlKitException;

/**
 * SmartReply implementation of the ModelResource abstraction, holding the predictor model for one language.
 */
public final class zzj extends ModelResource {
  private final Context zza;
  private final PredictorModelCreator zzb;
  @SmartReplyGeneratorOptions.ModelLanguage private final String zzc;
  private PredictorModel zzd;

  public zzj(
          Context context, PredictorModelCreator modelCreator, @SmartReplyGeneratorOptions.ModelLanguage String language) {
    this.zza = context;
    this.zzb = modelCreator;
    this.zzc = language;
  }

  /** Loads the model. */
  @Override
  public final void load() throws MlKitException {
    // Creates a new SmartReply model if necessary.
    if (zzd == null) {
      // After a failed init the created model is kept, so a retried load calls init again on the
      // same instance.
      zzd = zzb.create(zza, zzc);
    }
    if (!zzd.init()) {
      throw new MlKitException("Error loading SmartReply model", MlKitException.INTERNAL);
    }
  }

  /** Releases the model. */
  @Override
  public final void release() {
    if (zzd == null) {
      return;
    }
    zzd.release();
    // Dropping the reference makes the next load create a new model.
    zzd = null;
  }

  public final SmartReplySuggestionResult zzc(List messages, ReplyParams replyParams) {
    PredictorModel model = zzd;
    // Calling zzc before load or after release throws NullPointerException here.
    Preconditions.checkNotNull(model);
    return model.suggest(messages, replyParams);
  }
}
