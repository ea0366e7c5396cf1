package com.google.mlkit.nl.smartreply.internal;

import ak.ab_2;
import ak.cb_2;
import ak.db_2;
import ak.e;
import ak.n7_2;
import ak.n9_2;
import ak.o7_2;
import ak.p9_2;
import ak.u7_2;
import ak.v7;
import ak.va_2;
import ak.w7_2;
import ak.za_2;

import android.os.SystemClock;
import android.util.Pair;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import bj.i_2;
import bj.m_2;
import bj.q_2;

import com.google.android.gms.internal.ads.hf0;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.OptionalModuleUtils;
import com.google.mlkit.nl.smartreply.SmartReplyGenerator;
import com.google.mlkit.nl.smartreply.SmartReplyGeneratorOptions;
import com.google.mlkit.nl.smartreply.SmartReplySuggestionResult;
import com.google.mlkit.nl.smartreply.TextMessage;

import e8.d_2;

import ik.d0_2;
import ik.k_2;
import ik.n;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.Executor;

import jo.a_2;

import no.b_2;

import wj.qg_2;

/**
 * Smart Reply Generator. See
 * {@link com.google.mlkit.nl.smartreply.SmartReplyGenerator}.
 */
public class SmartReplyGeneratorImpl implements SmartReplyGenerator {

    /**
     * Logger shared with zzh through zza(), so log lines from the result handler carry the same
     * SmartReply tag.
     */
    private static final i_2 zzb = new i_2("SmartReply", "");

    public static final int zza = 0;

    private final b_2 zze;
    private final zzi zzc;
    private final Executor zzh;
    private final ab_2 zzf;
    private final ik.b_2 zzi;
    // Used to track which loaded models have been requested asynchronously by callers. This assists
    // us in ensuring that all loaded models will be unpinned when the SmartReplyGenerator is closed.
    private final Set zzd;
    private final cb_2 zzg;
    private final boolean zzj;

    /**
     * languageOrNull is not stored; the language is detected on every suggestReplies call instead.
     */
    public SmartReplyGeneratorImpl(
            zzi modelsByLanguage,
            b_2 languageIdentifier,
            ab_2 taskRunner,
            @SmartReplyGeneratorOptions.ModelLanguage String languageOrNull,
            Executor executor) {

        this.zzc = modelsByLanguage;
        this.zze = languageIdentifier;
        this.zzf = taskRunner;
        this.zzh = executor;
        this.zzi = new ik.b_2();
        this.zzd = new HashSet<>();
        zzg = new cb_2(MlKitContext.getInstance().getApplicationContext());
        // Thick or thin decides the logged model type, the histogram id and whether an optional
        // module feature is reported.
        zzj = modelsByLanguage.zza();

        final d_2 smartReplyCreateEvent = new d_2();
        smartReplyCreateEvent.y = zzj ? u7_2.TYPE_THICK : u7_2.TYPE_THIN;
        final hf0 eventDetails = new hf0();
        smartReplyCreateEvent.N = new p9_2(eventDetails);
        db_2 createRequest = new db_2(smartReplyCreateEvent, 1);
        // Logs the creation event on a worker thread.
        k_2 versionTask = taskRunner.e;
        String version = versionTask.r() ? (String) versionTask.n() : m_2.c.a(taskRunner.g);
        MLTaskExecutor.workerThreadExecutor().execute(
                new qg_2(taskRunner, createRequest, w7_2.ON_DEVICE_SMART_REPLY_CREATE, version, 2));
    }

    public static i_2 zza() {
        return zzb;
    }

    public static void zzd(
            ab_2 taskRunner,
            cb_2 metrics,
            long startTimeMs,
            n9_2 metricBackendStatus,
            int suggestionsCount,
            boolean thick,
            Boolean modelWasLoading) {
        zzg(taskRunner, metrics, startTimeMs, metricBackendStatus, suggestionsCount, thick, modelWasLoading);
    }

    /**
     * Logs a failed suggest call both through the task runner and the thick or thin histogram,
     * with backendStatus.g as the code.
     */
    private final void zzf(long startTimeMs, v7 backendStatus, Boolean modelWasLoading) {
        za_2 request = () -> zzc(startTimeMs, backendStatus, modelWasLoading);
        zzf.a(request);
        long currentMs = System.currentTimeMillis(); // Epoch.
        // Separate event ids for thick and thin models.
        int whichHistogram = zzj ? 24604 : 24606;
        zzg.a(whichHistogram, backendStatus.g, currentMs - startTimeMs, currentMs);
    }

    /**
     * Logs a suggest call that produced a result; metadata.b is always NO_ERROR here and the real
     * outcome travels in status. A null modelWasLoading leaves metadata.c unset.
     */
    private static void zzg(
            final ab_2 taskRunner,
            final cb_2 metrics,
            final long startTimeMs,
            final n9_2 status,
            final int suggestionCount,
            final boolean thick,
            final Boolean modelWasLoading) {

        final n7_2 metadata = new n7_2();
        // Clearing the sign bit keeps the logged value non-negative, e.g. -1 becomes
        // Long.MAX_VALUE.
        metadata.a = Long.valueOf(startTimeMs) & 0x7fffffffffffffffL;
        metadata.b = v7.NO_ERROR;
        metadata.d = metadata.e = true;
        if (modelWasLoading != null) {
            metadata.c = modelWasLoading;
        }

        taskRunner.a(new zzf(thick, metadata, status, suggestionCount));

        int whichHistogram = thick ? 24604 : 24606;
        long currentMs = System.currentTimeMillis(); // Epoch.
        metrics.a(whichHistogram, 0, currentMs - startTimeMs, currentMs);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void close() {
        // Once zzi.a() has run, zzi.a.a() reports closed, so a second close returns here and
        // unpins nothing twice.
        if (zzi.a.a()) {
            return;
        }

        // When close is called, we need to ensure that any models we have pinned are unpinned because there's no
        // longer any caller that could possibly use them.
        for (zzj model : (Set<zzj>) zzd) {
            model.unpin(zzh);
        }

        // Marks the generator closed; suggestReplies then rejects calls, and pending loads see the
        // token passed to callAfterLoad.
        zzi.a();

        zze.close();
    }

    @Override
    public final xi.d_2[] getOptionalFeatures() {
        // A thick build bundles the model, so no optional module is needed; a thin build needs the
        // smart reply module.
        if (zzj) {
            return OptionalModuleUtils.EMPTY_FEATURES;
        }
        return new xi.d_2[]{OptionalModuleUtils.FEATURE_SMART_REPLY};
    }

    /**
     * Requires an open generator and a non-null, non-empty list. Only the newest 10 messages are
     * used and checked for order; e.g. with 12 messages, the oldest 2 are ignored.
     */
    @Override
    public final k_2<SmartReplySuggestionResult> suggestReplies(List<TextMessage> conversation) {
        q_2.j("SmartReplyClient has been closed.", !zzi.a.a());
        // Monotonic clock, so latency is unaffected by wall-clock changes.
        final long startTimeMs = SystemClock.elapsedRealtime();
        q_2.h(conversation);
        q_2.a("Please provide a non-empty list of text message inputs", conversation.iterator().hasNext());

        List<TextMessage> connectedList = new ArrayList<>(conversation);
        ListIterator<TextMessage> li = connectedList.listIterator(connectedList.size());
        Long prevOlderTimeMs = null;
        StringBuilder builder = new StringBuilder();
        List<TextMessage> idk = new ArrayList<>();
        // Walks back from the newest message, keeping at most the last 10 messages.
        while (li.hasPrevious() && idk.size() < 10) {
            TextMessage in = li.previous();
            if (prevOlderTimeMs != null) {
                // Walking newest to oldest, each older message must not be later than the one
                // after it; equal timestamps pass.
                q_2.a("Please sort text messages in chronological order", in.getTimestampMillis() <= prevOlderTimeMs);
            }
            prevOlderTimeMs = in.getTimestampMillis();
            idk.add(in);
            if (builder.length() > 0) {
                builder.append(" ");
            }
            // Text is joined newest first for language detection, e.g. messages "a", "b", "c" give
            // "c b a".
            builder.append(in.getMessageText().trim());
        }

        // Restores oldest-first order, since PredictorModel expects the most recent message last.
        Collections.reverse(idk);

        Pair<List<TextMessage>, String> filteredConversation = new Pair(idk, builder.toString());

        List<TextMessage> msges = (List<TextMessage>)filteredConversation.first;
        String inputConversation = (String)filteredConversation.second;

        return
                zze.E0(inputConversation)
                        .l(
                                e.INSTANCE,
                                lang  -> zzb(startTimeMs, msges, lang));
    }

    /**
     * A cancelled detection yields a cancelled task, a failed one an a_2 error, a non-English
     * language a result with status 1 and no model load; otherwise the model runs.
     */
    public final k_2 zzb(final long start, List conversation, k_2 languageResult) {
        if (languageResult.p()) {
            d0_2 cancelled = new d0_2<>();
            cancelled.w();
            return cancelled;
        }
        if (!languageResult.r()) {
            zzb.e("Failed to identify the language for the conversation");
            long timeTaken = SystemClock.elapsedRealtime() - start;
            zzf(timeTaken, v7.SMART_REPLY_LANG_ID_DETECTAION_FAILURE, null);
            return n.d(
                    new a_2("Failed to generate smart reply", languageResult.m()));
        }
        String language = (String) languageResult.n();
        q_2.h(language);
        zzb.d("Identified language as: ".concat(language));
        // Any detected code starting with "en" counts as supported.
        String detectedLang = true == language.startsWith("en") ? "en" : null;
        if (detectedLang == null) {
            zzg(
                    zzf, zzg, SystemClock.elapsedRealtime() - start, n9_2.STATUS_NOT_SUPPORTED_LANGUAGE, 0, zzj, null);
            return n.e(new SmartReplySuggestionResult(1));
        }
        zzj model = (zzj) zzc.get(language);
        // add is true only the first time, so each model is pinned once per generator and unpinned
        // once in close.
        if (zzd.add(model)) {
            model.pin();
        }
        q_2.j("SmartReplyClient has been closed.", model != null);
            // Captured before the load so the logs show whether this call waited for the model to
            // load.
            final boolean modelWasLoading = !model.isLoaded();
            return model.callAfterLoad(zzh, new zzd(model, conversation), zzi.a)
                    .t(
                            e.INSTANCE,
                            new zzh(zzf, zzg, start, zzj, modelWasLoading))
                    .e(ex -> zzf(SystemClock. elapsedRealtime() - start,
                            v7.UNKNOWN_ERROR,
                            modelWasLoading));
    }

    /**
     * Builds the failure log event; a null modelWasLoading is logged as false.
     */
    public final va_2 zzc(long startTimeMs, v7 backendStatus, Boolean modelWasLoading){
        final d_2 eventRequest = new d_2();
        eventRequest.y =
                zzj ? (u7_2.TYPE_THICK) : (u7_2.TYPE_THIN);
        final hf0 eventDetails = new hf0();
        final n7_2 metadata = new n7_2();
        metadata.a = Long.valueOf(startTimeMs) & 0x7fffffffffffffffL;
        metadata.b = backendStatus;
        metadata.c = (modelWasLoading != null && modelWasLoading);
        eventDetails.g = new o7_2(metadata);
        eventRequest.N = new p9_2(eventDetails);
        return new db_2(eventRequest, 0);
    }

}
