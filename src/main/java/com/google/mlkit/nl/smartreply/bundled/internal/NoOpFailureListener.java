/*
 * Supplies one shared OnFailureListener whose onFailure discards the exception, so any failure
 * handed to it is ignored.
 */
package com.google.mlkit.nl.smartreply.bundled.internal;

import com.google.android.gms.tasks.OnFailureListener;

/** Failure listener that does nothing. */
public final class NoOpFailureListener implements OnFailureListener {

  public static final NoOpFailureListener INSTANCE = new NoOpFailureListener();

  @Override
  public final void onFailure(Exception e) {}

  private NoOpFailureListener() {}
}
