/*
 * Wraps a native smart-reply predictor loaded from a bundled model asset and turns conversations
 * into reply suggestions. The constructor attaches to shared manager and remote-config singletons
 * and starts a config fetch; init maps the model and creates the native handle, suggest converts
 * messages and runs the predictor, and release frees the handle. The native handle is the shared
 * state: zero means no model is loaded, and the methods that read or change it are synchronized on
 * this object. Regex avoidlists reach the predictor after init and after each successful config
 * fetch, each time only if a handle exists.
 */
package com.google.mlkit.nl.smartreply.bundled.internal;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.text.TextUtils;

import common.Preconditions;

import com.google.mlkit.nl.smartreply.SmartReplyGeneratorOptions;
import com.google.mlkit.nl.smartreply.SmartReplySuggestion;
import com.google.mlkit.nl.smartreply.SmartReplySuggestionResult;
import com.google.mlkit.nl.smartreply.TextMessage;
import com.google.mlkit.nl.smartreply.internal.PredictorModel;
import com.google.mlkit.nl.smartreply.internal.ReplyParams;
import com.google.mlkit.nl.smartreply.jni.MessageBuilder;
import com.google.mlkit.nl.smartreply.jni.PredictorJni;
import com.google.mlkit.nl.smartreply.jni.SmartReplyNative;
import com.google.mlkit.nl.smartreply.jni.SmartReplyResultNative;

import exceptions.ModelException;

import logging.Logger;

import tasks.DrawerObserver;
import tasks.ScoredItem;
import tasks.TaskCompletionSource;
import tasks.TaskExecutors;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.collect.ConfigEnvironments;
import app.collect.DuplicateKeyRecord;
import app.collect.ImmutableMap;
import app.collect.ImmutableMapBuilder;
import app.collect.LogEventType;
import app.collect.ManagerOptions;
import app.collect.ManagerOptionsBuilder;
import app.collect.PhoneMfaInfo;
import app.collect.RegularImmutableMap;
import app.collect.RemoteConfig;
import app.collect.RemoteConfigFetchTask;
import app.collect.RemoteConfigStore;
import app.collect.RequestTimer;
import app.collect.SmartReplyManager;
import app.collect.SmartReplyManagerCache;
import app.collect.SmartReplyManagers;

/** Implements the user facing functionality of the on-device predictor. */
public final class OnDevicePredictorModel implements PredictorModel {

  // Default values for on-device model config.
  public static final ImmutableMap DEFAULT_CONFIG;

  static {
    // Default avoidlist values keyed by remote-config parameter name; each value is one
    // comma-joined string of regexes, and the context list defaults to empty.
    ImmutableMapBuilder builder = new ImmutableMapBuilder();
    builder.put(
        "nl_smartreply_input_regex_avoidlist",
        TextUtils.join(",", new String[] {"(?i).*amber alert.*", "(?i).*http.*|.*www.*"}));
    builder.put("nl_smartreply_context_regex_avoidlist", "");
    builder.put(
        "nl_smartreply_output_regex_avoidlist",
        TextUtils.join(
            ",",
            new String[] {
              "(?i)lmao",
              "(?i)you welcome!",
              "(?i)Love you to :\\)",
              "\uD83D\uDE18",
              "\uD83D\uDE19",
              "\uD83D\uDE1A",
              "\uD83D\uDC8D",
              "(?i)i'm good and you",
              "(?i).*(\\b)man\\pP*($|\\s.*)",
              "(?i).*(\\b)woman\\pP*($|\\s.*)",
              "(?i).*(\\b)men\\pP*($|\\s.*)",
              "(?i).*(\\b)women\\pP*($|\\s.*)",
              "(?i).*(\\b)boy\\pP*($|\\s.*)",
              "(?i).*(\\b)girl\\pP*($|\\s.*)",
              "(?i).*(\\b)babe\\pP*($|\\s.*)",
              "(?i).*(\\b)baby\\pP*($|\\s.*)",
              "(?i).*(\\b)sir\\pP*($|\\s.*)"
            }));
    // Duplicate keys are reported both before and after the map is built.
    DuplicateKeyRecord duplicateKey = builder.duplicateKey;
    if (duplicateKey != null) {
      throw duplicateKey.toException();
    }
    RegularImmutableMap map = RegularImmutableMap.create(builder.size, builder.entries, builder);
    DuplicateKeyRecord duplicateKeyAfterBuild = builder.duplicateKey;
    if (duplicateKeyAfterBuild != null) {
      throw duplicateKeyAfterBuild.toException();
    }
    DEFAULT_CONFIG = map;
  }

  private final Logger logger = new Logger("PredictOnDevice", new String[] {"PredictorModel"});

  private final Context context;
  private final PredictorJni predictorJni;
  /**
   * Shared manager looked up by the name "smart-reply"; here it is used only to log the result of
   * setting avoidlists.
   */
  private final SmartReplyManager modelHandle;
  /**
   * Process-wide remote config; it supplies avoidlist strings through getConfigString and is
   * switched to fetched values in onConfigFetched.
   */
  private final RemoteConfig modelManager;
  /**
   * Holding the buffer in a field keeps the mapping reachable while the native handle uses it;
   * release clears it after destroying the model.
   */
  private MappedByteBuffer modelBuffer; // mapped model file passed to the native predictor.

  private long nativeHandle = 0; // will be assigned in init().

  public OnDevicePredictorModel(
      Context context, @SmartReplyGeneratorOptions.ModelLanguage String modelLanguage) {
    this.context = context;
    this.predictorJni = new PredictorJni(context);
    SmartReplyManager manager;
    // The shared manager cache is created lazily under the class lock on first use, then queried
    // with options named "smart-reply".
    synchronized (SmartReplyManagers.class) {
      ManagerOptions options = ManagerOptionsBuilder.forName("smart-reply").build();
      synchronized (SmartReplyManagers.class) {
        if (SmartReplyManagers.cache == null) {
          SmartReplyManagers.cache = new SmartReplyManagerCache();
        }
        manager = (SmartReplyManager) SmartReplyManagers.cache.get(options);
      }
    }
    this.modelHandle = manager;
    ExecutorService unusedExecutor = RemoteConfig.primaryExecutor;
    RemoteConfig config;
    // RemoteConfig is a lazy singleton: the first model built creates it, together with the
    // PhoneMfaInfo singleton, and later models reuse that instance.
    synchronized (RemoteConfig.class) {
      if (RemoteConfig.instance == null) {
        PhoneMfaInfo phoneMfaInfo;
        synchronized (PhoneMfaInfo.class) {
          if (PhoneMfaInfo.instance == null) {
            PhoneMfaInfo.instance = new PhoneMfaInfo(context, ConfigEnvironments.DEFAULT);
          }
          phoneMfaInfo = PhoneMfaInfo.instance;
        }
        RemoteConfigStore configStore = new RemoteConfigStore(context);
        RemoteConfig.instance =
            new RemoteConfig(
                context,
                phoneMfaInfo,
                RemoteConfig.primaryExecutor,
                RemoteConfig.secondaryExecutor,
                configStore,
                ConfigEnvironments.DEFAULT);
      }
      config = RemoteConfig.instance;
    }
    this.modelManager = config;
    // Setups default config values to Remote Config.
    synchronized (modelManager.defaults) {
      modelManager.defaults.putAll(DEFAULT_CONFIG);
    }
    // The fetch runs on the config's executor with the current time and a started timer, and
    // reports its outcome through fetchSource.
    Date fetchTime = new Date(System.currentTimeMillis());
    RequestTimer fetchTimer = new RequestTimer();
    fetchTimer.start();
    TaskCompletionSource fetchSource = new TaskCompletionSource<>();
    modelManager.executor.execute(
        new RemoteConfigFetchTask(modelManager, fetchTime, fetchTimer, fetchSource));
    DrawerObserver fetchTask = fetchSource.task;
    // On success the fetched config is activated and avoidlists are reapplied on
    // TaskExecutors.DEFAULT; failures go to a listener that ignores them, so the previously active
    // values stay in use.
    fetchTask.addOnSuccessListener(
        TaskExecutors.DEFAULT, (ScoredItem<Void>) this::onConfigFetched);
    fetchTask.addOnFailureListener(NoOpFailureListener.INSTANCE);
  }

  /**
   * Synchronized with init and release so the handle cannot be destroyed during a prediction; an
   * unloaded model or a null native result both yield an empty result object, so callers never
   * receive null.
   */
  private synchronized SmartReplyResultNative runPredictor(
      final List messages, final int maxReply) {
    if (!isInitialized()) {
      logger.error("Suggest is called with not initialized JNI");
      return new SmartReplyResultNative();
    }
    SmartReplyResultNative result =
        predictorJni.predict(nativeHandle, messages, maxReply);
    return result != null ? result : new SmartReplyResultNative();
  }

  /**
   * Passes the three comma-joined regex lists to the native predictor and logs its return value,
   * wrapped in an AvoidlistsEvent, through the smart-reply manager; callers check the handle
   * first.
   */
  private synchronized void applyAvoidlists(String inputRegex, String contextRegex, String outputRegex) {
    AvoidlistsEvent upto =
        new AvoidlistsEvent(
            predictorJni.setAvoidlists(nativeHandle, inputRegex, contextRegex, outputRegex));
    LogEventType unusedEventType = LogEventType.UNKNOWN_EVENT;
    modelHandle.log(upto);
  }

  /**
   * Does nothing before init, so when a config fetch finishes first, init applies the avoidlists
   * itself after loading the model.
   */
  private synchronized void applyAvoidlistsFromConfig() {
    if (!isInitialized()) {
      return;
    }
    applyAvoidlists(
        getConfigString("nl_smartreply_input_regex_avoidlist"),
        getConfigString("nl_smartreply_context_regex_avoidlist"),
        getConfigString("nl_smartreply_output_regex_avoidlist"));
  }

  /**
   * A zero handle means no model is loaded: init never ran, loadModel returned zero, or release
   * was called.
   */
  private synchronized boolean isInitialized() {
    return nativeHandle != 0;
  }

  @Override
  public synchronized boolean init() throws ModelException {
    logger.debug("init");
    if (isInitialized()) {
      // Already initialized.
      return true;
    }
    nativeHandle = 0;

    try {
      // The asset is memory-mapped read-only over its start offset and declared length.
      AssetFileDescriptor modelFd = context.getAssets().openFd("hobbes.tflite.jpg");
      FileInputStream modelFileStream = new FileInputStream(modelFd.getFileDescriptor());
      MappedByteBuffer buffer;
      try {
        FileChannel fileChannel = modelFileStream.getChannel();
        long startOffset = modelFd.getStartOffset();
        long declaredLength = modelFd.getDeclaredLength();
        buffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
      } finally {
        modelFileStream.close();
        modelFd.close();
      }
      modelBuffer = buffer;
      // A zero return from loadModel leaves the model unloaded; avoidlists are then skipped and
      // init returns false instead of throwing.
      nativeHandle = predictorJni.loadModel(buffer);
      // Applies customized avoidlists to the predictor.
      applyAvoidlistsFromConfig();
    } catch (IOException e) {
      // Only I/O failures while opening or mapping the asset become a ModelException.
      logger.error("Fail to load model");
      throw new ModelException("Fail to load model", e);
    }

    return nativeHandle != 0;
  }

  @Override
  public synchronized void release() {
    logger.debug("release");
    if (isInitialized()) {
      predictorJni.destroyModel(nativeHandle);
    }
    nativeHandle = 0;
    modelBuffer = null;
  }

  @Override
  public SmartReplySuggestionResult suggest(List messages, ReplyParams params) {
    logger.debug("suggest");
    ArrayList convertedMessages = new ArrayList();

    // Labels users in look back order.
    // Smart responder does not accept user ID as string, but integer instead.
    int currentUserid = 1;
    HashMap userIds = new HashMap();
    // Reverses the caller's list in place and leaves it reversed, so remote ids are numbered from
    // the newest message back. Example, oldest first a, local, b, a: reversed it is a, b, local,
    // a, so a gets 1, b gets 2, local gets 0 and the last a reuses 1.
    Collections.reverse(messages);

    for (Object element : messages) {
      TextMessage message = (TextMessage) element;
      // The 0 id is reserved for "local user".
      int userId = currentUserid;
      if (message.isLocalUser()) {
        userId = 0;
      } else if (userIds.containsKey(message.getUserId())) {
        Integer knownUserId = (Integer) userIds.get(message.getUserId());
        Preconditions.checkNotNull(knownUserId);
        userId = knownUserId;
      } else {
        userIds.put(message.getUserId(), currentUserid);
        ++currentUserid;
      }
      MessageBuilder messageBuilder =
          new MessageBuilder();
      messageBuilder.setText(message.getMessageText().trim());
      // Age of the message in milliseconds: a message stamped 5000 ms before now gives 5000.
      messageBuilder.setElapsedMillis(System.currentTimeMillis() - message.getTimestampMillis());
      messageBuilder.setUserId(userId);
      convertedMessages.add(messageBuilder.build());
    }

    // Puts the converted messages back in chronological order, oldest first, for the native call.
    Collections.reverse(convertedMessages);

    SmartReplyResultNative replies = runPredictor(convertedMessages, params.numberOfSuggestions);

    List nativeSuggestions = new ArrayList();
    // A non-zero native status yields no suggestions; the code is still stored as the result's
    // language status.
    if (replies.getStatusCode() == 0) {
      SmartReplyNative[] responses = replies.getReplies();
      if (responses != null) {
        for (int i = 0; i < responses.length; i++) {
          SmartReplyNative suggestion = responses[i];
          Preconditions.checkNotNull(suggestion);
          String text = suggestion.getText();
          // A null native text becomes an empty string; the score is copied unchanged.
          nativeSuggestions.add(
              new SmartReplySuggestion(
                  text == null ? "" : text, suggestion.getScore()));
        }
      }
    }
    // Status is 2 (no reply) whenever the list is empty, otherwise 0 (success); for example,
    // native status 0 with three replies gives status 0 and three suggestions.
    return new SmartReplySuggestionResult(
        Collections.unmodifiableList(nativeSuggestions),
        nativeSuggestions.isEmpty() ? 2 : 0,
        replies.getStatusCode());
  }

  /**
   * Prefers the remote-config value and falls back to DEFAULT_CONFIG when it is null; a key
   * missing from both fails the null check.
   */
  public final String getConfigString(String input) {
    Preconditions.checkNotNull(modelManager);
    String value =
        modelManager.getString(input) == null
            ? (String) DEFAULT_CONFIG.get(input)
            : modelManager.getString(input);
    Preconditions.checkNotNull(value);
    return value;
  }

  /**
   * Makes the fetched config the active one, times that swap and logs a REMOTE_CONFIG_ACTIVATE
   * event, then pushes the new avoidlists to the predictor if a model is loaded.
   */
  public final void onConfigFetched(Void unused) {
      RemoteConfig modelManager = this.modelManager;
      RequestTimer requestTimer = new RequestTimer();
      requestTimer.start();
      modelManager.activeConfig = modelManager.fetchedConfig;
      requestTimer.stop();
      modelManager.eventLogger.logEvent(LogEventType.REMOTE_CONFIG_ACTIVATE, requestTimer);
      applyAvoidlistsFromConfig();
  }
}
