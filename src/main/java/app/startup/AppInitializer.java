/*
 * Runs startup initializers named in manifest metadata, each at most once per process. A single
 * instance, created lazily, keeps the application context, the set of discovered classes and a map
 * from each initialized class to its result. Discovery collects Initializer classes whose metadata
 * value matches the startup string. Each one is initialized depth first: its dependencies are
 * created before its own create call. A set of classes in progress catches dependency cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import apps.garbenor.R;

import androidx.core.os.TraceCompat;
import androidx.startup.Initializer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Used for initializing and configuring {@link Initializer} instances.
 *
 */
public final class AppInitializer {

    /**
     * Marked volatile so the double-checked locking in getInstance publishes a fully built
     * instance to other threads.
     */
    public static volatile AppInitializer sInstance;

    public static final Object sLock = new Object();

    public final Context mContext;
    public final HashSet<Class<?>> mDiscovered;
    public final HashMap<Class<?>, Object> mInitialized;

    public AppInitializer(Context context) {
        // Only the application context is kept, so the singleton does not hold on to the context
        // passed in.
        mContext = context.getApplicationContext();
        mDiscovered = new HashSet<>();
        mInitialized = new HashMap<>();
    }

    /**
     * Get an instance of {@link AppInitializer}
     *
     * @param context The context.
     * @return the {@link AppInitializer} instance
     */
    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Discovers and initializes all {@link Initializer}s specified.
     *
     * @param metadata The metadata to configure.
     */
    public final void discoverAndInitialize(Bundle metadata) {
        String startup = mContext.getString(R.string.androidx_startup);
        try {
            if (metadata != null) {
                HashSet<Class<?>> initializing = new HashSet<>();
                for (String key : metadata.keySet()) {
                    String value = metadata.getString(key, null);
                    // Only entries whose value equals the startup string count. For those, the key
                    // is the class name to load, and classes that are not Initializers are
                    // ignored.
                    if (startup.equals(value)) {
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            mDiscovered.add(clazz);
                        }
                    }
                }
                // Everything discovered so far is initialized, including classes from earlier
                // calls. Any already in mInitialized are returned from the cache.
                for (Class<?> component : mDiscovered) {
                    doInitialize(component, initializing);
                }
            }
        } catch (ClassNotFoundException exception) {
            throw new StartupException((Throwable) exception);
        }
    }

    @SuppressWarnings("unchecked")
    public final Object doInitialize(
            Class<?> component,
            HashSet<Class<?>> initializing) {
        boolean tracingEnabled = TraceCompat.isEnabled();
        try {
            if (tracingEnabled) {
                Trace.beginSection(component.getSimpleName());
            }
            // The in-progress set marks a cycle. For example, if A depends on B and B on A,
            // initializing A adds A, then B asks for A again and throws here. The error reaches
            // the caller wrapped in StartupException.
            if (initializing.contains(component)) {
                String message = String.format("Cannot initialize %s. Cycle detected.",
                        component.getName()
                );
                throw new IllegalStateException(message);
            }
            Object result;
            // Cached results are returned without building a new instance, which keeps each
            // initializer to one create call.
            if (!mInitialized.containsKey(component)) {
                initializing.add(component);
                try {
                    Object instance =
                            ((Class<?>) component).getDeclaredConstructor().newInstance();
                    Initializer<?> initializer = (Initializer<?>) instance;
                    List<Class<? extends Initializer<?>>> dependencies =
                            initializer.dependencies();

                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Initializer<?>> clazz : dependencies) {
                            if (!mInitialized.containsKey(clazz)) {
                                doInitialize(clazz, initializing);
                            }
                        }
                    }
                    // create runs only after every dependency has been initialized, so it can rely
                    // on their results being in mInitialized.
                    result = initializer.create(mContext);
                    initializing.remove(component);
                    mInitialized.put(component, result);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                result = mInitialized.get(component);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
