/*
 * Coil mapper that turns a Uri naming an absolute local path into a File. Asset URIs and any other
 * Uri return null.
 */
package mapper;

import android.graphics.Bitmap;
import android.net.Uri;

import coil.request.Options;

import java.io.File;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.CharsKt;

public final class FileUriMapper implements Mapper {
    @Override
    public final Object map(Object obj, Options requestOptions) {
        Uri uri = (Uri) obj;
        Bitmap.Config[] configArr = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};
        boolean isAssetUri = Intrinsics.areEqual(uri.getScheme(), "file") && Intrinsics.areEqual(CollectionsKt.firstOrNull(uri.getPathSegments()), "android_asset");
        boolean z = false;
        // Asset URIs are not mapped to files.
        if (!isAssetUri) {
            String scheme = uri.getScheme();
            if (scheme == null || Intrinsics.areEqual(scheme, "file")) {
                String path = uri.getPath();
                if (path == null) {
                    path = "";
                }
                // The path must start with '/' and have at least one segment, so a bare "/" maps
                // to null.
                z = path.length() > 0 && CharsKt.equals(path.charAt(0), '/', false)
                        && CollectionsKt.firstOrNull(uri.getPathSegments()) != null;
            }
        }
        if (!z) {
            return null;
        }
        String path = uri.getPath();
        Intrinsics.checkNotNull(path);
        return new File(path);
    }
}
