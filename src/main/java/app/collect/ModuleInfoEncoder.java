/*
 * Provides a shared encoder for ModuleInfo values. Loading the class chains descriptors for tags 1
 * and 2 with the default encoding.
 */
package app.collect;

public final class ModuleInfoEncoder implements xm.ValueEncoder {
    public static final ModuleInfoEncoder INSTANCE = new ModuleInfoEncoder();

    // Builds the field descriptors; the results are not kept.
    static {
        Class<FieldTag> firstField = FieldTag.class;
        Class<FieldTag> secondField = FieldTag.class;
        TagEncoding encoding = TagEncoding.DEFAULT;
        // Tag 1 is paired with firstField first, and DescriptorChain.next then adds tag 2 for
        // secondField.
        app.playback.DescriptorChain.finish(app.playback.PropertyMaps.of(secondField,
                app.playback.DescriptorChain.next(app.playback.PropertyMaps.of(firstField, new FieldTagValue(1, encoding)), 2, encoding)));
    }

    @Override
    public final void encode(Object value, Object context) {
        ModuleInfo appModule = (ModuleInfo) value;
        xm.EncoderContext objectEncoderContext = (xm.EncoderContext) context;
        throw null;
    }
}
