/*
 * Runs one of five unrelated deferred actions, picked by the type code, on a target and payload
 * given at construction. Code 0 starts an Intent from the engine with launch-display options. Code
 * 1 records which SDK kit classes are on the classpath and reports a change. Code 2 sends a tree
 * string through TreeHasher when its hash changes. Code 3 calls onSuccess on a callback, and every
 * other code closes a stream with a status. The caller must pair each code with the matching
 * target and payload types, since each branch casts them without checking.
 */
package app.garbenor.ui;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import apps.garbenor.GarbeNorEngine;

import checks.Preconditions;
import config.AppConfig;
import config.ConfigFlags;
import app.ijp.device_id.TreeHasher;
import logging.Logger2;
import rpc.StreamStatus;
import safety.SafeUtils;
import streams.StreamClosed;
import streams.StreamErrorCode;
import tracking.ExecutorHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; any value other than 0 to 3, including negatives, falls through
     * to the stream-close branch.
     */
    public final int type;
    /**
     * Cast per branch: a GarbeNorEngine for 0, a Context for 1, the tree String for 2, the
     * callback for 3 and a StreamCloseRunner otherwise.
     */
    public final Object target;
    /**
     * Second operand, also cast per branch; branch 3 never reads it.
     */
    public final Object payload;

    public DispatchRunnable(Object target, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                GarbeNorEngine engine = (GarbeNorEngine) target;
                Intent overrideActivity = (Intent) payload;
                GarbeNorEngine.CoverEngineFactory companion = GarbeNorEngine.companion;
                Intrinsics.checkNotNullParameter(engine, "this$0");
                Intrinsics.checkNotNullParameter(overrideActivity, "$overrideActivity");
                // Builds options that set the launch display id to 1, then starts the Intent from
                // the engine with them.
                Bundle options = ActivityOptions.makeBasic().setLaunchDisplayId(1).toBundle();
                engine.startActivity(overrideActivity, options);


                break;
            }
            case 1: {
                Context context = (Context) target;
                com.facebook.appevents.n logger = (com.facebook.appevents.n) payload;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(logger, "$logger");
                Bundle params = new Bundle();
                // Class names and preference keys are paired by index; the loop runs over the
                // first array, so the second must be at least as long.
                String[] kitClassNames = new String[]{"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                String[] kitInclusionKeys = new String[]{"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                int bitmask = 0;

                for (int k = 0; k < kitClassNames.length; ++k) {
                    String kitClassName = kitClassNames[k];
                    String kitInclusionKey = kitInclusionKeys[k];

                    try {
                        Class.forName(kitClassName);
                        params.putInt(kitInclusionKey, 1);
                        // Bit k records kit k. For example, if only the first two classes load,
                        // bitmask is 1 | 2 = 3 and params holds core_lib_included and
                        // login_lib_included set to 1.
                        bitmask |= 1 << k;
                    } catch (ClassNotFoundException ignored) {
                        // kit is not bundled
                    }
                }
                SharedPreferences preferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                int previousBitmask = preferences.getInt("kitsBitmask", 0);
                // Writes and reports only on a change. A missing stored value reads as 0, so
                // finding no kits on a first run writes and sends nothing.
                if (previousBitmask != bitmask) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("kitsBitmask", bitmask);
                    editor.apply();
                    if (!SafeUtils.isUnsafe(logger)) {
                        try {
                            // Any Throwable from this call goes to SafeUtils.handleThrowable
                            // instead of escaping run.
                            logger.e("fb_sdk_initialize", null, params, true, ExecutorHolder.getExecutor());
                        } catch (Throwable e) {
                            SafeUtils.handleThrowable(logger, e);
                        }
                    }

                }
                break;
            }
            case 2: {
                String tree = (String) target;
                TreeHasher hasher = (TreeHasher) payload;
                String tag = TreeHasher.TAG;
                // The whole branch, null checks included, is skipped when SafeUtils.isUnsafe
                // reports the TreeHasher class, and any Throwable inside goes to handleThrowable.
                if (!SafeUtils.isUnsafe(TreeHasher.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(tree, "$tree");
                        Intrinsics.checkNotNullParameter(hasher, "this$0");
                        byte[] messageDigest = tree.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(messageDigest, "(this as java.lang.String).getBytes(charset)");
                        String hash = com.facebook.internal.u_2.q("MD5", messageDigest);
                        AppConfig config = AppConfig.AppConfigHolder.current();

                        // Only send the tree when its hash differs from the last one sent
                        if (hash == null || !Intrinsics.areEqual(hash, hasher.lastHash)) {
                            hasher.sendRequest(TreeHasher.TreeHashResult.create(tree, config, ConfigFlags.get()), hash);
                        }
                    } catch (Throwable e) {
                        SafeUtils.handleThrowable(TreeHasher.class, e);
                    }
                }
                break;
            }
            case 3: {
                com.facebook.internal.j_2.b_2 callback = (com.facebook.internal.j_2.b_2) target;
                com.facebook.internal.j_2 instance = com.facebook.internal.j_2.a;
                callback.onSuccess();
                break;
            }
            default: {
                StreamClosed.StreamCloseRunner closeRunner = (StreamClosed.StreamCloseRunner) target;
                StreamStatus status = (StreamStatus) payload;
                boolean closedOk = status.isOk();
                StreamClosed stream = closeRunner.stream;

                if (closedOk) {
                    // Logs at level 1 for an ok status and at level 2 with the status otherwise,
                    // tagging the stream by its identity hash in hex.
                    Logger2.log(1, stream.getClass().getSimpleName(), "(%x) Stream closed.", System.identityHashCode(stream));
                } else {
                    Logger2.log(2, stream.getClass().getSimpleName(), "(%x) Stream closed with status: %s.", System.identityHashCode(stream), status);
                }

                // The started-state check runs before the close, and the close always uses
                // StreamErrorCode.Error with the given status, even when that status is ok.
                Preconditions.checkState(stream.isStarted(), "Can't handle server close on non-started stream!");
                stream.close(StreamErrorCode.Error, status);

                break;
            }
        }
    }

}
