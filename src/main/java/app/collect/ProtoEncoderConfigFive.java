/*
 * Sets up protobuf field metadata for ClientMetrics and shares one encoder through INSTANCE. The
 * static block runs once, when the class is initialized, and assembles descriptors for tags 1
 * through 5, all with IntEncoding.DEFAULT.
 */
package app.collect;

import descriptors.FieldDescriptors;
import descriptors.PropertyMaps;
import encoders.EncoderContext;
import encoders.ObjectEncoder;

/**
 * Object encoder for {@link ClientMetrics}; the static block builds its tagged field descriptors.
 */
@SuppressWarnings("AllFieldsShouldBeUsed")
public final class ProtoEncoderConfigFive implements ObjectEncoder {
  /**
   * Created before the static block runs, because static initializers execute in textual order.
   */
  public static final ProtoEncoderConfigFive INSTANCE = new ProtoEncoderConfigFive();

  static {
    Class<ProtoTag> tag1Type = ProtoTag.class;
    Class<ProtoTag> tag2Type = ProtoTag.class;
    Class<ProtoTag> tag3Type = ProtoTag.class;
    Class<ProtoTag> tag4Type = ProtoTag.class;
    Class<ProtoTag> tag5Type = ProtoTag.class;
    IntEncoding encoding = IntEncoding.DEFAULT;
    // Read it from the innermost call outward: tag 1 starts the chain, and each nextTag plus
    // withProperty pair adds the next number, up to 5.
    FieldDescriptors.build(PropertyMaps.withProperty(tag5Type,
        FieldDescriptors.nextTag(PropertyMaps.withProperty(tag4Type,
        FieldDescriptors.nextTag(PropertyMaps.withProperty(tag3Type,
        FieldDescriptors.nextTag(PropertyMaps.withProperty(tag2Type,
        FieldDescriptors.nextTag(PropertyMaps.withProperty(tag1Type, new ProtobufTagAnnotation(1, encoding)),
        2, encoding)), 3, encoding)), 4, encoding)), 5, encoding)));
  }

  @Override
  public final void encode(Object message, Object context) {
    ClientMetrics clientMetrics = (ClientMetrics) message;
    EncoderContext objectEncoderContext = (EncoderContext) context;
    throw null;
  }
}
