package com.google.mlkit.nl.smartreply.bundled.internal;

import com.google.mlkit.nl.smartreply.internal.PredictorModelCreator;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Arrays;
import java.util.List;

/** Registered components for the smart reply on-device model. */
public class ThickSmartReplyRegistrar implements ComponentRegistrar {

  @Override
  public final List getComponents() {
    // A set component (the builder's type 1): zzk reads the creators with setOf
    Component.Builder builder = Component.intoSetBuilder(PredictorModelCreator.class);
    // Every request for a PredictorModelCreator goes to the shared factory, which builds an
    // OnDevicePredictorModelCreator.
    builder.factory(PredictorModelComponentFactory.INSTANCE);
    Component component = builder.build();
    Object[] elements = new Object[1];
    int i = 0;
    elements[0] = component;
    // Rejects null elements before wrapping them in an immutable list.
    for (; i <= 0; i++) {
      if (elements[i] == null) {
        throw new NullPointerException("at index " + i);
      }
    }
    // The count of 1 matches the one-element array, so the list holds just this component.
    return Arrays.asList(elements);
  }

  public static final int COMPONENT_VERSION = 0;
}
