/*
 * Turns the platform's callback-based MeasurementManager calls into suspend-style methods that
 * take a Continuation and return either a result or COROUTINE_SUSPENDED.
 * ManagerMeasurementProvider fetches the manager once and implements the three abstract operations
 * the same way. Each creates a CancellableContinuationImpl over the caller's continuation, builds
 * the outcome receiver from it, and starts the platform request with an executor that runs
 * callbacks inline. It then reads the result from that continuation and returns it.
 */
package measurement;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import com.google.android.gms.internal.ads.kp_2;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CancellableContinuationImpl;

import y3.g_2;

public abstract class MeasurementProvider {

    /**
     * Returns the Integer status, or COROUTINE_SUSPENDED when the value will come later through
     * the continuation.
     */
    public abstract Object getMeasurementApiStatus(Continuation<? super Integer> continuation);

    public abstract Object registerSource(Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation);

    public abstract Object registerTrigger(Uri uri, Continuation<? super Unit> continuation);

    public static final class ManagerMeasurementProvider extends MeasurementProvider {
        public final MeasurementManager manager;

        public ManagerMeasurementProvider(Context context) {
            // Fetched once per provider and shared by every request it makes.
            Object systemService = context.getSystemService(MeasurementManager.class);
            this.manager = (MeasurementManager) systemService;
        }

        @Override
        public Object getMeasurementApiStatus(Continuation<? super Integer> continuation) {
            CancellableContinuationImpl impl = new CancellableContinuationImpl<>(1, kp_2.f(continuation));
            impl.q();
            // Callbacks are delivered on the thread that completes the request.
            Executor executor = Runnable::run;
            // Built from impl and handed to the platform as the outcome receiver for this request.
            g_2 receiver = z1.c_2.b(impl);

            // The request is started before impl is read, so a result that is already present can
            // be returned at once instead of suspending.
            manager.getMeasurementApiStatus(executor, receiver);
            Object result = impl.p();
            kp_2.e();
            // When suspended, the caller must wait for the continuation to be resumed and must not
            // use the return value.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                a0.c_2.B(continuation);
            }
            // Either the status value or the suspension marker, unchanged.
            return result;
        }

        @Override
        public Object registerSource(Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation) {
            CancellableContinuationImpl impl = new CancellableContinuationImpl<>(1, kp_2.f(continuation));
            impl.q();
            Executor executor = Runnable::run;
            g_2 receiver = z1.c_2.b(impl);

            // The InputEvent is forwarded unchanged along with the source Uri.
            manager.registerSource(uri, inputEvent, executor, receiver);
            Object result = impl.p();
            kp_2.e();
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                a0.c_2.B(continuation);
            }

            kp_2.e();
            // Unit-returning calls discard impl's value and report only completion, with
            // Unit.INSTANCE when not suspended.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }

        @Override
        public Object registerTrigger(Uri uri, Continuation<? super Unit> continuation) {
            CancellableContinuationImpl impl = new CancellableContinuationImpl<>(1, kp_2.f(continuation));
            impl.q();
            Executor executor = Runnable::run;
            g_2 receiver = z1.c_2.b(impl);

            manager.registerTrigger(uri, executor, receiver);
            Object result = impl.p();
            kp_2.e();
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                a0.c_2.B(continuation);
            }

            kp_2.e();
            // Same completion-only rule as registerSource.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }

        public Object deleteRegistrations(q5.a_2 request, Continuation<? super Unit> continuation) {
            new CancellableContinuationImpl<>(1, kp_2.f(continuation)).q();
            new DeletionRequest.Builder();
            throw null;
        }

        public Object registerWebSource(q5.d_2 request, Continuation<? super Unit> continuation) {
            new CancellableContinuationImpl<>(1, kp_2.f(continuation)).q();
            throw null;
        }

        public Object registerWebTrigger(q5.e request, Continuation<? super Unit> continuation) {
            new CancellableContinuationImpl<>(1, kp_2.f(continuation)).q();
            throw null;
        }
    }
}
