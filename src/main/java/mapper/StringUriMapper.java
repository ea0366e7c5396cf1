/*
 * Coil mapper that parses a string into a Uri. Uri.parse does not validate, so malformed text
 * still yields a Uri.
 */
package mapper;

import android.net.Uri;

import coil.request.Options;

import kotlin.jvm.internal.Intrinsics;

public final class StringUriMapper implements Mapper {
    @Override
    public final Object map(Object obj, Options requestOptions) {
        Uri uriParse = Uri.parse((String) obj);
        Intrinsics.checkNotNullExpressionValue(uriParse, "parse(this)");
        return uriParse;
    }
}
