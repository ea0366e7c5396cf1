package com.google.mlkit.nl.smartreply;

import com.google.android.gms.internal.ads.om1;
import com.google.android.gms.internal.firebase_auth_api.zb_2;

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
    zb_2 helper = new zb_2(this.getClass().getSimpleName());
    // Appends the "text" entry to the helper's chain of values.
    om1 entry = new om1();
    ((om1) helper.N).y = entry;
    // The new entry becomes the tail, so the next append links after it.
    helper.N = entry;
    entry.r = text;
    entry.g = "text";
    return helper.toString();
  }
}
