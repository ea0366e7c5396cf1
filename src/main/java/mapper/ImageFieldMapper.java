/*
 * Coil mapper that turns an OkHttp HttpUrl into its string form.
 */
package mapper;

import coil.request.Options;

import okhttp3.HttpUrl;

public final class ImageFieldMapper implements Mapper {
    @Override
    public final Object map(Object obj, Options requestOptions) {
        return ((HttpUrl) obj).toString();
    }
}
