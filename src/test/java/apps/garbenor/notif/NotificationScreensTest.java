package apps.garbenor.notif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Person;
import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.InlineReplyReceiver;
import apps.ijp.garbenor.db.OSProperties;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.nl.smartreply.logging.SmartReplyLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

// Posted notifications grouped by app on the cover, the app's list, the detail with its
// actions, an inline reply through RemoteInput and InlineReplyReceiver
@RunWith(RobolectricTestRunner.class)
// Native graphics gives this class its own Robolectric sandbox: Compose's global snapshot
// observer stays bound to the first test's main looper in a shared one.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class NotificationScreensTest {
    private GarbeNorEngine engine;
    private ComposeView view;
    private final List<Intent> replies = new ArrayList<>();
    private Notification.Action reply;

    @Before
    public void setUp() {
        engine = Robolectric.buildService(GarbeNorEngine.class).create().get();
        engine.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                replies.add(intent);
            }
        }, new IntentFilter("test.REPLY"), Context.RECEIVER_EXPORTED);
        PendingIntent replyIntent = PendingIntent.getBroadcast(engine, 0,
                new Intent("test.REPLY").setPackage(engine.getPackageName()), PendingIntent.FLAG_MUTABLE);
        reply = new Notification.Action.Builder(null, "Reply", replyIntent)
                .addRemoteInput(new RemoteInput.Builder("reply_text").setLabel("Answer").build())
                .setSemanticAction(Notification.Action.SEMANTIC_ACTION_REPLY).build();
        shadowOf(engine).addActiveNotification("com.chat", 1, new Notification.Builder(engine, "c")
                .setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle("Ann").setContentText("Lunch?")
                .setStyle(new Notification.BigTextStyle().bigText("Lunch at noon?")).addAction(reply).build());
        shadowOf(engine).addActiveNotification("com.chat", 2, new Notification.Builder(engine, "c")
                .setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle("Bob").setContentText("Hi").build());
        shadowOf(engine).addActiveNotification("com.mail", 3, new Notification.Builder(engine, "c")
                .setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle("Invoice").setContentText("Due").build());
        engine.refreshNotifications();

        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((composer, changed) -> {
            engine.NotificationScreens(composer, 0);
            return Unit.INSTANCE;
        });
        idle();
    }

    private void idle() {
        for (int i = 0; i < 20; i++) {
            // Compose's global snapshot observer stays bound to the first test's main looper, so
            // writes made outside composition are announced here.
            androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    private List<SemanticsNode> nodes() {
        ViewRootForTest root = (ViewRootForTest) view.getChildAt(0);
        return SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true);
    }

    private static boolean hasText(SemanticsNode node, String text) {
        if (!node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            return false;
        }
        for (AnnotatedString s : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
            if (s.getText().equals(text)) {
                return true;
            }
        }
        return false;
    }

    private SemanticsNode find(String text) {
        for (SemanticsNode node : nodes()) {
            if (hasText(node, text)) {
                return node;
            }
        }
        return null;
    }

    private static void click(SemanticsNode node) {
        AccessibilityAction<Function0<Boolean>> action = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        action.getAction().invoke();
    }

    private void clickText(String text) {
        SemanticsNode node = find(text);
        assertNotNull(text, node);
        click(node);
        idle();
    }

    @Test
    public void groupedListOpensAppScreenThenDetailAndInlineReplyReachesTheRemoteInput() {
        // Home: one card per app (chat, mail) and Clear All
        assertNotNull(find("Clear All"));
        List<SemanticsNode> cards = new ArrayList<>();
        for (SemanticsNode node : nodes()) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && !hasText(node, "Clear All")) {
                cards.add(node);
            }
        }
        assertEquals(2, cards.size());

        // The chat card has two notifications: its app screen lists both
        click(cards.get(0));
        idle();
        assertNotNull(find("Bob"));
        clickText("Ann");

        // Detail by template (BigText), the open buttons and one button per remote input
        assertNotNull(find("Lunch at noon?"));
        assertNotNull(find("Open on Cover Screen"));
        assertNotNull(find("Open on Phone"));
        // Ann's notification has no content intent: opening it on the phone reports a failure
        // and leaves the engine and its detail screen running.
        clickText("Open on Phone");
        assertNotNull(find("Lunch at noon?"));

        // The reply action kept for the keyboard's text (EngineRemoteInputHandler, behind the
        // licence check, stores it) is answered by InlineReplyReceiver
        android.service.notification.StatusBarNotification ann = engine.getActiveNotifications()[0];
        Notification.Action action = ann.getNotification().actions[0];
        engine.currentAction = new GarbeNorEngine.ReplyAction(action, action.getRemoteInputs()[0].getResultKey());
        new InlineReplyReceiver(engine).onReceive(engine, new Intent().putExtra("kdeyckck", "On my way"));
        idle();
        assertNull(engine.currentAction);
        assertEquals(1, replies.size());
        assertEquals("On my way", RemoteInput.getResultsFromIntent(replies.get(0)).getCharSequence("reply_text").toString());
    }

    // Clear All on the grouped list cancels every posted notification
    @Test
    public void clearAllCancelsEverything() {
        clickText("Clear All");
        assertEquals(0, engine.getActiveNotifications().length);
    }

    // A start-to-end swipe on an app's card dismisses it and cancels that app's notifications
    @Test
    public void swipeDismissCancelsTheNotification() {
        List<SemanticsNode> cards = appCards();
        assertEquals(2, cards.size());
        SemanticsNode mail = cards.get(1);
        StatusBarNotification mailSbn = engine.getActiveNotifications()[2];
        assertEquals("com.mail", mailSbn.getPackageName());
        androidx.compose.ui.geometry.Rect box = mail.getBoundsInRoot();
        float y = (box.getTop() + box.getBottom()) / 2;
        long down = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, box.getLeft() + 2, y, 0));
        for (int i = 1; i <= 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            float x = box.getLeft() + 2 + (box.getRight() - box.getLeft()) * i / 20f;
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, box.getRight(), y, 0));
        idle();
        assertEquals(2, engine.getActiveNotifications().length);
        for (android.service.notification.StatusBarNotification left : engine.getActiveNotifications()) {
            assertEquals("com.chat", left.getPackageName());
        }
        // Robolectric's listener shadow drops a cancelled notification without the system's
        // onNotificationRemoved call, where the engine refreshes its list: the card then goes
        engine.onNotificationRemoved(mailSbn);
        idle();
        assertEquals(1, appCards().size());
    }

    // A MessagingStyle notification with a reply action: its detail asks the Smart Reply copy
    // (generator, registrar, language check) for chips; the predictor stand-in has no model and
    // answers no reply, so no chip is shown
    @Test
    public void messagingDetailAsksSmartReplyAndShowsNoChipWithoutAModel() throws Exception {
        // As CoverScreenOSApplication does in the engine's :noter process
        MlKitContext.initializeIfNeeded(engine);
        Notification talk = new Notification.Builder(engine, "c").setSmallIcon(android.R.drawable.ic_dialog_info)
                .setStyle(new Notification.MessagingStyle(new Person.Builder().setName("You").build())
                        .addMessage("Are you free for lunch today?", 1000, new Person.Builder().setName("Cy").build()))
                .addAction(reply).build();
        // The newest notification, so its card is on top
        shadowOf(engine).addActiveNotification(new StatusBarNotification("com.talk", "com.talk", 4, null, 0, 0,
                talk, android.os.Process.myUserHandle(), null, System.currentTimeMillis() + 60_000));
        engine.refreshNotifications();
        idle();
        SemanticsNode top = appCards().get(0);
        for (SemanticsNode card : appCards()) {
            if (card.getBoundsInRoot().getTop() < top.getBoundsInRoot().getTop()) {
                top = card;
            }
        }
        click(top);
        List<String> events = SmartReplyLogger.get("smart-reply").events;
        for (int i = 0; i < 50 && !predicted(events); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(events.toString(), predicted(events));
        assertNotNull(find("Are you free for lunch today?"));
        // The app's header, the two open buttons and the reply's input button: no chip
        assertEquals(4, nodesWithClick().size());
        assertNotNull(find("Answer"));
    }

    private static boolean predicted(List<String> events) {
        for (String event : events) {
            if (event.startsWith("ON_DEVICE_SMART_REPLY_PREDICT TYPE_THICK NO_ERROR suggestions=0")) {
                return true;
            }
        }
        return false;
    }

    private List<SemanticsNode> appCards() {
        List<SemanticsNode> cards = new ArrayList<>();
        for (SemanticsNode node : nodesWithClick()) {
            if (!hasText(node, "Clear All")) {
                cards.add(node);
            }
        }
        return cards;
    }

    private List<SemanticsNode> nodesWithClick() {
        List<SemanticsNode> cards = new ArrayList<>();
        for (SemanticsNode node : nodes()) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                cards.add(node);
            }
        }
        return cards;
    }
}
