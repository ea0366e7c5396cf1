/*
 * ValueEncoder for a Latency input and an EncoderContext output. At class load its static block
 * describes six ProtoTag fields. Tag 1 is built innermost through ProtoTagValue, and each
 * FieldChain.append wraps the previous result with the next tag, so tags 2 to 6 are added in order
 * before FieldChain.complete.
 */
package app.collect;

import descriptors.FieldChain;
import descriptors.FieldProperties;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class LatencyEncoder implements ValueEncoder {
  /**
   * Created during class initialization, before the static block runs.
   */
  public static final LatencyEncoder INSTANCE = new LatencyEncoder();

  static {
    // All six field types are ProtoTag.class, so the fields differ only by tag number.
    Class<ProtoTag> field1Type = ProtoTag.class;
    Class<ProtoTag> field2Type = ProtoTag.class;
    Class<ProtoTag> field3Type = ProtoTag.class;
    Class<ProtoTag> field4Type = ProtoTag.class;
    Class<ProtoTag> field5Type = ProtoTag.class;
    Class<ProtoTag> field6Type = ProtoTag.class;
    // The one DEFAULT encoding reaches tag 1 through ProtoTagValue and tags 2 to 6 through append.
    IntEncoding defaultEncoding = IntEncoding.DEFAULT;
    // Field descriptors for tags 1 to 6; the built value is discarded.
    FieldChain.complete(FieldProperties.of(field6Type,
        FieldChain.append(FieldProperties.of(field5Type,
            FieldChain.append(FieldProperties.of(field4Type,
                FieldChain.append(FieldProperties.of(field3Type,
                    FieldChain.append(FieldProperties.of(field2Type,
                        FieldChain.append(FieldProperties.of(field1Type, new ProtoTagValue(1, defaultEncoding)),
                            2, defaultEncoding)),
                        3, defaultEncoding)),
                    4, defaultEncoding)),
                5, defaultEncoding)),
            6, defaultEncoding)));
  }

  @Override
  public final void encode(Object input, Object output) {
    // Input must be a Latency and output an EncoderContext, or these casts throw
    // ClassCastException.
    Latency value = (Latency) input;
    EncoderContext ctx = (EncoderContext) output;
    throw null;
  }
}
