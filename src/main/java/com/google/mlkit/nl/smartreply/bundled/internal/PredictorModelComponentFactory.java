package com.google.mlkit.nl.smartreply.bundled.internal;

import components.ComponentFactory;
import components.PickerFragment;

/** Factory class for providing instantiated on-device model. */
public final class PredictorModelComponentFactory implements ComponentFactory {

  public static final PredictorModelComponentFactory INSTANCE = new PredictorModelComponentFactory();

  @Override
  public final Object create(PickerFragment container) {
    // Builds a new OnDevicePredictorModelCreator on every call; nothing is cached here.
    return new OnDevicePredictorModelCreator();
  }

  private PredictorModelComponentFactory() {}
}
