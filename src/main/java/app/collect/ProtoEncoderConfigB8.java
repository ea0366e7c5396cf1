/*
 * Sets up protobuf field metadata for EventResponse and shares one encoder through INSTANCE. The
 * static block runs once, when the class is initialized, and assembles descriptors for tags 1 and
 * 2 with IntEncoding.DEFAULT.
 */
package app.collect;

import descriptors.FieldDescriptors;
import descriptors.PropertyMaps;
import encoders.EncoderContext;
import encoders.ObjectEncoder;

/**
 * Object encoder for {@link EventResponse}; the static block builds its tagged field descriptors.
 */
@SuppressWarnings("AllFieldsShouldBeUsed")
public final class ProtoEncoderConfigB8 implements ObjectEncoder {
  public static final ProtoEncoderConfigB8 INSTANCE = new ProtoEncoderConfigB8();

  static {
    Class<ProtoTag> tag1Type = ProtoTag.class;
    Class<ProtoTag> tag2Type = ProtoTag.class;
    IntEncoding encoding = IntEncoding.DEFAULT;
    // The inner withProperty carries tag 1; a single nextTag step to 2, wrapped by the outer
    // withProperty, completes the two fields.
    FieldDescriptors.build(PropertyMaps.withProperty(tag2Type,
        FieldDescriptors.nextTag(PropertyMaps.withProperty(tag1Type, new ProtobufTagAnnotation(1, encoding)),
        2, encoding)));
  }

  @Override
  public final void encode(Object message, Object context) {
    EventResponse logResponse = (EventResponse) message;
    EncoderContext objectEncoderContext = (EncoderContext) context;
    throw null;
  }
}
