/*
 * Coroutine body that turns a route key back into a notification and stores it in selectedState.
 * It scans the grouped notifications in order, reducing each notification key to its letters and
 * digits and comparing the result with targetKey. The first pass finds the group that holds a
 * match, and the second picks the matching notification within that group. No suspension point is
 * reached, so one invokeSuspend call finishes the whole search; when nothing matches,
 * selectedState is set to null.
 */
package apps.garbenor;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import app.notification.ui.NotificationData;

@DebugMetadata(
        f = "GarbeNorEngine.kt",
        l = {},
        i = {},
        s = {},
        n = {},
        m = "invokeSuspend",
        c = "apps.ijp.garbenor.GarbeNorEngine$NotificationScreenComposable$1$3$1$3$3$1"
)
public final class SelectNotificationByKeySuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<Pair<String, List<NotificationData>>> notificationGroups;
    public final String targetKey;
    // Written exactly once per run, either with the match or with null.
    public final MutableState<NotificationData> selectedState;

    public SelectNotificationByKeySuspend(List<? extends Pair<String, ? extends List<? extends NotificationData>>> notificationGroups,
            String targetKey, MutableState<NotificationData> selectedState,
            Continuation<? super SelectNotificationByKeySuspend> completion) {
        super(2, (Continuation) completion);
        this.notificationGroups = (List<Pair<String, List<NotificationData>>>) (List) notificationGroups;
        this.targetKey = targetKey;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        NotificationData selectedNotification = null;
        // Resuming with a failed result rethrows it here, before any state is touched.
        ResultKt.throwOnFailure(result);
        Iterator<Pair<String, List<NotificationData>>> groupIterator = this.notificationGroups.iterator();
        Pair<String, List<NotificationData>> matchingGroup = null;

        // First group holding a notification whose letters and digits match the target key
        while(groupIterator.hasNext()) {
            Pair<String, List<NotificationData>> group = groupIterator.next();
            Iterable notifications = (Iterable) group.getSecond();
            boolean containsTarget = false;
            // Groups whose list is an empty Collection are skipped without creating an iterator,
            // so they never match.
            if (!(notifications instanceof Collection) || !((Collection) notifications).isEmpty()) {
                Iterator notificationIterator = notifications.iterator();

                while(notificationIterator.hasNext()) {
                    NotificationData notification = (NotificationData) notificationIterator.next();
                    String notificationKey = notification.key;
                    StringBuilder builder = new StringBuilder();
                    // Example: the key "0|com.app|12|null|10123" becomes "0comapp12null10123",
                    // which must then equal targetKey exactly, so a targetKey containing any
                    // punctuation can never match.
                    int index = 0;
                    int length = notificationKey.length();

                    while(index < length) {
                        char element = notificationKey.charAt(index);
                        if (Character.isLetterOrDigit(element)) {
                            builder.append(element);
                        }

                        ++index;
                    }

                    String sanitizedKey = builder.toString();
                    Intrinsics.checkNotNullExpressionValue(sanitizedKey, "toString(...)");
                    // When several sanitized keys are equal, the first group in list order that
                    // holds one is chosen, and within it the first notification wins.
                    if (Intrinsics.areEqual(sanitizedKey, targetKey)) {
                        containsTarget = true;
                        break;
                    }
                }
            }

            if (containsTarget) {
                matchingGroup = group;
                break;
            }
        }

        // The second pass repeats the same reduction over the chosen group only, to pull out the
        // notification itself; the first pass recorded just the group.
        if (matchingGroup != null) {
            Iterable notifications = (List) matchingGroup.getSecond();
            if (notifications != null) {
                Iterator notificationIterator = notifications.iterator();

                while(notificationIterator.hasNext()) {
                    NotificationData notification = (NotificationData) notificationIterator.next();
                    String notificationKey = notification.key;
                    StringBuilder builder = new StringBuilder();
                    int index = 0;
                    int length = notificationKey.length();

                    while(index < length) {
                        char element = notificationKey.charAt(index);
                        if (Character.isLetterOrDigit(element)) {
                            builder.append(element);
                        }

                        ++index;
                    }

                    String sanitizedKey = builder.toString();
                    Intrinsics.checkNotNullExpressionValue(sanitizedKey, "toString(...)");
                    if (Intrinsics.areEqual(sanitizedKey, targetKey)) {
                        selectedNotification = notification;
                        break;
                    }
                }
            }
        }

        // Without a match, this clears any earlier selection instead of leaving it in place.
        this.selectedState.setValue(selectedNotification);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each create builds a fresh instance with the same captured list, key and state, bound to
        // the new continuation.
        return (Continuation<Unit>) (Continuation) (new SelectNotificationByKeySuspend(this.notificationGroups, this.targetKey, this.selectedState, (Continuation) completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Starting the coroutine makes a new instance and runs its body at once with Unit as the
        // result; the scope argument is used only for that call.
        return ((SelectNotificationByKeySuspend) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
