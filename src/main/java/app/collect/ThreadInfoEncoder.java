/*
 * Provides a shared encoder for ThreadInfo values. It registers one field descriptor with tag 1
 * and the default encoding at class load.
 */
package app.collect;

public final class ThreadInfoEncoder implements xm.ValueEncoder {
    public static final ThreadInfoEncoder INSTANCE = new ThreadInfoEncoder();

    // Builds the field descriptor; the result is not kept.
    static {
        Class<FieldTag> firstField = FieldTag.class;
        TagEncoding encoding = TagEncoding.DEFAULT;
        app.playback.DescriptorChain.finish(app.playback.PropertyMaps.of(firstField, new FieldTagValue(1, encoding)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value other than ThreadInfo, or a context other than xm.EncoderContext, raises
        // ClassCastException.
        ThreadInfo appThread = (ThreadInfo) value;
        xm.EncoderContext objectEncoderContext = (xm.EncoderContext) context;
        throw null;
    }
}
