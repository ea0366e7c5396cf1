/*
 * Builds an ra.EventLogger with 12 and a SmartReplyManager whose preferences and remote config
 * file both use the name shared-remote-config.
 */
package app.collect;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.SharedPrefManager;

public final class RemoteConfigStore extends ra.EventLogger {
    public RemoteConfigStore(Context context) {
        super(12, new SmartReplyManager(context, new SharedPrefManager(context), new RemoteConfigFile(context, StorageSpec.named("shared-remote-config").build()), "shared-remote-config"));
    }
}
