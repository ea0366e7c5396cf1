package com.google.mlkit.nl.smartreply.internal;

import ak.ab_2;
import ak.fb_2;
import ak.gb_2;
import ak.ua_2;

import bj.m_2;
import bj.q_2;

import com.google.android.gms.internal.ads.y20;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.nl.smartreply.SmartReplyGenerator;
import com.google.mlkit.nl.smartreply.SmartReplyGeneratorOptions;

import e8.u_2;

import ik.k_2;

import java.util.concurrent.Executor;

import no.a_2;

import po.g_2;

import yj.k9_2;
import yj.m9_2;
import yj.o7_2;
import yj.p9_2;
import yj.q6_2;

/**
 * Creates generators; all generators from one instance share the task runner picked at
 * construction.
 */
public final class zzg {

  private final zzi zza;
  private final ExecutorSelector zzc;
  private final ab_2 zzb;

  public zzg( zzi engine, ExecutorSelector selector) {
    this.zza = engine;
    this.zzc = selector;
    // Thin builds log under the Play services library name, thick builds under the bundled one.
    String libraryName = !engine.zza() ? "play-services-mlkit-smart-reply" : "smart-reply";
    ab_2 runner;
    synchronized (gb_2.class) {
      // Both property bits are set, so setProperties is always 3 and the throw below never runs.
      byte setProperties = (byte) ((byte) 1 | 2);
      if (setProperties != 3) {
        StringBuilder missing = new StringBuilder();
        if ((setProperties & 1) == 0) {
          missing.append(" enableFirelog");
        }
        if ((setProperties & 2) == 0) {
          missing.append(" firelogEventType");
        }
        throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
      }
      ua_2 runnerOptions = new ua_2(libraryName, true, 1);
      // The nested lock on the same class is reentrant in Java, so it cannot deadlock with the
      // outer one.
      synchronized (gb_2.class) {
        // The runner map is created lazily on first use, and the runner is looked up from it by
        // runnerOptions.
        if (gb_2.g == null) {
          gb_2.g = new fb_2();
        }
        runner = (ab_2) gb_2.g.get(runnerOptions);
      }
    }
    zzb = runner;
  }

  /**
   * Each call makes a new language identifier and a new generator; only the models in zza are
   * shared.
   */
  public final SmartReplyGenerator zza(SmartReplyGeneratorOptions smartReplyGeneratorOptions) {
    // Fall back to default if user has not provided custom executor.
    Executor customOrDefaultExecutor =
            zzc.getExecutorToUse(smartReplyGeneratorOptions.zza());

    String languageOrNull = null;

    // getExecutorToUse must return an executor; null fails here before the language identifier is
    // built.
    q_2.a("Custom executor should not be null", customOrDefaultExecutor != null);
    a_2 languageIdOptions = new a_2(customOrDefaultExecutor);
    com.google.mlkit.nl.languageid.internal.a_2.a_3 languageIdComponentHelper = MlKitContext.getInstance().get(com.google.mlkit.nl.languageid.internal.a_2.a_3.class);
    g_2 languageIdModel = languageIdComponentHelper.b;
    languageIdModel.b = languageIdOptions;
    // The language identifier's executor is chosen from the same executor that runs suggest calls.
    Executor languageIdExecutor = languageIdComponentHelper.c.getExecutorToUse(customOrDefaultExecutor);
    m9_2 languageIdRunner = languageIdComponentHelper.a;
    com.google.mlkit.nl.languageid.internal.a_2 languageIdentifier = new com.google.mlkit.nl.languageid.internal.a_2(
            languageIdOptions,
            languageIdModel,
            languageIdRunner,
            languageIdExecutor
    );

    // Logs the creation of the language identifier on a worker thread.
    y20 createEventDetails = new y20();
    createEventDetails.c = languageIdentifier.Q;
    u_2 createEventOptions = new u_2();
    createEventOptions.r = com.google.mlkit.nl.languageid.internal.a_2.s(null);
    createEventDetails.d = new o7_2(createEventOptions);
    p9_2 createEvent = new p9_2(createEventDetails, 1);
    k_2 versionTask = languageIdRunner.e;
    String version = versionTask.r() ? (String) versionTask.n() : m_2.c.a(languageIdRunner.g);
    MLTaskExecutor.workerThreadExecutor().execute(
            new k9_2(languageIdRunner, createEvent, q6_2.ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE, version));
    ((g_2) languageIdentifier.O.get()).pin();

    return new SmartReplyGeneratorImpl(
            zza,
            languageIdentifier,
            zzb,
            languageOrNull,
            customOrDefaultExecutor);

  }
}
