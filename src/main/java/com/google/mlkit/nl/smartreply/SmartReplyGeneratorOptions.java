package com.google.mlkit.nl.smartreply;

import com.google.android.gms.common.internal.Objects;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.concurrent.Executor;

/** The Smart Reply generator's options. */
public class SmartReplyGeneratorOptions {

  // The language of the model.
  @Retention(RetentionPolicy.CLASS)
  public @interface ModelLanguage {}

  // This defines the default options.
  public static final SmartReplyGeneratorOptions DEFAULT = new Builder().build();

  // The language version of the model; it is never set.
  @ModelLanguage
  private final String modelLanguage = null;

  private final Executor executor;

  public SmartReplyGeneratorOptions(
      String executionMode,
      Executor executor,
      PredictorLogger predictorLogger) {
    this.executor = executor;
  }

  /** Creates a builder for SmartReplyGeneratorOptions. */
  public static class Builder {

    private Executor executor;

    /** Sets the executor on which the callback listeners will be called. */
    public Builder setExecutor(Executor executor) {
      this.executor = executor;
      return this;
    }

    /** Builds the {@link SmartReplyGeneratorOptions}. */
    public SmartReplyGeneratorOptions build() {
      // Only the executor is carried over. With no setExecutor call it stays null, which is also
      // what DEFAULT holds.
      return new SmartReplyGeneratorOptions(
          null, executor, null);
    }
  }

  /**
   * modelLanguage is always null, so in practice equality comes down to the executor alone.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SmartReplyGeneratorOptions)) {
      return false;
    }
    SmartReplyGeneratorOptions options = (SmartReplyGeneratorOptions) o;
    return Objects.equal(
        modelLanguage, options.modelLanguage) && Objects.equal(options.executor, executor);
  }

  /**
   * Hashes the same two fields that equals compares, so equal options always produce equal hashes.
   */
  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {modelLanguage, executor});
  }

  public final Executor zza() {
    return executor;
  }

  public final Executor getExecutor() {
    return executor;
  }
}
