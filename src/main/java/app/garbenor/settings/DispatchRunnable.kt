/*
 * Runs one of several deferred actions, chosen by the integer kind, and casts target and argument
 * to the types that kind expects. Kind 0 moves a clock view to a wallpaper's pan position, 1
 * refreshes a toggles adapter, 2 passes an exception to a task callback, 3 applies a pair to a
 * settings controller, 4 registers a runnable with a headless fragment, and any other kind stamps
 * a throttle's time and then runs a runnable. Callers must pair each kind with matching objects,
 * or run throws ClassCastException.
 */
package app.garbenor.settings

import android.app.Activity
import app.clockface.ClockFaceViewBinding
import app.ijp.clockface_moto_razr.db.model.WallPaperItem
import apps.garbenor.GarbeNorEngine
import apps.garbenor.HorizontalRecyclerView
import apps.garbenor.TogglesWidgetAdapter
import controller.SettingsController
import en.a_2
import tasks.Tasks
import throttle.Throttle
import java.util.Date

class DispatchRunnable(
    val target: Any,
    val kind: Int,
    val argument: Any
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val holder = target as ClockFaceViewBinding
                val item = argument as WallPaperItem
                // An item with no pan X lands at 160f, and one with no pan Y lands at 30f.
                val x = item.getPanX() ?: 160f
                val coords = holder.clockView
                coords.x = x
                coords.y = item.getPanY() ?: 30f
            }

            1 -> {
                val recyclerView = target as HorizontalRecyclerView
                val graphEngine = argument as GarbeNorEngine

                // Only IllegalArgumentException and IllegalStateException are handed to the
                // engine's scope. Any other exception leaves run, including a ClassCastException
                // when the adapter is not a TogglesWidgetAdapter.
                try {
                    (recyclerView.adapter as TogglesWidgetAdapter).refreshToggles()
                } catch (ex: IllegalArgumentException) {
                    graphEngine.coroutineScope.handleException(ex)
                } catch (ex: IllegalStateException) {
                    graphEngine.coroutineScope.handleException(ex)
                }
            }

            2 -> {
                val taskHelper = target as Tasks.TaskHolder
                val exception = argument as Exception
                taskHelper.callback.onFailure(exception)
            }

            3 -> {
                val list = target as SettingsController.PairHolder
                val settings = argument as SettingsController
                settings.applyPair(list.first, list.second)
            }

            4 -> {
                val activity = target as Activity
                val runnable = argument as Runnable
                // Reuse the headless observer fragment, attaching a new one when it is missing or being removed
                var observer: a_2.b_2? = a_2.a(
                    a_2.b_2::class.java,
                    activity.fragmentManager.findFragmentByTag("FirestoreOnStopObserverFragment"),
                    "FirestoreOnStopObserverFragment"
                )

                if (observer == null || observer.isRemoving) {
                    observer = a_2.b_2()
                    activity.fragmentManager.beginTransaction()
                        .add(observer, "FirestoreOnStopObserverFragment")
                        .commitAllowingStateLoss()
                    // The pending add runs at once, so a later lookup by the same tag finds this
                    // fragment and does not attach a second one.
                    activity.fragmentManager.executePendingTransactions()
                }

                val listeners = observer.g
                // The add happens while holding a lock on the listener holder, so it does not
                // interleave with other code that synchronizes on the same object.
                synchronized(listeners) {
                    listeners.a.add(runnable)
                }
            }

            else -> {
                val throttle = target as Throttle
                val runnable = argument as Runnable
                // The time is stored in milliseconds before the runnable runs, so the stamp is set
                // even if the runnable throws.
                throttle.lastTime = Date().time
                runnable.run()
            }
        }
    }
}
