package apps.garbenor

import android.app.ActivityOptions
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.service.notification.StatusBarNotification
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.updateChangedFlags
import app.subscribe.billing.BillingSkus
import app.widget.data.LandscapeApps
import app.widget.data.PortraitApps
import kotlinx.coroutines.CoroutineScope
import app.notification.ui.NotificationData
import theme.CoverOSTheme
import app.garbenor.ui.AppDataWithIconDrawable

/**
 * Service whose nested helpers drive the cover screen's app launching, notifications and touch
 * handling.
 */
open class GarbeNorEngine : Service() {

    // Callback that ignores the boolean it is given
    object IgnoreResultLambda : (Boolean) -> Unit {
        override fun invoke(result: Boolean) {
        }
    }

    // Effect of the music screen; it does no work
    public suspend fun MusicScreenCoroutine(coroutineScopeScope: CoroutineScope) {
    }

    // Recomposes MainContent
    public class GarbeNorEngineComposable1(
        private val p2: Int,
        private val engine: GarbeNorEngine
    ) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, mParams: Int) {
            // ORs 1 into the saved flags so that MainContent is re-run rather than skipped.
            val modifiedChanged4 = updateChangedFlags(p2 or 1)
            engine.MainContent(composer, modifiedChanged4)
        }
    }

    // Recomposes NotificationsContent
    public class GarbeNorEngineComposable2(
        private val p2: Int,
        private val engine: GarbeNorEngine
    ) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, mParams: Int) {
            val itemKey2 = updateChangedFlags(p2 or 1)
            engine.NotificationsContent(composer, itemKey2)
        }
    }

    // Engine Content Composable
    public class EngineContentComposable(private val engine: GarbeNorEngine) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, mParams: Int) {
            // Skips only when the flags show nothing changed and the composer allows skipping;
            // otherwise the theme is composed again.
            if ((mParams and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                CoverOSTheme.Content(
                    true,
                    false,
                    composableLambda(composer, 1914983336, true, EngineContentLambda(engine)),
                    composer,
                    390,
                    2
                )
            }
        }
    }

    // Number of grouped notifications of a package
    public class NotificationCountLambda(private val engine: GarbeNorEngine) : (String) -> Int {
        override fun invoke(packageName: String): Int {
            // Only the first group with this package counts. A package with no group gives 0, not
            // null.
            val group = engine.groupedItems.firstOrNull { it.first.contentEquals(packageName) }
            return group?.second?.size ?: 0
        }
    }

    // Launches the chosen app, asking for Shizuku first where it is needed
    public class AppLaunchLambda(private val engine: GarbeNorEngine) :
        (AppDataWithIconDrawable, Boolean) -> Unit {
        /**
         * Closes the overlay, or signals other components to, before anything is launched. This
         * happens even when the launch then stops at the Shizuku request.
         */
        override fun invoke(appToBeLaunchedInfo: AppDataWithIconDrawable, launchDirectly: Boolean) {
            if (engine.isLocalMode) {
                engine.hideOverlay(true)
            } else {
                val intent = Intent("znqkjfd23")
                intent.putExtra("suepbzazhwsi", "OLEYaniWtloadhde")
                // Only receivers holding the INTERNAL permission get this broadcast.
                engine.sendBroadcast(intent, "apps.ijp.garbenor.INTERNAL")
            }
            if (BillingSkus.requiresShizuku()
                && (!BillingSkus.requiresShizuku()
                        || engine.packageManager.checkPermission(
                    engine.shizukuPermission,
                    engine.packageName
                ) != PackageManager.PERMISSION_GRANTED)
            ) {
                val intent = Intent(engine, RequestShizuku::class.java)
                // A Service has no task of its own, so NEW_TASK is needed to start an activity
                // from it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The request screen is opened on display 1.
                engine.startActivity(intent, ActivityOptions.makeBasic().setLaunchDisplayId(1).toBundle())
            } else {
                val packageManager = engine.packageManager
                val appData = appToBeLaunchedInfo.appData
                packageManager.getLaunchIntentForPackage(appData.packageName)
                // Resets the mode on every launch, so a portrait or landscape choice from an
                // earlier app does not carry over.
                engine.launchMode = engine.defaultLaunchMode
                val mode = engine.launchMode
                val packageName = appData.packageName
                // Only mode 2 is narrowed per app. The quick list is checked first, so an app in
                // both lists gets 12.
                if (mode == 2) {
                    var newMode = 2
                    if (engine.quickList.contains(PortraitApps(packageName))) {
                        newMode = 12
                    } else if (engine.actionList.contains(LandscapeApps(packageName))) {
                        newMode = 11
                    }
                    engine.launchMode = newMode
                }
                if (launchDirectly) {
                    // After a direct launch the pager returns to the position stored for the
                    // current page key. If no position is stored, it stays where it is.
                    engine.launchApp(packageName, false, false)
                    val position = GarbeNorEngine.pagePositionFor(engine.currentPageKey)
                    if (position != null) {
                        engine.adapterHolder?.moveTo(position.first, position.second, false)
                    }
                } else {
                    engine.openApp(appToBeLaunchedInfo)
                }
            }
        }
    }

    // Passes touches to the gesture detector
    public class CtdTouchListener(private val engine: GarbeNorEngine) : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // With no gesture detector the touch is still consumed, so views below never see it.
            return engine.gestureDetector?.onTouchEvent(event) ?: true
        }
    }

    // Passes touches to the gesture detector
    public class OverlayTouchListener(private val engine: GarbeNorEngine) : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            return engine.gestureDetector?.onTouchEvent(event) ?: true
        }
    }

    // Most recently launched apps first
    public class RecentFirstComparator : Comparator<AppDataWithIconDrawable> {
        override fun compare(a: AppDataWithIconDrawable, b: AppDataWithIconDrawable): Int {
            // Arguments are swapped so later launch times sort first; equal times keep their
            // relative order.
            return compareValues(b.appData.lastLaunchTime, a.appData.lastLaunchTime)
        }
    }

    // Matches notification data by the notification's key
    public class NotificationKeyFilter(
        private val notification: StatusBarNotification
    ) : (NotificationData) -> Boolean {
        override fun invoke(data: NotificationData): Boolean {
            // Matches on the notification key alone, not on the package.
            return data.key == notification.key
        }
    }

    // Matches a notification group by the notification's package
    public class NotificationPackageFilter(
        private val notification: StatusBarNotification
    ) : (Pair<String, List<StatusBarNotification>>) -> Boolean {
        override fun invoke(group: Pair<String, List<StatusBarNotification>>): Boolean {
            return group.first == notification.packageName
        }
    }

    // Orders apps by label with the given comparator
    public class AppLabelComparator(
        private val comparator: Comparator<String>
    ) : Comparator<AppDataWithIconDrawable> {
        override fun compare(a: AppDataWithIconDrawable, b: AppDataWithIconDrawable): Int {
            return comparator.compare(a.appData.label, b.appData.label)
        }
    }

    // Orders apps by label with the given comparator
    public class AppNameComparator(
        private val comparator: Comparator<String>
    ) : Comparator<AppDataWithIconDrawable> {
        override fun compare(a: AppDataWithIconDrawable, b: AppDataWithIconDrawable): Int {
            return comparator.compare(a.appData.label, b.appData.label)
        }
    }
}
