package com.google.mlkit.nl.smartreply.bundled.internal;

import android.content.Context;

import com.google.mlkit.nl.smartreply.SmartReplySuggestionResult;
import com.google.mlkit.nl.smartreply.internal.PredictorModel;
import com.google.mlkit.nl.smartreply.internal.PredictorModelCreator;
import com.google.mlkit.nl.smartreply.internal.ReplyParams;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the bundled on-device predictor of com.google.mlkit:smart-reply (no registry
 * serves it): OnDevicePredictorModel, which this creator makes there, needs the native predictor
 * (jni.*) with its model file and ML Kit internals, and stays out of the build. The model made
 * here has no model file, so every conversation gets the predictor's no-reply answer, as
 * OnDevicePredictorModel gives for an unloaded predictor: no suggestions, STATUS_NO_REPLY.
 * (Not in stubs/: that module is built before the app and cannot see PredictorModel.)
 */
public final class OnDevicePredictorModelCreator implements PredictorModelCreator {

  // The bundled (thick) creator: priority 100 or more, see zzi.zza().
  @Override
  public int getPriority() {
    return 100;
  }

  @Override
  public PredictorModel create(Context applicationContext, String language) {
    return new PredictorModel() {
      @Override
      public boolean init() {
        return true;
      }

      @Override
      public void release() {}

      @Override
      public SmartReplySuggestionResult suggest(List conversation, ReplyParams params) {
        return new SmartReplySuggestionResult(
            Collections.emptyList(), SmartReplySuggestionResult.STATUS_NO_REPLY, 0);
      }
    };
  }
}
