package com.google.mlkit.nl.smartreply;

import com.google.android.gms.common.internal.Objects;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Contains the results of Smart Reply Suggestion. */
public class SmartReplySuggestionResult {

  /** Possible status. */
  @Retention(RetentionPolicy.CLASS)
  public @interface Status {}
  /**
   * These values are stored as plain ints. OnDevicePredictorModel passes the literals 2 and 0 for
   * STATUS_NO_REPLY and STATUS_SUCCESS.
   */
  public static final int STATUS_SUCCESS = 0;
  public static final int STATUS_NOT_SUPPORTED_LANGUAGE = 1;
  public static final int STATUS_NO_REPLY = 2;

  // List of suggested replies.
  private final List suggestions;
  @Status private final int status;
  private final int languageStatus;

  /**
   * Suggestion result for a non-success status. The given status is not stored; the result
   * reports {@link #STATUS_NOT_SUPPORTED_LANGUAGE} with no suggestions.
   */
  public SmartReplySuggestionResult(@Status int status) {
    this.status = STATUS_NOT_SUPPORTED_LANGUAGE;
    // This constructor always reports language status 3. The other constructor takes the value
    // from the caller.
    this.languageStatus = 3;
    // Uses the shared empty immutable list, so getSuggestions never returns null for this result.
    this.suggestions = Collections.emptyList();
  }

  /** Suggestion result with the given suggestions, status and language status. */
  public SmartReplySuggestionResult(
      List<SmartReplySuggestion> suggestions,
      @Status int status, int languageStatus) {
    this.status = status;
    this.languageStatus = languageStatus;
    // The list is stored by reference, not copied. OnDevicePredictorModel passes an unmodifiable
    // view.
    this.suggestions = suggestions;
  }

  /**
   * Gets the status of the suggestion result. {@link SmartReplySuggestionResult#STATUS_SUCCESS},
   * {@link SmartReplySuggestionResult#STATUS_NOT_SUPPORTED_LANGUAGE} and {@link
   * SmartReplySuggestionResult#STATUS_NO_REPLY} are possible.
   */
  @Status
  public int getStatus() {
    return status;
  }

  /** Returns the list of suggested replies. */
  public List<SmartReplySuggestion> getSuggestions() {
    return this.suggestions;
  }

  @Override
  public String toString() {
    return Objects.toStringHelper(this).add("suggestions", Arrays.toString(suggestions.toArray())).toString();
  }

  /** Gets the status code reported by the native predictor. */
  public final int zza() {
    return languageStatus;
  }

  public final int getLanguageStatus() {
    return languageStatus;
  }
}
