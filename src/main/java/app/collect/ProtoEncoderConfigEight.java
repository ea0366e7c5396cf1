/*
 * Sets up protobuf field metadata for EventRequest and shares one encoder through INSTANCE. The
 * static block runs once, when the class is initialized, and assembles descriptors for five tags,
 * all with IntEncoding.DEFAULT.
 */
package app.collect;

import descriptors.FieldDescriptors;
import descriptors.PropertyMaps;
import encoders.EncoderContext;
import encoders.ObjectEncoder;

/**
 * Object encoder for {@link EventRequest}; the static block builds its tagged field descriptors.
 */
@SuppressWarnings("AllFieldsShouldBeUsed")
public final class ProtoEncoderConfigEight implements ObjectEncoder {
  public static final ProtoEncoderConfigEight INSTANCE = new ProtoEncoderConfigEight();

  static {
    Class<ProtoTag> tag1Type = ProtoTag.class;
    Class<ProtoTag> tag2Type = ProtoTag.class;
    Class<ProtoTag> tag4Type = ProtoTag.class;
    Class<ProtoTag> tag5Type = ProtoTag.class;
    Class<ProtoTag> tag6Type = ProtoTag.class;
    IntEncoding encoding = IntEncoding.DEFAULT;
    // Read it from the innermost call outward: tag 1 starts the chain, and the nextTag steps pass
    // 2, 4, 5 and 6. No tag 3 is declared, so the field numbers here are not contiguous, and a new
    // field must not reuse a number already listed.
    FieldDescriptors.build(PropertyMaps.withProperty(tag6Type,
        FieldDescriptors.nextTag(PropertyMaps.withProperty(tag5Type,
        FieldDescriptors.nextTag(PropertyMaps.withProperty(tag4Type,
        FieldDescriptors.nextTag(PropertyMaps.withProperty(tag2Type,
        FieldDescriptors.nextTag(PropertyMaps.withProperty(tag1Type, new ProtobufTagAnnotation(1, encoding)),
        2, encoding)), 4, encoding)), 5, encoding)), 6, encoding)));
  }

  @Override
  public final void encode(Object message, Object context) {
    EventRequest logRequest = (EventRequest) message;
    EncoderContext objectEncoderContext = (EncoderContext) context;
    throw null;
  }
}
