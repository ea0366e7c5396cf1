/*
 * Coroutine body, launched by ScreenOnTimeCardViewProvider.initialize, that subscribes the card to
 * the view model's screen-on-time state. It runs once without suspending: it reads the provider's
 * view model and, if the state LiveData exists, observes it for the provider's LifecycleOwner.
 * UiStateObserver is wrapped in ObserverAdapter, so each state updates the card's hour, minute and
 * second texts.
 */
package app.charging;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.charging.OnScreenCardViewProviderViewModel.UiState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "app.ijp.screen_on_time.ui_layer.card_provider.ScreenOnTimeCardViewProvider$initialize$2", f = "ScreenOnTimeCardViewProvider.kt", l = {}, m = "invokeSuspend")
public final class InitializeContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ScreenOnTimeCardViewProvider provider;

    public InitializeContinuation(ScreenOnTimeCardViewProvider screenOnTimeCardViewProvider, Continuation<? super InitializeContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.provider = screenOnTimeCardViewProvider;
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        // invoke builds a fresh instance through create and runs its body with Unit as the resume
        // value.
        return ((InitializeContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each create call yields a new continuation bound to the same provider.
        return (Continuation<Unit>) (Continuation) new InitializeContinuation(this.provider, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure result, this rethrows it before any
        // observation starts.
        ResultKt.throwOnFailure(obj);
        ScreenOnTimeCardViewProvider screenOnTimeCardViewProvider = this.provider;
        OnScreenCardViewProviderViewModel onScreenCardViewProviderViewModel = screenOnTimeCardViewProvider.viewModel;
        if (onScreenCardViewProviderViewModel != null) {
            LiveData<UiState> screenOnTimeState = onScreenCardViewProviderViewModel.getScreenOnTimeStateLive();
            if (screenOnTimeState != null) {
                LifecycleOwner owner = screenOnTimeCardViewProvider.viewModelStore;
                UiStateObserver observer = new UiStateObserver(screenOnTimeCardViewProvider);
                // LiveData.observe must run on the main thread. The launch adds no dispatcher, so
                // the scope passed to the provider decides the thread. The observation ends when
                // the owner is destroyed.
                screenOnTimeState.observe(owner, new ObserverAdapter(0, observer));
            }
        }
        return Unit.INSTANCE;
    }
}
