/*
 * Coil mapper that wraps a byte array in a ByteBuffer backed by that same array, without copying
 * it.
 */
package mapper;

import coil.request.Options;

import java.nio.ByteBuffer;

public final class ByteArrayMapper implements Mapper {
    @Override // mapper.Mapper
    public final Object map(Object obj, Options requestOptions) {
        return ByteBuffer.wrap((byte[]) obj);
    }
}
