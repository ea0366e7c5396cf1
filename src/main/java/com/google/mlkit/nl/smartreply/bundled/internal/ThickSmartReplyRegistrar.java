package com.google.mlkit.nl.smartreply.bundled.internal;

import app.playback.Strings;

import com.google.mlkit.nl.smartreply.internal.PredictorModelCreator;

import components.Component;
import components.ScoredItem;

import java.util.List;

import app.collect.ImmutableList;
import app.collect.ImmutableListIterator;
import app.collect.RegularImmutableList;

/** Registered components for the smart reply on-device model. */
public class ThickSmartReplyRegistrar implements ScoredItem {

  @Override
  public final List getComponents() {
    Component.Builder builder = Component.builder(PredictorModelCreator.class);
    builder.instantiation = 1;
    // Every request for a PredictorModelCreator goes to the shared factory, which builds an
    // OnDevicePredictorModelCreator.
    builder.factory(PredictorModelComponentFactory.INSTANCE);
    Component component = builder.build();
    ImmutableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
    Object[] elements = new Object[1];
    int i = 0;
    elements[0] = component;
    // Rejects null elements before wrapping them in an immutable list.
    for (; i <= 0; i++) {
      if (elements[i] == null) {
        throw new NullPointerException(Strings.concat("at index ", i));
      }
    }
    // The count of 1 matches the one-element array, so the list holds just this component.
    return new RegularImmutableList(1, elements);
  }

  public static final int COMPONENT_VERSION = 0;
}
