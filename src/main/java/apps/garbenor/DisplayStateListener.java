/*
 * Reacts to state changes of the two displays the engine tracks and ignores additions and
 * removals. For the engine's display, it calls onStopCheck on doze states and then refreshes or
 * resyncs. When that display turns off, it either relaunches the Validater screen over a locked
 * device or resets the engine's session fields and checks for a lingering ongoing notification. It
 * then either returns while the display is on or marks the engine inactive. For the secondary
 * display, it cleans up when that display turns off with coverOpen set, and it clears pendingIds
 * and sends a local broadcast when that display turns on.
 */
package apps.garbenor;

import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.service.notification.StatusBarNotification;
import android.view.Display;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import android.app.ActivityOptions;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.garbenor.ui.ModeRunnable;

import app.subscribe.billing.BillingSkus;

import pager.PagerController;

import app.garbenor.ui.EngineTask;

public final class DisplayStateListener implements DisplayManager.DisplayListener {
    public final GarbeNorEngine engine;

    public DisplayStateListener(GarbeNorEngine garbeNorEngine) {
        this.engine = garbeNorEngine;
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayAdded(int displayId) {
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayRemoved(int displayId) {
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayChanged(int displayId) {
        GarbeNorEngine garbeNorEngine = this.engine;
        // Every path in this branch returns, so the secondary display check below runs only for
        // other ids. Display is null-checked again before each getState call. The state values are
        // the platform's Display constants: 1 off, 2 on, 3 doze, 4 doze suspend.
        if (garbeNorEngine.display != null && displayId == garbeNorEngine.display.getDisplayId()) {
            // State 3 leads to onStopCheck only where the first BillingSkus device check passes.
            // State 4 leads there on any device, since a device that passes the check but is in
            // state 4 reaches the else branch.
            if (BillingSkus.isSamsung() && garbeNorEngine.display != null && garbeNorEngine.display.getState() == 3) {
                garbeNorEngine.onStopCheck();
            } else if (garbeNorEngine.display != null && garbeNorEngine.display.getState() == 4) {
                garbeNorEngine.onStopCheck();
            }
            // Every state except on resyncs. The on state refreshes the layout when isZeekrDevice()
            // is true, and resumes the pages with the overlay shown again.
            if (garbeNorEngine.display != null && garbeNorEngine.display.getState() == 2) {
                if (BillingSkus.isZeekrDevice()) {
                    garbeNorEngine.refreshLayout();
                }
                garbeNorEngine.applyAdaptations(true, false);
            } else {
                garbeNorEngine.syncState();
            }
            // Off state: isSnoozed is cleared and the display is marked off before branching on
            // isLocked.
            if (garbeNorEngine.display != null && garbeNorEngine.display.getState() == 1) {
                garbeNorEngine.isSnoozed = false;
                garbeNorEngine.setDisplayOff(true);
                // Locked: the relaunch steps run only when blockingView exists and has no parent,
                // while updateWidgetLayout2 runs either way.
                if (garbeNorEngine.isLocked) {
                    View view = garbeNorEngine.blockingView;
                    if (view != null && view.getParent() == null) {
                        garbeNorEngine.coverOpen = true;
                        Intent intent = new Intent(garbeNorEngine.getApplicationContext(), Validater.class);
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs
                        // when the caller is not an activity.
                        intent.addFlags(268435456);
                        Handler handler = garbeNorEngine.mainHandler2;
                        if (handler != null) {
                            // The launch targets display id 1 and is skipped entirely when
                            // mainHandler2 is null.
                            handler.post(() -> garbeNorEngine.startActivity(intent, ActivityOptions.makeBasic().setLaunchDisplayId(1).toBundle()));
                        }
                        garbeNorEngine.ionertip(view);
                        Handler handler2 = garbeNorEngine.mainHandler2;
                        if (handler2 != null) {
                            handler2.post(new ModeRunnable(0, garbeNorEngine));
                        }
                        PagerController pagerController = garbeNorEngine.adapterHolder;
                        if (pagerController != null) {
                            pagerController.refresh(1, 1, true);
                        }
                    }
                    garbeNorEngine.updateWidgetLayout2();
                } else {
                    // Unlocked: the session fields go back to their starting values, with
                    // lastRotation at -1, before the pending app is launched.
                    garbeNorEngine.resetState();
                    garbeNorEngine.lastRotation = -1;
                    garbeNorEngine.currentAction = null;
                    garbeNorEngine.hasPendingState = false;
                    garbeNorEngine.coverMode = false;
                    garbeNorEngine.isAttached = false;
                    garbeNorEngine.backFailShown = false;
                    garbeNorEngine.awaitingCommand = false;
                    garbeNorEngine.launchPendingApp(garbeNorEngine.pendingApp);
                    // dismissLock runs only on devices not in BillingSkus' list. Listed devices
                    // instead refresh pages with false and get an ON_STOP here as well as the one
                    // below.
                    if (!BillingSkus.isListedDevice()) {
                        garbeNorEngine.dismissLock();
                    }
                    if (BillingSkus.isListedDevice()) {
                        garbeNorEngine.refreshPages(false);
                        garbeNorEngine.lifecycleRegistry2.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    }
                    garbeNorEngine.lifecycleRegistry2.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    // Pages are refreshed using the flag from the other BillingSkus device check,
                    // and then the state is synced again.
                    garbeNorEngine.refreshPages(BillingSkus.isZeekrDevice());
                    Object obj = null;
                    garbeNorEngine.syncState();
                    StatusBarNotification lastNotification = garbeNorEngine.lastNotification;
                    // Example: if the last notification came from uid 10123, only active
                    // notifications with uid 10123 can match. With no last notification, lastUid
                    // stays null, nothing matches and the broadcast below is sent.
                    Integer lastUid = lastNotification != null ? Integer.valueOf(lastNotification.getUid()) : null;
                    StatusBarNotification[] activeNotifications = garbeNorEngine.getActiveNotifications();
                    if (activeNotifications != null) {
                        // Find an ongoing notification (or a Snapchat call) from the app of the last notification
                        for (StatusBarNotification statusBarNotification : activeNotifications) {
                            int uid = statusBarNotification.getUid();
                            if (lastUid != null && uid == lastUid.intValue() && (statusBarNotification.isOngoing() || (!statusBarNotification.isClearable() && statusBarNotification.getPackageName().equals("com.snapchat.android") && kotlin.jvm.internal.Intrinsics.areEqual(statusBarNotification.getNotification().category, "call")))) {
                                obj = statusBarNotification;
                                break;
                            }
                        }
                    }
                    StatusBarNotification statusBarNotification2 = (StatusBarNotification) obj;
                    // This is also reached when getActiveNotifications returns null. The broadcast
                    // carries a true extra and is limited to receivers holding the named
                    // permission.
                    if (statusBarNotification2 == null) {
                        Intent intent2 = new Intent("pasvwwsdklelo");
                        intent2.putExtra("marohxcmwei", true);
                        garbeNorEngine.sendBroadcast(intent2, "apps.ijp.garbenor.INTERNAL");
                    }
                    // With lastState at -1, the animated view is made invisible (value 4, which
                    // keeps its layout space) and its animation is cleared before the layout
                    // refresh.
                    if (garbeNorEngine.lastState == -1) {
                        View view2 = garbeNorEngine.animatedView;
                        if (view2 != null) {
                            view2.setVisibility(4);
                            view2.clearAnimation();
                        }
                        garbeNorEngine.refreshLayout();
                    }
                }
            }
            // Display on: nothing more happens while coverOpen is set; otherwise
            // dismissOngoingNotification runs only when lastState is -1.
            if (garbeNorEngine.display != null && garbeNorEngine.display.getState() == 2) {
                if (garbeNorEngine.coverOpen) {
                    return;
                }
                if (garbeNorEngine.display != null && garbeNorEngine.display.getState() == 2 && garbeNorEngine.lastState == -1) {
                    garbeNorEngine.dismissOngoingNotification();
                    return;
                }
                return;
            }
            // Every state other than on ends here, including off after the handling above. An
            // active engine is flagged inactive and EngineTask 3 is posted, and then
            // onDisplayInactive runs in every case.
            if (garbeNorEngine.isActive) {
                garbeNorEngine.isActive = false;
                Handler handler3 = garbeNorEngine.mainHandler2;
                if (handler3 != null) {
                    handler3.post(new EngineTask(3, garbeNorEngine));
                }
            }
            garbeNorEngine.onDisplayInactive();
            return;
        }
        // Secondary display: off with coverOpen set triggers onDestroyCleanup, on clears
        // pendingIds, and any other state does nothing.
        Display display = garbeNorEngine.secondaryDisplay;
        if (display != null && displayId == display.getDisplayId()) {
            Display display2 = garbeNorEngine.secondaryDisplay;
            if (display2 != null) {
                display2.getState();
            }
            Display display3 = garbeNorEngine.secondaryDisplay;
            if (display3 != null && display3.getState() == 1 && garbeNorEngine.coverOpen) {
                garbeNorEngine.onDestroyCleanup();
            } else {
                Display display4 = garbeNorEngine.secondaryDisplay;
                if (display4 != null && display4.getState() == 2) {
                    // pendingIds is emptied before the broadcast, which LocalBroadcastManager
                    // delivers only inside this process.
                    garbeNorEngine.pendingIds.clear();
                    LocalBroadcastManager.getInstance(garbeNorEngine).sendBroadcast(new Intent("blzkiL3wnvka"));
                }
            }
        }
    }
}
