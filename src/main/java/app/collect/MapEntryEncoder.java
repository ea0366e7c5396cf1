/*
 * Encodes a Map.Entry by adding its key and then its value to the encoder context, under the two
 * map field descriptors held by ScoredItem.
 */
package app.collect;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MapEntryEncoder implements xm.ValueEncoder {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        Map.Entry entry = (Map.Entry) value;
        xm.EncoderContext objectEncoderContext = (xm.EncoderContext) context;
        Charset charset = ScoredItem.charset;
        Object key = entry.getKey();
        // The key is added before the value, so the context receives the fields in key-then-value
        // order.
        objectEncoderContext.add(ScoredItem.mapKeyField, key);
        objectEncoderContext.add(ScoredItem.mapValueField, entry.getValue());
    }
}
