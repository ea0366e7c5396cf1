/*
 * Exposes one shared ComponentFactory whose create ignores the container and returns a new
 * OnDevicePredictorModelCreator on each call; the private constructor keeps INSTANCE the only
 * factory.
 */
package com.google.mlkit.nl.smartreply.bundled.internal;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** Factory class for providing instantiated on-device model. */
public final class PredictorModelComponentFactory implements ComponentFactory {

  public static final PredictorModelComponentFactory INSTANCE = new PredictorModelComponentFactory();

  @Override
  public final Object create(ComponentContainer container) {
    return new OnDevicePredictorModelCreator();
  }

  private PredictorModelComponentFactory() {}
}
