/*
 * ValueEncoder for a ResultBatch input and an EncoderContext output. At class load its static
 * block describes four ProtoTag fields. Tag 1 is built innermost, and appends for tags 2, 3 and 4
 * wrap it in turn before FieldChain.complete.
 */
package app.collect;

import descriptors.FieldChain;
import descriptors.FieldProperties;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class ResultBatchEncoder implements ValueEncoder {
  /**
   * Created during class initialization, before the static block runs.
   */
  public static final ResultBatchEncoder INSTANCE = new ResultBatchEncoder();

  static {
    // All four field types are ProtoTag.class, so only the tag numbers distinguish the fields.
    Class<ProtoTag> field1Type = ProtoTag.class;
    Class<ProtoTag> field2Type = ProtoTag.class;
    Class<ProtoTag> field3Type = ProtoTag.class;
    Class<ProtoTag> field4Type = ProtoTag.class;
    // This one DEFAULT encoding is passed to every tag.
    IntEncoding defaultEncoding = IntEncoding.DEFAULT;
    // Field descriptors for tags 1 to 4; the built value is discarded.
    FieldChain.complete(FieldProperties.of(field4Type,
        FieldChain.append(FieldProperties.of(field3Type,
            FieldChain.append(FieldProperties.of(field2Type,
                FieldChain.append(FieldProperties.of(field1Type, new ProtoTagValue(1, defaultEncoding)),
                    2, defaultEncoding)),
                3, defaultEncoding)),
            4, defaultEncoding)));
  }

  @Override
  public final void encode(Object input, Object output) {
    // A wrong input or output type throws ClassCastException at these casts.
    ResultBatch value = (ResultBatch) input;
    EncoderContext ctx = (EncoderContext) output;
    throw null;
  }
}
