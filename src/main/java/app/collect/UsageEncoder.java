/*
 * ValueEncoder for a UsageData input and an EncoderContext output. When the class loads, INSTANCE
 * is set and the static block then builds descriptors for three ProtoTag fields. Tag 1 is
 * innermost, and tags 2 and 3 are appended around it.
 */
package app.collect;

import descriptors.FieldChain;
import descriptors.FieldProperties;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class UsageEncoder implements ValueEncoder {
  /**
   * Created during class initialization, before the static block runs.
   */
  public static final UsageEncoder INSTANCE = new UsageEncoder();

  static {
    Class<ProtoTag> field1Type = ProtoTag.class;
    Class<ProtoTag> field2Type = ProtoTag.class;
    Class<ProtoTag> field3Type = ProtoTag.class;
    // Tags 1, 2 and 3 all receive this same DEFAULT encoding.
    IntEncoding defaultEncoding = IntEncoding.DEFAULT;
    // Field descriptors for tags 1 to 3; the built value is discarded.
    FieldChain.complete(FieldProperties.of(field3Type,
        FieldChain.append(FieldProperties.of(field2Type,
            FieldChain.append(FieldProperties.of(field1Type, new ProtoTagValue(1, defaultEncoding)),
                2, defaultEncoding)),
            3, defaultEncoding)));
  }

  @Override
  public final void encode(Object input, Object output) {
    // A wrong input or output type throws ClassCastException at these casts.
    UsageData value = (UsageData) input;
    EncoderContext ctx = (EncoderContext) output;
    throw null;
  }
}
