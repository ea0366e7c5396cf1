/*
 * Passes one reading to the view updater on the main thread, then stores it on the fragment once
 * that update is done.
 */
package app.branoro.parent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SignalStrengthCollector(fragment: DesignerFragment, signalLevel: Int) {
        withContext(Dispatchers.Main) {
            SignalLevelViewUpdater(signalLevel,fragment,signalLevel)
        }

    fragment.signalLevel=signalLevel
}
