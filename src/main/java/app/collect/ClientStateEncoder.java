/*
 * Provides a shared encoder for ClientState values. Its static setup chains six field descriptors,
 * tagged 1 through 6, all with the default tag encoding.
 */
package app.collect;

public final class ClientStateEncoder implements xm.ValueEncoder {
    public static final ClientStateEncoder INSTANCE = new ClientStateEncoder();

    // Builds the field descriptors; the results are not kept.
    static {
        Class<FieldTag> firstField = FieldTag.class;
        Class<FieldTag> secondField = FieldTag.class;
        Class<FieldTag> thirdField = FieldTag.class;
        Class<FieldTag> fourthField = FieldTag.class;
        Class<FieldTag> fifthField = FieldTag.class;
        Class<FieldTag> sixthField = FieldTag.class;
        TagEncoding encoding = TagEncoding.DEFAULT;
        // The chain is built from the inside out. The innermost PropertyMaps.of pairs firstField
        // with tag 1, and each DescriptorChain.next wraps it with the next number. Tags therefore
        // follow the order of the six locals and end with 6 for sixthField.
        app.playback.DescriptorChain.finish(app.playback.PropertyMaps.of(sixthField,
                app.playback.DescriptorChain.next(app.playback.PropertyMaps.of(fifthField,
                app.playback.DescriptorChain.next(app.playback.PropertyMaps.of(fourthField,
                app.playback.DescriptorChain.next(app.playback.PropertyMaps.of(thirdField, app.playback.DescriptorChain.next(app.playback.PropertyMaps.of(secondField,
                app.playback.DescriptorChain.next(app.playback.PropertyMaps.of(firstField, new FieldTagValue(1, encoding)), 2, encoding)),
                3, encoding)), 4, encoding)), 5, encoding)), 6, encoding)));
    }

    @Override
    public final void encode(Object value, Object context) {
        ClientState player2ClientState = (ClientState) value;
        xm.EncoderContext objectEncoderContext = (xm.EncoderContext) context;
        throw null;
    }
}
