/*
 * Sets up protobuf field metadata for ClientError, which has a single field, and shares one
 * encoder through INSTANCE.
 */
package app.collect;

import descriptors.FieldDescriptors;
import descriptors.PropertyMaps;
import encoders.EncoderContext;
import encoders.ObjectEncoder;

/**
 * Object encoder for {@link ClientError}; the static block builds its tagged field descriptor.
 */
@SuppressWarnings("AllFieldsShouldBeUsed")
public final class ProtoEncoderConfigNine implements ObjectEncoder {
  public static final ProtoEncoderConfigNine INSTANCE = new ProtoEncoderConfigNine();

  static {
    Class<ProtoTag> tag1Type = ProtoTag.class;
    IntEncoding encoding = IntEncoding.DEFAULT;
    // With only one field, no nextTag step is needed: one ProtoTag property with tag 1 and the
    // default int encoding is built directly.
    FieldDescriptors.build(PropertyMaps.withProperty(tag1Type, new ProtobufTagAnnotation(1, encoding)));
  }

  @Override
  public final void encode(Object message, Object context) {
    ClientError clientError = (ClientError) message;
    EncoderContext objectEncoderContext = (EncoderContext) context;
    throw null;
  }
}
