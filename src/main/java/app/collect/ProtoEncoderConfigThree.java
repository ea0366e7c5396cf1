/*
 * Sets up protobuf field metadata for LogSourceMetrics, the largest message here, and shares one
 * encoder through INSTANCE. The static block runs once, when the class is initialized, and
 * assembles descriptors for tags 1 through 8, all with IntEncoding.DEFAULT.
 */
package app.collect;

import descriptors.FieldDescriptors;
import descriptors.PropertyMaps;
import encoders.EncoderContext;
import encoders.ObjectEncoder;

/**
 * Object encoder for {@link LogSourceMetrics}; the static block builds its tagged field descriptors.
 */
@SuppressWarnings("AllFieldsShouldBeUsed")
public final class ProtoEncoderConfigThree implements ObjectEncoder {
  /**
   * Created before the static block runs, because static initializers execute in textual order.
   */
  public static final ProtoEncoderConfigThree INSTANCE = new ProtoEncoderConfigThree();

  static {
    Class<ProtoTag> tag1Type = ProtoTag.class;
    Class<ProtoTag> tag2Type = ProtoTag.class;
    Class<ProtoTag> tag3Type = ProtoTag.class;
    Class<ProtoTag> tag4Type = ProtoTag.class;
    Class<ProtoTag> tag5Type = ProtoTag.class;
    Class<ProtoTag> tag6Type = ProtoTag.class;
    Class<ProtoTag> tag7Type = ProtoTag.class;
    Class<ProtoTag> tag8Type = ProtoTag.class;
    IntEncoding encoding = IntEncoding.DEFAULT;
    // Read it from the innermost call outward: tag 1 starts the chain, and each of the seven
    // nextTag calls adds the next number, up to 8. Adding a field means wrapping one more nextTag
    // and withProperty pair around the outside.
    FieldDescriptors.build(PropertyMaps.withProperty(tag8Type,
        FieldDescriptors.nextTag(PropertyMaps.withProperty(tag7Type,
        FieldDescriptors.nextTag(PropertyMaps.withProperty(tag6Type,
        FieldDescriptors.nextTag(PropertyMaps.withProperty(tag5Type,
        FieldDescriptors.nextTag(PropertyMaps.withProperty(tag4Type,
        FieldDescriptors.nextTag(PropertyMaps.withProperty(tag3Type,
        FieldDescriptors.nextTag(PropertyMaps.withProperty(tag2Type,
        FieldDescriptors.nextTag(PropertyMaps.withProperty(tag1Type, new ProtobufTagAnnotation(1, encoding)),
        2, encoding)), 3, encoding)), 4, encoding)), 5, encoding)), 6, encoding)), 7, encoding)), 8, encoding)));
  }

  @Override
  public final void encode(Object message, Object context) {
    // A message of any other type fails this cast with ClassCastException.
    LogSourceMetrics logSourceMetrics = (LogSourceMetrics) message;
    EncoderContext objectEncoderContext = (EncoderContext) context;
    throw null;
  }
}
