package com.google.mlkit.nl.smartreply.internal;

import com.google.mlkit.nl.smartreply.SmartReplySuggestionResult;
import com.google.mlkit.nl.smartreply.TextMessage;

import java.util.List;

import com.google.mlkit.common.MlKitException;

/** A generic interface for the models that suggest replies. */
public interface PredictorModel {

  /**
   * Loads the model.
   *
   * <p>The model needs to be loaded before being used for suggest calls.
   *
   * @return A bool value indicating the init() success.
   */
  boolean init() throws MlKitException;

  /**
   * Releases the model resources.
   */
  void release();

  /**
   * Returns a list of suggestions corresponding to the input conversation.
   *
   * @param conversation List of TextMessages for the conversation with the most recent message last.
   * @param params Reply parameters, such as how many suggestions are asked for.
   * @return Suggestion results.
   */
  SmartReplySuggestionResult suggest(List<TextMessage> conversation, ReplyParams params);
}
