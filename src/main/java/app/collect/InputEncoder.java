/*
 * ValueEncoder for an InputData input and an EncoderContext output. At class load its static block
 * builds the tag 1 descriptor, appends tag 2 to it, and passes the result to FieldChain.complete.
 */
package app.collect;

import descriptors.FieldChain;
import descriptors.FieldProperties;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class InputEncoder implements ValueEncoder {
  /**
   * Assigned before the static block runs.
   */
  public static final InputEncoder INSTANCE = new InputEncoder();

  static {
    Class<ProtoTag> field1Type = ProtoTag.class;
    Class<ProtoTag> field2Type = ProtoTag.class;
    // Both tags share this DEFAULT encoding.
    IntEncoding defaultEncoding = IntEncoding.DEFAULT;
    // Field descriptors for tags 1 to 2; the built value is discarded.
    FieldChain.complete(FieldProperties.of(field2Type,
        FieldChain.append(FieldProperties.of(field1Type, new ProtoTagValue(1, defaultEncoding)),
            2, defaultEncoding)));
  }

  @Override
  public final void encode(Object input, Object output) {
    // A wrong input or output type throws ClassCastException at these casts.
    InputData value = (InputData) input;
    EncoderContext ctx = (EncoderContext) output;
    throw null;
  }
}
