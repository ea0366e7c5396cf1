/*
 * Provides a shared encoder for NetworkInfo values. Class loading chains three field descriptors,
 * tagged 1 to 3, with the default encoding.
 */
package app.collect;

public final class NetworkInfoEncoder implements xm.ValueEncoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();

    // Builds the field descriptors; the results are not kept.
    static {
        Class<FieldTag> firstField = FieldTag.class;
        Class<FieldTag> secondField = FieldTag.class;
        Class<FieldTag> thirdField = FieldTag.class;
        TagEncoding encoding = TagEncoding.DEFAULT;
        // Innermost is firstField with tag 1. The two DescriptorChain.next wraps add tag 2 for
        // secondField and tag 3 for thirdField.
        app.playback.DescriptorChain.finish(app.playback.PropertyMaps.of(thirdField, app.playback.DescriptorChain.next(app.playback.PropertyMaps.of(secondField,
                app.playback.DescriptorChain.next(app.playback.PropertyMaps.of(firstField, new FieldTagValue(1, encoding)), 2, encoding)),
                3, encoding)));
    }

    @Override
    public final void encode(Object value, Object context) {
        NetworkInfo networkClientInfo = (NetworkInfo) value;
        xm.EncoderContext objectEncoderContext = (xm.EncoderContext) context;
        throw null;
    }
}
