/*
 * Orders PredictorModelCreators by getPriority, ascending, so Collections.max in zzk picks the
 * highest.
 */
package com.google.mlkit.nl.smartreply.internal;

import java.util.Comparator;

/** Compares ModelCreators based on their priorities. */
public final class zzm implements Comparator {
  public static final zzm zza = new zzm();

  private zzm() {}

  @Override
  public final int compare(Object a, Object b) {
    PredictorModelCreator modelCreatorA = (PredictorModelCreator) a;
    PredictorModelCreator modelCreatorB = (PredictorModelCreator) b;
    // Example: priorities 200 and 100 give 100, so the first creator ranks higher.
    return modelCreatorA.getPriority() - modelCreatorB.getPriority();
  }
}
