/*
 * Coil mapper that turns an int resource id into an android.resource URI for this app's own
 * package. It returns null when the id names no resource.
 */
package mapper;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import coil.request.Options;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceIdMapper implements Mapper {
    @Override
    public final Object map(Object obj, Options requestOptions) {
        int iIntValue = ((Number) obj).intValue();
        Context context = requestOptions.getContext();
        boolean z = false;
        try {
            // getResourceEntryName throws NotFoundException for an unknown id. The catch below
            // swallows it and leaves z false.
            if (context.getResources().getResourceEntryName(iIntValue) != null) {
                z = true;
            }
        } catch (Resources.NotFoundException unused) {
        }
        if (!z) {
            return null;
        }
        Uri uriParse = Uri.parse("android.resource://" + context.getPackageName() + '/' + iIntValue);
        Intrinsics.checkNotNullExpressionValue(uriParse, "parse(this)");
        return uriParse;
    }
}
