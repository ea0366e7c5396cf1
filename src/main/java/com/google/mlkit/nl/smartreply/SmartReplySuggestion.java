package com.google.mlkit.nl.smartreply;

import com.google.android.gms.common.internal.Objects;

/** A smart reply suggestion. */
public class SmartReplySuggestion {

  private final String text;
  private final float confidenceScore;

  public SmartReplySuggestion(
          String text,
          float confidenceScore) {
    this.text = text;
    this.confidenceScore = confidenceScore;
  }

  /** Gets the suggestion content. */
  public String getText() {
    return text;
  }

  /** Gets the confidence score of the suggestion. */
  public final float getConfidenceScore() {
    return confidenceScore;
  }

  @Override
  public String toString() {
    // Only the text goes into the string. Two suggestions with the same text but different scores
    // print identically.
    return Objects.toStringHelper(this).add("text", text).toString();
  }
}
