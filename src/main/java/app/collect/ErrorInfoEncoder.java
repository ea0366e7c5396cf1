/*
 * Provides a shared encoder for ErrorInfo values. Its static setup chains four field descriptors,
 * tagged 1 to 4, under the default encoding.
 */
package app.collect;

public final class ErrorInfoEncoder implements xm.ValueEncoder {
    public static final ErrorInfoEncoder INSTANCE = new ErrorInfoEncoder();

    // Builds the field descriptors; the results are not kept.
    static {
        Class<FieldTag> firstField = FieldTag.class;
        Class<FieldTag> secondField = FieldTag.class;
        Class<FieldTag> thirdField = FieldTag.class;
        Class<FieldTag> fourthField = FieldTag.class;
        TagEncoding encoding = TagEncoding.DEFAULT;
        // Nesting runs from the inside out, so firstField gets tag 1. Each enclosing next call
        // raises the tag by one, up to 4 for fourthField.
        app.playback.DescriptorChain.finish(app.playback.PropertyMaps.of(fourthField,
                app.playback.DescriptorChain.next(app.playback.PropertyMaps.of(thirdField, app.playback.DescriptorChain.next(app.playback.PropertyMaps.of(secondField,
                app.playback.DescriptorChain.next(app.playback.PropertyMaps.of(firstField, new FieldTagValue(1, encoding)), 2, encoding)),
                3, encoding)), 4, encoding)));
    }

    @Override
    public final void encode(Object value, Object context) {
        ErrorInfo preloadExceptionEncodedProto = (ErrorInfo) value;
        xm.EncoderContext objectEncoderContext = (xm.EncoderContext) context;
        throw null;
    }
}
