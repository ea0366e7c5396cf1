/*
 * Runnable that dispatches by kind to one of several UI, database and stream actions, casting
 * payload to the type each branch expects. Kind 1 refreshes a pager adapter, 2 builds and shows
 * the about dialog, 3 posts a delayed widget setup, 4 starts an indexing session under the safety
 * helper, 5 finishes a dispatcher task once, 6 requests a layout pass, and 7 creates the target
 * tables. Any other kind restarts a stream from backoff.
 */
package app.room;

import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.colorpicker.ui.ActionClickListener;
import app.colorpicker.ui.SettingsClickListener;
import app.garbenor.ui.FragmentWidgetsSetup;
import app.garbenor.ui.NoOpClickListener;
import app.device_id.IndexingSession;
import app.playback.PlaybackLogger;
import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.DialogClickListener;
import app.branoro.parent.DispatchingClickListener;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.GarbeNorSettings;
import apps.garbenor.OverlayPermissionFragment;
import apps.garbenor.R;

import checks.Preconditions;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import dialog.AlertDialogBuilder;

import dispatch.Dispatcher;
import dispatch.Listener;

import kotlin.jvm.internal.Intrinsics;

import pager.PagerAdapter;
import pager.PagerController;

import persistence.DatabaseHolder;

import remote.Stream;
import remote.StreamErrorCode;

import safety.SafeUtils;

import views.ViewBindings;

public final class UiTask implements Runnable {
    /**
     * Kinds 0 to 7 have their own branches; every other value, negatives included, restarts a
     * Stream.
     */
    public final int kind;
    public final Object payload;

    public UiTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                PlaybackLogger.log(payload);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 1:
                {
                    GarbeNorEngine garbeNorEngine = (GarbeNorEngine) payload;
                    GarbeNorEngine.CoverEngineFactory companion = GarbeNorEngine.companion;
                    Intrinsics.checkNotNullParameter(garbeNorEngine, "this$0");
                    try {
                        // Either the holder or its adapter may be null, and then nothing is
                        // refreshed.
                        PagerController holder = garbeNorEngine.adapterHolder;
                        if (holder != null) {
                            PagerAdapter adapter = holder.getAdapter();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } catch (IllegalArgumentException | IllegalStateException illegalArgumentException) {
                        garbeNorEngine.coroutineScope.report(illegalArgumentException);
                    }
                    return;
                }
            case 2:
                {
                    GarbeNorSettings settings = (GarbeNorSettings) payload;
                    int i = GarbeNorSettings.NO_FLAGS;
                    Intrinsics.checkNotNullParameter(settings, "this$0");
                    // The about layout is inflated without a parent, and its required children are
                    // looked up one after another; i2 always holds the id being looked up, so a
                    // failure names the first missing view.
                    View inflate = settings.getLayoutInflater().inflate(R.layout.app_info, null, false);
                    int i2 = R.id.koKey;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.koKey);
                    if (linearLayout != null) {
                        i2 = R.id.osVersion;
                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.osVersion);
                        if (materialTextView != null) {
                            i2 = R.id.reviewPlay;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.reviewPlay);
                            if (linearLayout2 != null) {
                                i2 = R.id.skey;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.skey);
                                if (linearLayout3 != null) {
                                    i2 = R.id.supportTele;
                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.supportTele);
                                    if (linearLayout5 != null) {
                                        i2 = R.id.teleNews;
                                        LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.teleNews);
                                        if (linearLayout6 != null) {
                                            i2 = R.id.wkey;
                                            LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.wkey);
                                            if (linearLayout7 != null) {
                                                // The root of the inflated layout is itself the
                                                // ScrollView that becomes the dialog content.
                                                ScrollView scrollView = (ScrollView) inflate;
                                                // The version label is set from a string literal.
                                                materialTextView.setText("beta_31");
                                                linearLayout2.setOnClickListener(new ActionClickListener(1, settings));
                                                linearLayout3.setOnClickListener(new SettingsClickListener(1, settings));
                                                linearLayout7.setOnClickListener(new DispatchingClickListener(2, settings));
                                                linearLayout.setOnClickListener(new ActionClickListener2(3, settings));
                                                linearLayout6.setOnClickListener(new DialogClickListener(2, settings));
                                                linearLayout5.setOnClickListener(new app.branoro.parent.ActionClickListener(1, settings));
                                                AlertDialogBuilder materialAlertDialogBuilder = new AlertDialogBuilder(settings, 0)
                                                        .setTitle(settings.getResources().getString(R.string.about_title))
                                                        .setView(scrollView);
                                                // The positive button uses the platform's
                                                // android.R.string.ok label.
                                                String str = settings.getResources().getString(android.R.string.ok);
                                                materialAlertDialogBuilder.setPositiveButton(str, new NoOpClickListener());
                                                materialAlertDialogBuilder.show();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a required child is missing; for example, without
                    // reviewPlay, i2 is R.id.reviewPlay and the message ends with that view's
                    // resource name.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
                }
            case 3:
                {
                    OverlayPermissionFragment it = (OverlayPermissionFragment) payload;
                    Intrinsics.checkNotNullParameter(it, "this$0");
                    // FragmentWidgetsSetup runs on the main looper 500 ms later, whatever thread
                    // this task runs on.
                    new Handler(Looper.getMainLooper()).postDelayed(new FragmentWidgetsSetup(it, 0), 500L);
                    return;
                }
            case 4:
                {
                    IndexingSession indexingSession = (IndexingSession) payload;
                    IndexingSession.Companion companion = IndexingSession.companion;
                    // When SafeUtils.isCrashing reports IndexingSession the branch does nothing;
                    // any Throwable from start goes to SafeUtils.handleException instead of
                    // propagating.
                    if (SafeUtils.isCrashing(IndexingSession.class)) {
                        return;
                    }
                    try {
                        Intrinsics.checkNotNullParameter(indexingSession, "this$0");
                        indexingSession.start();
                        return;
                    } catch (Throwable error) {
                        SafeUtils.handleException(IndexingSession.class, error);
                        return;
                    }
                }
            case 5:
                {
                    Dispatcher.Task task = (Dispatcher.Task) payload;
                    // done guards against completing twice: the listener is told once with the
                    // task's index, the task leaves the dispatcher's pending collection, and later
                    // runs do nothing.
                    if (!task.done) {
                        Listener listener = task.listener;
                        if (listener != null) {
                            listener.onTaskFinished(task.index);
                        }
                        task.dispatcher.pending.remove(task);
                        task.done = true;
                    }
                    return;
                }
            case 6:
                ((TextInputLayout) payload).N.requestLayout();
                return;
            case 7:
                {
                    SQLiteDatabase db = ((DatabaseHolder) payload).database;
                    // The five statements run in order, and each index needs its table to exist
                    // first; query_targets looks targets up by canonical_id, and document_targets
                    // reverses the target_documents key to look up by path.
                    db.execSQL("CREATE TABLE targets (target_id INTEGER PRIMARY KEY, canonical_id TEXT, snapshot_version_seconds INTEGER, snapshot_version_nanos INTEGER, resume_token BLOB, last_listen_sequence_number INTEGER,target_proto BLOB)");
                    db.execSQL("CREATE INDEX query_targets ON targets (canonical_id, target_id)");
                    db.execSQL("CREATE TABLE target_globals (highest_target_id INTEGER, highest_listen_sequence_number INTEGER, last_remote_snapshot_version_seconds INTEGER, last_remote_snapshot_version_nanos INTEGER)");
                    db.execSQL("CREATE TABLE target_documents (target_id INTEGER, path TEXT, PRIMARY KEY (target_id, path))");
                    db.execSQL("CREATE INDEX document_targets ON target_documents (path, target_id)");
                    return;
                }
            default:
                {
                    Stream stream = (Stream) payload;
                    StreamErrorCode state = stream.state;
                    // The stream must still be in Backoff when this delayed restart fires;
                    // otherwise checkState throws with the current state in the message before
                    // anything changes.
                    Preconditions.checkState(state == StreamErrorCode.Backoff, "State should still be backoff but was %s", state);
                    // State is reset to Initial before start is called, and the check after it
                    // throws if isStarted is still false.
                    stream.state = StreamErrorCode.Initial;
                    stream.start();
                    Preconditions.checkState(stream.isStarted(), "Stream should have started");
                    return;
                }
        }
    }
}
