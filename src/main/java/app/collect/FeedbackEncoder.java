/*
 * ValueEncoder for a Feedback input and an EncoderContext output. At class load its static block
 * describes a single ProtoTag field, tag 1.
 */
package app.collect;

import descriptors.FieldChain;
import descriptors.FieldProperties;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class FeedbackEncoder implements ValueEncoder {
  /**
   * Assigned before the static block runs.
   */
  public static final FeedbackEncoder INSTANCE = new FeedbackEncoder();

  static {
    Class<ProtoTag> field1Type = ProtoTag.class;
    IntEncoding defaultEncoding = IntEncoding.DEFAULT;
    // Field descriptor for tag 1; the built value is discarded.
    FieldChain.complete(FieldProperties.of(field1Type, new ProtoTagValue(1, defaultEncoding)));
  }

  @Override
  public final void encode(Object input, Object output) {
    // A non-Feedback input throws ClassCastException here.
    Feedback value = (Feedback) input;
    EncoderContext ctx = (EncoderContext) output;
    throw null;
  }
}
