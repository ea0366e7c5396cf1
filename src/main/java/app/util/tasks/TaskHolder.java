/*
 * Plays several roles chosen by kind. With a Task as its value it is the completing side of that
 * task, which Task and the runnables use to fail it. It also implements callbacks from the
 * imported client and auth interfaces, and these read value as other types. setException, e and h
 * cast value directly, so each one works only when value holds the type it expects.
 */
package app.util.tasks;

import android.os.Parcel;

import auth.AuthCallbackHolder;

import calls.ClientCall;

import clientapi.ClientApi;

import clients.BaseClient;

import com.google.android.gms.internal.firebase_auth_api.ce_2;
import com.google.android.gms.internal.firebase_auth_api.de_2;
import com.google.android.gms.internal.firebase_auth_api.dg_2;
import com.google.android.gms.internal.firebase_auth_api.jf_2;
import com.google.android.gms.internal.firebase_auth_api.lf_2;
import com.google.android.gms.internal.firebase_auth_api.nd_2;
import com.google.android.gms.internal.firebase_auth_api.oc_2;
import com.google.android.gms.internal.firebase_auth_api.pg_2;
import com.google.android.gms.internal.firebase_auth_api.t1_2;
import com.google.firebase.auth.internal.zzai;

import completion.CompletionSource;

import java.util.concurrent.ConcurrentHashMap;

import remote.CallbackStub;
import remote.ParcelUtils;
import remote.RemoteClient;
import remote.ServiceProxy;

import util.TokenUtils;

/**
 * Depending on {@link #kind}, holds a task to complete, a map, a string or the state of a
 * remote call.
 */
public final class TaskHolder implements ClientCall, lf_2 {
    public final int kind;
    public final Object value;

    /**
     * Kind 1 holds an empty ConcurrentHashMap. Every other kind gets a new unfinished Task;
     * Task.callAsync and forException both use kind 0.
     */
    public TaskHolder(int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.value = new Task<>();
            return;
        }
        this.value = new ConcurrentHashMap<>();
    }

    public TaskHolder(int kind, Object object) {
        this.kind = kind;
        this.value = object;
    }

    /**
     * The kind is always 6, and a null string throws a NullPointerException.
     */
    public TaskHolder(String string) {
        this.kind = 6;
        if (string != null) {
            this.value = string;
        } else {
            throw new NullPointerException();
        }
    }

    /**
     * Sets the task to failed due to an exception
     */
    public final void setException(Exception exception) {
        // Throws a ClassCastException when value is not a Task, for example for kind 1.
        Task task = (Task) value;

        boolean completed;
        synchronized (task.lock) {
            if (task.completed) {
                completed = false;
            } else {
                task.completed = true;
                task.exception = exception;
                task.lock.notifyAll();
                task.notifyCompletion();
                completed = true;
            }
        }

        // Failing a task that has already completed, whether with a result, an error or by
        // cancellation, throws rather than replacing its outcome.
        if (!completed) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }

    @Override
    public final void e(Object v) {
        dg_2 r2 = (dg_2) v;
        // Builds a pg_2 from the received value's fields, the expiry from TokenUtils and the fixed
        // string "Bearer". It then passes that pg_2 to t1_2.e, together with this holder, FALSE
        // and the handler and callback held in value.
        long expiry = TokenUtils.getExpiry(r2.g);
        pg_2 f = new pg_2(r2.r, r2.g, Long.valueOf(expiry), "Bearer");
        AuthCallbackHolder h = (AuthCallbackHolder) this.value;
        t1_2 handler = (t1_2) h.handler;
        Boolean is = java.lang.Boolean.FALSE;
        t1_2.e(handler, (ce_2) h.callback, this, f, is, null);
    }

    /**
     * Wraps the status with zzai.zza and passes the result to the callback held in value.
     */
    @Override
    public final void h(String status) {
        ((ce_2) ((AuthCallbackHolder) this.value).callback).c(zzai.zza(status));
    }

    @Override
    public final void execute(ClientApi.Client client, Object source) {
        try {
            int kind = this.kind;
            Object value = this.value;
            // Kind 2 makes a binder call to the remote service. Kind 4 expects value to be an
            // oc_2, and any other kind expects an nd_2; in both cases a jf_2 wrapping the
            // completion source is attached before the client is called.
            switch (kind) {
                case 2: {
                    BaseClient baseClient = (RemoteClient) client;
                    CompletionSource completionSource = (CompletionSource) source;
                    ServiceProxy service = (ServiceProxy) baseClient.getService();
                    CallbackStub callback = new CallbackStub(completionSource);
                    Parcel data = Parcel.obtain();
                    data.writeInterfaceToken(service.descriptor);
                    int initMarker = ParcelUtils.INIT_MARKER;
                    data.writeStrongBinder(callback);
                    Parcel reply = Parcel.obtain();
                    // The reply's exception is read before the finally block recycles both
                    // parcels, so a remote failure is rethrown and the parcels are still returned
                    // to the pool.
                    try {
                        service.remote.transact(1, data, reply, 0);
                        reply.readException();
                    } finally {
                        data.recycle();
                        reply.recycle();
                    }
                    return;
                }
                case 4: {
                    oc_2 operation = (oc_2) value;
                    de_2 authClient = (de_2) client;
                    CompletionSource completionSource = (CompletionSource) source;
                    operation.s = new jf_2(operation, completionSource);
                    authClient.q().E4(operation.t, operation.b);
                    return;
                }
                default: {
                    nd_2 operation = (nd_2) value;
                    de_2 authClient = (de_2) client;
                    CompletionSource completionSource = (CompletionSource) source;
                    operation.s = new jf_2(operation, completionSource);
                    authClient.q().L4(operation.t, operation.b);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from transact) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast performs no check. The declared RuntimeException return
        // type lets callers write throw rethrow(...) to satisfy the compiler.
        throw (T) thrown;
    }
}
