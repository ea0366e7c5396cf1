package mapper;

import android.content.res.Resources;
import android.net.Uri;

import coil.request.Options;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ResourceUriMapper implements Mapper {
    @Override // mapper.Mapper
    public final Object map(Object obj, Options requestOptions) {
        try {
            boolean z = false;
            Uri uri = (Uri) obj;
            if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
                String authority = uri.getAuthority();
                // The first segment is the resource type and the second its name, for example
                // drawable/icon.
                if ((authority != null && !StringsKt.isBlank(authority)) && uri.getPathSegments().size() == 2) {
                    z = true;
                }
            }
            Uri uriParse = null;
            if (!z) {
                return null;
            }
            String authority2 = uri.getAuthority();
            if (authority2 == null) {
                authority2 = "";
            }
            // Loads the resources of the package named by the authority. An unknown package throws
            // the checked NameNotFoundException.
            Resources resourcesForApplication = requestOptions.getContext().getPackageManager().getResourcesForApplication(authority2);
            List<String> pathSegments = uri.getPathSegments();
            int identifier = resourcesForApplication.getIdentifier(pathSegments.get(1), pathSegments.get(0), authority2);
            // getIdentifier returns 0 when no resource has that type and name.
            if (identifier == 0) {
                throw new IllegalStateException(("Invalid android.resource URI: " + uri).toString());
            }
            uriParse = Uri.parse("android.resource://" + authority2 + '/' + identifier);
            Intrinsics.checkNotNullExpressionValue(uriParse, "parse(this)");
            return uriParse;
        } catch (Throwable thrown) {
            // Passes every failure on unchanged, including checked exceptions this method does not
            // declare.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
