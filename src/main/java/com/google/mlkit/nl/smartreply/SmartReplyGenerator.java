package com.google.mlkit.nl.smartreply;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.tasks.Task;

import java.io.Closeable;
import java.util.List;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.api.OptionalModuleApi;

/**
 * Generates smart reply suggestions for a given multi-person conversation.
 */
public interface SmartReplyGenerator extends Closeable, LifecycleObserver, OptionalModuleApi {

  /**
   * Generates smart reply suggestions for {@code conversation}. The result list of smart reply
   * suggestions may be empty.
   */
  Task<SmartReplySuggestionResult> suggestReplies(List<TextMessage> conversation);

  /** Closes the generator. */
  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  void close();

  /**
   * Redeclared from RemoteModelInterface, the only supertype here that can declare it, so callers
   * holding either type reach the same method.
   */
  @Override
  Feature[] getOptionalFeatures();
}
