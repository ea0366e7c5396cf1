/*
 * Turns a conversation into smart-reply suggestions in two stages. suggestReplies checks that the
 * generator is still open, keeps at most the 10 newest messages, and joins their trimmed texts
 * into one string for language identification. zzb then continues on that language result: it
 * rejects any tag not starting with "en", pins the English zzj model at most once per generator,
 * and passes a zzd task to the model's callAfterLoad. zzh then logs the outcome and hands the
 * result on. The cancellation token doubles as the closed flag, and the zzd set's lock keeps close
 * and pinning from interleaving.
 */
package com.google.mlkit.nl.smartreply.internal;

import android.os.SystemClock;
import android.util.Pair;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.OptionalModuleUtils;
import com.google.mlkit.nl.languageid.LanguageIdentifier;
import com.google.mlkit.nl.smartreply.SmartReplyGenerator;
import com.google.mlkit.nl.smartreply.SmartReplyGeneratorOptions;
import com.google.mlkit.nl.smartreply.SmartReplySuggestionResult;
import com.google.mlkit.nl.smartreply.TextMessage;
import com.google.mlkit.nl.smartreply.logging.SmartReplyLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Smart Reply Generator. See
 * {@link com.google.mlkit.nl.smartreply.SmartReplyGenerator}.
 */
public class SmartReplyGeneratorImpl implements SmartReplyGenerator {

    /**
     * Static logger used for debug and error lines; zza() exposes it so zzh logs under the same
     * tag.
     */
    private static final GmsLogger zzb = new GmsLogger("SmartReply", "");

    public static final int zza = 0;

    private final LanguageIdentifier zze;
    /**
     * Queried with get(language) in zzb for the zzj model resource; its zza() result is cached in
     * zzj at construction.
     */
    private final zzi zzc;
    /**
     * Executor handed to callAfterLoad for running the suggest task, and to unpin when closing.
     */
    private final Executor zzh;
    private final SmartReplyLogger zzf;
    /**
     * Cancelling this source marks the generator closed: suggestReplies rejects new calls, zzb
     * returns a cancelled task instead of pinning, and a second close returns early.
     */
    private final CancellationTokenSource zzi;
    // Used to track which loaded models have been requested asynchronously by callers. This assists
    // us in ensuring that all loaded models will be unpinned when the SmartReplyGenerator is closed.
    private final Set zzd;
    /**
     * Second logger, looked up by the application's package name; it receives only the histogram
     * events, while zzf receives create and predict events.
     */
    private final SmartReplyLogger zzg;
    /**
     * Fixed at construction; it picks the histogram id, the optional features returned, and the
     * flag written with every log event.
     */
    private final boolean zzj;

    public SmartReplyGeneratorImpl(
            zzi modelsByLanguage,
            LanguageIdentifier languageIdentifier,
            SmartReplyLogger taskRunner,
            @SmartReplyGeneratorOptions.ModelLanguage String languageOrNull,
            Executor executor) {

        this.zzc = modelsByLanguage;
        this.zze = languageIdentifier;
        this.zzf = taskRunner;
        this.zzh = executor;
        this.zzi = new CancellationTokenSource();
        this.zzd = new HashSet<>();
        // getInstance is called here, so construction reads the shared MlKitContext for the
        // package name.
        zzg = SmartReplyLogger.get(MlKitContext.getInstance().getApplicationContext().getPackageName());
        zzj = modelsByLanguage.zza();

        // Logs the creation event on a worker thread.
        MLTaskExecutor.workerThreadExecutor().execute(
                () -> taskRunner.log("ON_DEVICE_SMART_REPLY_CREATE", zzj, "NO_ERROR", 0));
    }

    /**
     * Lets zzh log through the same static logger.
     */
    public static GmsLogger zza() {
        return zzb;
    }

    /**
     * Public bridge to the private zzg so that zzh, a separate class, can log a finished call.
     */
    public static void zzd(
            SmartReplyLogger taskRunner,
            SmartReplyLogger metrics,
            long latencyMs,
            String metricBackendStatus,
            int suggestionsCount,
            boolean thick,
            Boolean modelWasLoading) {
        zzg(taskRunner, metrics, latencyMs, metricBackendStatus, suggestionsCount, thick, modelWasLoading);
    }

    /**
     * Failure logging: writes a predict event through zzc, then a histogram event on the
     * package-name logger; when zzj is true the event name is "histogram 24604".
     */
    private final void zzf(long latencyMs, String backendStatus, Boolean modelWasLoading) {
        zzc(latencyMs, backendStatus, modelWasLoading);
        // Separate event ids for thick and thin models.
        int whichHistogram = zzj ? 24604 : 24606;
        zzg.log("histogram " + whichHistogram, zzj, backendStatus, latencyMs);
    }

    /**
     * Logs a completed call: the zzf event carries the status, the suggestion count and, when not
     * null, modelWasLoading; the histogram event that follows is written with status "NO_ERROR".
     */
    private static void zzg(
            final SmartReplyLogger taskRunner,
            final SmartReplyLogger metrics,
            final long latencyMs,
            final String status,
            final int suggestionCount,
            final boolean thick,
            final Boolean modelWasLoading) {

        new zzf(taskRunner, thick, latencyMs, modelWasLoading, status, suggestionCount).zza();

        int whichHistogram = thick ? 24604 : 24606;
        metrics.log("histogram " + whichHistogram, thick, "NO_ERROR", latencyMs);
    }

    /**
     * Pinning in zzb and unpinning here run under the same lock, so a call in zzb either pins
     * before this loop runs and is unpinned by it, or sees the cancelled token and pins nothing.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void close() {
        synchronized (zzd) {
            if (zzi.getToken().isCancellationRequested()) {
                return;
            }

            // When close is called, we need to ensure that any models we have pinned are unpinned because there's no
            // longer any caller that could possibly use them.
            for (zzj model : (Set<zzj>) zzd) {
                // Unpins each model that zzb added to the set, one unpin for each pin.
                model.unpin(zzh);
            }

            // Cancelled only after the unpin loop and while still holding the lock, so no later
            // zzb call can pin a model.
            zzi.cancel();
        }

        // Reached once, because a repeated close returns at the cancellation check above.
        zze.close();
    }

    /**
     * No optional features are needed when zzj is true; otherwise the smart-reply module feature
     * is reported.
     */
    @Override
    public final Feature[] getOptionalFeatures() {
        if (zzj) {
            return OptionalModuleUtils.EMPTY_FEATURES;
        }
        return new Feature[]{OptionalModuleUtils.FEATURE_SMART_REPLY};
    }

    @Override
    public final Task<SmartReplySuggestionResult> suggestReplies(List<TextMessage> conversation) {
        // A closed generator throws IllegalStateException instead of returning a task.
        Preconditions.checkState(!zzi.getToken().isCancellationRequested(), "SmartReplyClient has been closed.");
        final long startTimeMs = SystemClock.elapsedRealtime();
        Preconditions.checkNotNull(conversation);
        // An empty list throws IllegalArgumentException.
        Preconditions.checkArgument(conversation.iterator().hasNext(), "Please provide a non-empty list of text message inputs");

        // Works on a copy, so the caller's list is neither reordered nor modified.
        List<TextMessage> connectedList = new ArrayList<>(conversation);
        ListIterator<TextMessage> li = connectedList.listIterator(connectedList.size());
        Long prevOlderTimeMs = null;
        StringBuilder builder = new StringBuilder();
        List<TextMessage> idk = new ArrayList<>();
        // Walks back from the newest message, keeping at most the last 10 messages.
        while (li.hasPrevious() && idk.size() < 10) {
            TextMessage in = li.previous();
            if (prevOlderTimeMs != null) {
                // Walking back, each message must not be newer than the one after it; equal
                // timestamps pass. For stamps [5, 3] the walk reads 3, then 5 > 3, and it throws.
                Preconditions.checkArgument(in.getTimestampMillis() <= prevOlderTimeMs, "Please sort text messages in chronological order");
            }
            prevOlderTimeMs = in.getTimestampMillis();
            idk.add(in);
            if (builder.length() > 0) {
                builder.append(" ");
            }
            builder.append(in.getMessageText().trim());
        }

        // Restores oldest-first order for the model, while the language-ID text stays newest
        // first.
        Collections.reverse(idk);

        Pair<List<TextMessage>, String> filteredConversation = new Pair(idk, builder.toString());

        List<TextMessage> msges = (List<TextMessage>)filteredConversation.first;
        String inputConversation = (String)filteredConversation.second;

        // The continuation runs on the thread that completes identification and receives the task
        // itself, so zzb can tell failure and cancellation apart from a result.
        return
                zze.identifyLanguage(inputConversation)
                        .continueWithTask(
                                Runnable::run,
                                lang  -> zzb(startTimeMs, msges, lang));
    }

    /**
     * A cancelled detection yields a cancelled task, a failed one an MlKitException, a non-English
     * language a result with status 1 and no model load; otherwise the model runs.
     */
    public final Task zzb(final long start, List conversation, Task languageResult) {
        if (languageResult.isCanceled()) {
            return Tasks.forCanceled();
        }
        // The failure is logged with modelWasLoading null, which zzc writes as false, and the task
        // fails with the cause attached.
        if (!languageResult.isSuccessful()) {
            zzb.e("SmartReply", "Failed to identify the language for the conversation");
            long timeTaken = SystemClock.elapsedRealtime() - start;
            zzf(timeTaken, "SMART_REPLY_LANG_ID_DETECTAION_FAILURE", null);
            return Tasks.forException(
                    new MlKitException("Failed to generate smart reply", MlKitException.INTERNAL, languageResult.getException()));
        }
        String language = (String) languageResult.getResult();
        Preconditions.checkNotNull(language);
        zzb.d("SmartReply", "Identified language as: ".concat(language));
        // Example: "en-GB" maps to "en"; "fr" maps to null and takes the unsupported branch.
        String detectedLang = true == language.startsWith("en") ? "en" : null;
        if (detectedLang == null) {
            // The call is logged with 0 suggestions and no model is pinned or loaded.
            zzg(
                    zzf, zzg, SystemClock.elapsedRealtime() - start, "STATUS_NOT_SUPPORTED_LANGUAGE", 0, zzj, null);
            return Tasks.forResult(new SmartReplySuggestionResult(1));
        }
        // The model is looked up by the supported language ("en"), not the raw detected tag such
        // as "en-GB", and is checked before it is pinned.
        zzj model = (zzj) zzc.get(detectedLang);
        Preconditions.checkState(model != null, "SmartReplyClient has been closed.");
        synchronized (zzd) {
            if (zzi.getToken().isCancellationRequested()) {
                return Tasks.forCanceled();
            }
            // add returns false for a model already in the set, so repeated calls pin it only
            // once, matching the single unpin in close.
            if (zzd.add(model)) {
                model.pin();
            }
        }
            // Read before callAfterLoad, so it records whether the model was loaded when this
            // request arrived.
            final boolean modelWasLoading = !model.isLoaded();
            // zzd runs zzj.zzc on the kept messages, and zzh logs and passes on the result. The
            // failure listener does not change the returned task; it also fires when zzh fails on
            // a null result, logging "UNKNOWN_ERROR".
            return model.callAfterLoad(zzh, new zzd(model, conversation), zzi.getToken())
                    .onSuccessTask(
                            Runnable::run,
                            new zzh(zzf, zzg, start, zzj, modelWasLoading))
                    .addOnFailureListener(ex -> zzf(SystemClock. elapsedRealtime() - start,
                            "UNKNOWN_ERROR",
                            modelWasLoading));
    }

    /**
     * Writes a null modelWasLoading as false. The mask clears only the sign bit, so a latency of
     * 120 is logged unchanged.
     */
    public final void zzc(long latencyMs, String backendStatus, Boolean modelWasLoading){
        zzf.log("ON_DEVICE_SMART_REPLY_PREDICT", zzj, backendStatus + " modelWasLoading=" + (modelWasLoading != null && modelWasLoading),
                latencyMs & 0x7fffffffffffffffL);
    }

}
