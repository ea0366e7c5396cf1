package com.google.mlkit.nl.smartreply.internal;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.ClientPriority;
import com.google.mlkit.nl.smartreply.SmartReplyGeneratorOptions;

/**
 * Interface for PredictorModelCreator which is used to create an implementation of PredictorModel
 * based on preferred priority.
 */
public interface PredictorModelCreator {
  /**
   * Returns the preferred priority to create the PredictorModel.
   *
   * <p>The priorities are used to resolve conflicts when there are multiple applicable PredictorModel instances to
   * choose from: The PredictorModel which declares the highest priority will be used.
   *
   * <p>Current supported priority constants are defined in com.google.mlkit.common.sdkinternal.ClientPriority.
   */
  @ClientPriority
  int getPriority();

  /**
   * Creates a PredictorModel to be used for running inference.
   *
   * @param applicationContext The application context.
   * @param language The language that the model should support.
   */
  PredictorModel create(Context applicationContext, @SmartReplyGeneratorOptions.ModelLanguage String language);
}
