/*
 * ValueEncoder for a TraceData input and an EncoderContext output. At class load its static block
 * describes five ProtoTag fields. Tag 1 is built innermost, and each append wraps the previous
 * result with the next tag number, up to 5, before FieldChain.complete.
 */
package app.collect;

import descriptors.FieldChain;
import descriptors.FieldProperties;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class TraceEncoder implements ValueEncoder {
  /**
   * Created during class initialization, before the static block runs.
   */
  public static final TraceEncoder INSTANCE = new TraceEncoder();

  static {
    // All five field types are ProtoTag.class, so only the tag numbers tell the fields apart.
    Class<ProtoTag> field1Type = ProtoTag.class;
    Class<ProtoTag> field2Type = ProtoTag.class;
    Class<ProtoTag> field3Type = ProtoTag.class;
    Class<ProtoTag> field4Type = ProtoTag.class;
    Class<ProtoTag> field5Type = ProtoTag.class;
    // The one DEFAULT encoding is passed to every tag.
    IntEncoding defaultEncoding = IntEncoding.DEFAULT;
    // Field descriptors for tags 1 to 5; the built value is discarded.
    FieldChain.complete(FieldProperties.of(field5Type,
        FieldChain.append(FieldProperties.of(field4Type,
            FieldChain.append(FieldProperties.of(field3Type,
                FieldChain.append(FieldProperties.of(field2Type,
                    FieldChain.append(FieldProperties.of(field1Type, new ProtoTagValue(1, defaultEncoding)),
                        2, defaultEncoding)),
                    3, defaultEncoding)),
                4, defaultEncoding)),
            5, defaultEncoding)));
  }

  @Override
  public final void encode(Object input, Object output) {
    // A wrong input or output type throws ClassCastException at these casts.
    TraceData value = (TraceData) input;
    EncoderContext ctx = (EncoderContext) output;
    throw null;
  }
}
