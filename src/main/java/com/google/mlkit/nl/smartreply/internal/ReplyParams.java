package com.google.mlkit.nl.smartreply.internal;

/** Parameters for a suggest call. */
public class ReplyParams {

  public final int numberOfSuggestions;

  /**
   * The custom argument is never read, so callers may pass null, as zzd does.
   */
  public ReplyParams( int numberOfSuggestions, zza custom) {

    this.numberOfSuggestions = 3; // Always 3 suggestions; the requested number is not used.
  }
}
