/*
 * Sets up protobuf field metadata for AppInfo and shares one encoder through INSTANCE. The static
 * block runs once, when the class is initialized, and assembles descriptors for tags 1, 2 and 3,
 * all with IntEncoding.DEFAULT.
 */
package app.collect;

import descriptors.FieldDescriptors;
import descriptors.PropertyMaps;
import encoders.EncoderContext;
import encoders.ObjectEncoder;

/**
 * Object encoder for {@link AppInfo}; the static block builds its tagged field descriptors.
 */
@SuppressWarnings("AllFieldsShouldBeUsed")
public final class ProtoEncoderConfigB5 implements ObjectEncoder {
  public static final ProtoEncoderConfigB5 INSTANCE = new ProtoEncoderConfigB5();

  static {
    Class<ProtoTag> tag1Type = ProtoTag.class;
    Class<ProtoTag> tag2Type = ProtoTag.class;
    Class<ProtoTag> tag3Type = ProtoTag.class;
    IntEncoding encoding = IntEncoding.DEFAULT;
    // Read it from the innermost call outward: tag 1 starts the chain, and each nextTag plus
    // withProperty pair adds 2, then 3.
    FieldDescriptors.build(PropertyMaps.withProperty(tag3Type,
        FieldDescriptors.nextTag(PropertyMaps.withProperty(tag2Type,
        FieldDescriptors.nextTag(PropertyMaps.withProperty(tag1Type, new ProtobufTagAnnotation(1, encoding)),
        2, encoding)), 3, encoding)));
  }

  @Override
  public final void encode(Object message, Object context) {
    AppInfo applicationInfo = (AppInfo) message;
    EncoderContext objectEncoderContext = (EncoderContext) context;
    throw null;
  }
}
