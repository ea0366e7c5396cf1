/*
 * Runs one remote-config refresh. It reads the stored config, parses it and makes it active, and
 * reuses it while its saved fetch time is no more than 86400 seconds before fetchTime. When
 * nothing usable is stored or the stored copy has expired, it refreshes the hash source and runs a
 * FetchAttempt through RetryPolicy. On success the response is written back and the fetched config
 * becomes active; otherwise a FetchStatus is set on the listener. The callback receives a null
 * result or the thrown exception, and the finally block finishes the listener and logs a fetch
 * event.
 */
package app.collect;

import android.util.Pair;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import logging.EventLogger;
import tasks.TaskCompletion;

/**
 * Uses the stored config while it is less than a day old, otherwise fetches a new one;
 * then completes the callback and logs the fetch event.
 */
@SuppressWarnings({"CatchAndPrintStackTrace", "deprecation"})
public final class RemoteConfigFetchTask implements Runnable {

    public final ConfigStore configStore;
    public final Date fetchTime;
    public final FetchListener fetchListener;
    public final TaskCompletion callback;

    public RemoteConfigFetchTask(ConfigStore configStore, Date fetchTime,
                          FetchListener fetchListener, TaskCompletion callback) {
        this.configStore = configStore;
        this.fetchTime = fetchTime;
        this.fetchListener = fetchListener;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ConfigStore configStore = this.configStore;
        // If the store is null, this throws NullPointerException before the try, so neither the
        // callback nor the finally block is reached.
        configStore.getClass();
        try {
            final StoredConfig rawConfig = configStore.storage.read(fetchListener);
            @SuppressWarnings("deprecation")
            Pair<BaseConfig, Date> cachedAndMetadata = null;
            // A null read means nothing is stored: the pair stays null and a network fetch
            // follows.
            if (rawConfig != null) {
                final JSONObject storedJson = rawConfig.json;
                try {
                    final RemoteConfig storedConfig = ConfigStore.parseConfig(storedJson);
                    configStore.activeConfig = storedConfig;
                    fetchListener.usedCache = true;
                    cachedAndMetadata = Pair.create(storedConfig, rawConfig.fetchTime);
                } catch (JSONException e) {
                    // A stored config that cannot be parsed is recorded as malformed and treated
                    // like a missing one, so a fresh fetch follows.
                    fetchListener.diagnostics.record(FetchStatus.FILE_READ_RETURNED_MALFORMED_DATA);
                    "Saved remote config setting has invalid format: ".concat(String.valueOf(storedJson));
                }
            }
            final BaseConfig updatedConfig;
            if (cachedAndMetadata != null) {
                final BaseConfig cachedConfig = cachedAndMetadata.first;
                // Example: if the saved fetch was at noon, the limit is noon the next day; a
                // fetchTime one millisecond later expires the cache, while an equal time does not,
                // since after is strict.
                final Date maxAge = new Date(
                        cachedAndMetadata.second.getTime() +
                                TimeUnit.SECONDS.toMillis(86400));
                final boolean configCacheExpired = fetchTime.after(maxAge);
                updatedConfig = configCacheExpired ? null : cachedConfig;
            } else {
                updatedConfig = null;
            }
            if (updatedConfig == null) {
                // Stays empty if refresh throws IOException before the hash is read.
                String currentConfigsHash = "";
                try {
                    configStore.hashSource.refresh();
                    currentConfigsHash = configStore.hashSource.getHash();
                    final FetchAttempt rcInfo =
                            new FetchAttempt(configStore,
                                    currentConfigsHash,
                                    fetchTime,
                                    fetchListener);
                    if (RetryPolicy.execute(rcInfo)) {
                        final RemoteConfig fetchedConfig = rcInfo.config;
                        "writeAndSetFetchedConfig: ".concat(String.valueOf(fetchedConfig));
                        // The response is persisted before the fetched config becomes active.
                        configStore.storage.write(rcInfo.response, fetchListener);
                        configStore.activeConfig = fetchedConfig;
                    } else {
                        FetchStatus result = FetchStatus.RPC_EXPONENTIAL_BACKOFF_FAILED;
                        fetchListener.setResult(result);
                    }
                } catch (IOException e) {
                    // An IOException from the refresh, the hash read or the attempt is reported as
                    // UNKNOWN_ERROR, and the code still goes on to complete the callback with
                    // null.
                    FetchStatus result2 = FetchStatus.UNKNOWN_ERROR;
                    fetchListener.setResult(result2);
                }
            }
            // Completes with null whether the stored config was reused, a fetch succeeded, or a
            // fetch failure was recorded on the listener.
            callback.setResult(null);
        } catch (RuntimeException | ServiceException | InterruptedException exception) {
            // A RuntimeException, ServiceException or InterruptedException from the try fails the
            // callback instead; a JSONException is handled earlier.
            callback.setException(exception);
        } finally {
            fetchListener.finish();
            EventLogger eventLogger = configStore.eventLogger;
            EventType eventType = EventType.REMOTE_CONFIG_FETCH;
            // Throws NullPointerException if the store has no event logger, before log is called.
            eventLogger.getClass();
            eventLogger.log(eventType, fetchListener);
        }
    }
}
