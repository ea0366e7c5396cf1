/*
 * Handles clicks for a pending-intent button, a quick toggle in the engine's horizontal toggle
 * list, or a snackbar action. For toggles, the tapped holder's position selects a favourite item
 * whose label picks the action: a broadcast restricted by an app permission, Bluetooth, the torch,
 * keeping the screen on, the lock-screen flag, Do Not Disturb or the Flex Mode lock. These actions
 * change shared engine state such as isActive, isLocked, displayRotation and osProperties. Each
 * tap that runs an action then posts refreshToggles to the engine's main handler, so the grid
 * rebinds from that state.
 */
package app.garbenor.ui

import android.app.NotificationManager
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import apps.garbenor.GarbeNorEngine
import apps.garbenor.GarbeNorViewModel
import apps.garbenor.HorizontalRecyclerView
import apps.garbenor.R
import apps.garbenor.CoverScreenOSApplicationKt.absabpark
import apps.ijp.garbenor.db.OSProperties
import androidx.core.content.ContextCompat
import apps.garbenor.ToggleAdapter
import app.subscribe.billing.BillingSkus
import com.google.android.material.snackbar.Snackbar

// kind selects the handler: 0 opens a pending intent, 1 runs a quick toggle, anything else is a snackbar action
class EngineActionListener(
    val target: Any,
    val kind: Int,
    val extra: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val engine = target as GarbeNorEngine
                val pendingIntent = extra as PendingIntent
                // engine.coroutineScope is the object this listener records caught exceptions on,
                // here and in every other branch.
                val logger2 = engine.coroutineScope
                try {
                    // The sender is started with no fill-in intent and zero flag masks, values and
                    // extra flags; the request snackbar is shown only if this call returns without
                    // throwing.
                    engine.startIntentSender(pendingIntent.intentSender, null, 0, 0, 0)
                    engine.showSnackbar(engine.getString(R.string.unfold_req), false)
                } catch (e: IntentSender.SendIntentException) {
                    logger2.recordException(e)
                    engine.showSnackbar(engine.getString(R.string.not_open_fail), false)
                } catch (e2: ActivityNotFoundException) {
                    // An ActivityNotFoundException is only recorded, so unlike a
                    // SendIntentException the user sees no snackbar.
                    logger2.recordException(e2)
                }
            }
            1 -> {
                val engine2 = target as GarbeNorEngine
                val mActionButtonItem = extra as HorizontalRecyclerView
                // The clicked view's tag must be the RecyclerView.ViewHolder it belongs to;
                // absoluteAdapterPosition is -1 (NO_POSITION) while the holder is unbound or being
                // removed, and then the tap does nothing.
                val absoluteAdapterPosition = (view.tag as RecyclerView.ViewHolder).absoluteAdapterPosition
                if (absoluteAdapterPosition != -1) {
                    // When the stored value matches absabpark(), only positions 0 to 5 run an
                    // action and the "Enable Lock screen" item is excluded; otherwise every
                    // position acts, including that item.
                    if (engine2.osProperties.valer == absabpark()) {
                        // The bounds check comes first, so a tap at position 7 never reads
                        // favoriteList and goes straight to scheduleUpdate(false).
                        if (absoluteAdapterPosition < 6 && engine2.favoriteList[absoluteAdapterPosition].bixbyWidgetLabel != "Enable Lock screen") {
                            val str = engine2.favoriteList[absoluteAdapterPosition].bixbyWidgetLabel
                            // The branches are tried in order, and "str != Flex Mode" catches
                            // every label not matched above, so only "Flex Mode" reaches the else
                            // branch; an unknown label matches none of the inner ifs and only
                            // triggers the refresh.
                            when {
                                str == "Sound/Brightness Control" -> {
                                    engine2.overlayView?.visibility = View.INVISIBLE
                                    BillingSkus.isListedDevice()
                                    val intent = Intent("znqkjfd23")
                                    // The Power Dialog and Flex Mode branches use the same action,
                                    // extra key and permission, and differ only in the extra's
                                    // value.
                                    intent.putExtra("suepbzazhwsi", "Oasdvaradhde")
                                    // Only receivers holding apps.ijp.garbenor.INTERNAL get this
                                    // broadcast.
                                    engine2.sendBroadcast(intent, "apps.ijp.garbenor.INTERNAL")
                                }
                                str == "Bluetooth" -> {
                                    val bluetoothAdapter = engine2.bluetoothAdapter
                                    // A null adapter counts as off, so the enable branch is taken,
                                    // and the safe call then does nothing.
                                    val bluetoothIsEnabled =
                                        bluetoothAdapter != null && bluetoothAdapter.isEnabled
                                    val bluetoothStatus = ContextCompat.checkSelfPermission(
                                        engine2,
                                        "android.permission.BLUETOOTH_CONNECT"
                                    )
                                    // Without the BLUETOOTH_CONNECT grant neither branch changes
                                    // Bluetooth, so the tap only refreshes the toggles.
                                    if (bluetoothIsEnabled) {
                                        if (bluetoothStatus == PackageManager.PERMISSION_GRANTED) {
                                            engine2.bluetoothAdapter?.disable()
                                        }
                                    } else if (bluetoothStatus == PackageManager.PERMISSION_GRANTED) {
                                        engine2.bluetoothAdapter?.enable()
                                    }
                                }
                                str == "Power Dialog" -> {
                                    val intent2 = Intent("znqkjfd23")
                                    intent2.putExtra("suepbzazhwsi", "wdpwerTHded")
                                    engine2.sendBroadcast(intent2, "apps.ijp.garbenor.INTERNAL")
                                }
                                str != "Flex Mode" -> {
                                    if (str == "Flashlight") {
                                        engine2.firebaseAuth?.currentUser
                                        try {
                                            // A null camera manager gives the empty id, and
                                            // setTorchMode is then skipped.
                                            val cameraId =
                                                engine2.cameraManager?.cameraIdList?.get(0) ?: ""
                                            if (cameraId != "") {
                                                // The torch is set to the inverse of isFlipped,
                                                // which this listener reads but never writes, so the
                                                // engine must keep it in step with the torch.
                                                engine2.cameraManager?.setTorchMode(
                                                    cameraId,
                                                    !engine2.isFlipped
                                                )
                                            }
                                        } catch (e: CameraAccessException) {
                                            engine2.coroutineScope.recordException(e)
                                        }
                                    } else if (str == "Caffeinate") {
                                        // Turning Caffeinate off calls scheduleTimeout and turning
                                        // it on calls keepScreenOn, so isActive must match
                                        // whichever was called last.
                                        if (engine2.isActive) {
                                            engine2.isActive = false
                                            engine2.scheduleTimeout()
                                        } else {
                                            engine2.isActive = true
                                            engine2.keepScreenOn()
                                        }
                                    } else if (str == "Enable Lock screen") {
                                        val dbOSProperties = engine2.osProperties
                                        // koloTala is flipped on the engine's shared OSProperties
                                        // object before the view model stores it; the state
                                        // broadcast goes out only when the flag turns on.
                                        dbOSProperties.koloTala = !dbOSProperties.koloTala
                                        engine2.viewModel?.updateOSProperties(engine2.osProperties)
                                        if (engine2.osProperties.koloTala) {
                                            engine2.sendStateBroadcast()
                                        }
                                    } else if (str == "DND") {
                                        val notificationManager = engine2.notificationManager
                                        val interruptionFilter = notificationManager?.currentInterruptionFilter
                                        // filter 3 (none) or 0 (unknown) switches back to 1 (all), saving the previous filter
                                        // Mended: Priority (2) and Alarms (4) count as on too, as ToggleAdapter
                                        // shows them, so a tap turns DND off instead of setting NONE.
                                        val dndIsOn = interruptionFilter != null && interruptionFilter != 1
                                        // Example: the current filter is 4 (alarms), so 4 is saved
                                        // in displayRotation and the filter becomes 1 (all); the
                                        // next tap sees 1 and restores 4. A null notification
                                        // manager gives a null filter, takes the else branch, and
                                        // nothing is set.
                                        if (dndIsOn) {
                                            engine2.displayRotation = engine2.notificationManager?.currentInterruptionFilter ?: 0
                                            engine2.notificationManager?.setInterruptionFilter(1)
                                        } else {
                                            // With no earlier filter saved (0) or only 1 saved,
                                            // switching on uses 3 (none); setInterruptionFilter
                                            // needs notification policy access granted to the app.
                                            if (engine2.displayRotation == 0 || engine2.displayRotation == 1) {
                                                engine2.notificationManager?.setInterruptionFilter(3)
                                            } else {
                                                engine2.notificationManager?.setInterruptionFilter(engine2.displayRotation)
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    // A second Flex Mode tap runs onDestroyCleanup, because
                                    // isLocked is set here and never cleared by this listener.
                                    if (engine2.isLocked) {
                                        engine2.onDestroyCleanup()
                                    } else {
                                        engine2.isLocked = true
                                        val intent3 = Intent("znqkjfd23")
                                        intent3.putExtra("suepbzazhwsi", "wTfalexd")
                                        engine2.sendBroadcast(intent3, "apps.ijp.garbenor.INTERNAL")
                                    }
                                }
                            }
                            // Posting defers the rebind until this click handler returns; with a
                            // null handler the grid is not refreshed.
                            engine2.mainHandler2?.post { refreshToggles(mActionButtonItem, engine2) }
                        } else {
                            // Positions of 6 or more and the lock-screen item go here, and no
                            // toggle action runs.
                            engine2.scheduleUpdate(false)
                        }
                    } else {
                        // Same label handling as above, with no position limit and with "Enable
                        // Lock screen" allowed.
                        val str2 = engine2.favoriteList[absoluteAdapterPosition].bixbyWidgetLabel
                        when {
                            str2 == "Sound/Brightness Control" -> {
                                engine2.overlayView?.visibility = View.INVISIBLE
                                BillingSkus.isListedDevice()
                                val intent = Intent("znqkjfd23")
                                intent.putExtra("suepbzazhwsi", "Oasdvaradhde")
                                engine2.sendBroadcast(intent, "apps.ijp.garbenor.INTERNAL")
                            }
                            str2 == "Bluetooth" -> {
                                val bluetoothAdapter = engine2.bluetoothAdapter
                                val bluetoothIsEnabled =
                                    bluetoothAdapter != null && bluetoothAdapter.isEnabled
                                val bluetoothStatus = ContextCompat.checkSelfPermission(
                                    engine2,
                                    "android.permission.BLUETOOTH_CONNECT"
                                )
                                if (bluetoothIsEnabled) {
                                    if (bluetoothStatus == PackageManager.PERMISSION_GRANTED) {
                                        engine2.bluetoothAdapter?.disable()
                                    }
                                } else if (bluetoothStatus == PackageManager.PERMISSION_GRANTED) {
                                    engine2.bluetoothAdapter?.enable()
                                }
                            }
                            str2 == "Power Dialog" -> {
                                val intent2 = Intent("znqkjfd23")
                                intent2.putExtra("suepbzazhwsi", "wdpwerTHded")
                                engine2.sendBroadcast(intent2, "apps.ijp.garbenor.INTERNAL")
                            }
                            str2 != "Flex Mode" -> {
                                if (str2 == "Flashlight") {
                                    engine2.firebaseAuth?.currentUser
                                    try {
                                        val cameraId = engine2.cameraManager?.cameraIdList?.get(0) ?: ""
                                        if (cameraId != "") {
                                            engine2.cameraManager?.setTorchMode(
                                                cameraId,
                                                !engine2.isFlipped
                                            )
                                        }
                                    } catch (e2: CameraAccessException) {
                                        engine2.coroutineScope.recordException(e2)
                                    }
                                } else if (str2 == "Caffeinate") {
                                    if (engine2.isActive) {
                                        engine2.isActive = false
                                        engine2.scheduleTimeout()
                                    } else {
                                        engine2.isActive = true
                                        engine2.keepScreenOn()
                                    }
                                } else if (str2 == "Enable Lock screen") {
                                    val dbOSProperties2 = engine2.osProperties
                                    dbOSProperties2.koloTala = !dbOSProperties2.koloTala
                                    engine2.viewModel?.updateOSProperties(engine2.osProperties)
                                    if (engine2.osProperties.koloTala) {
                                        engine2.sendStateBroadcast()
                                    }
                                } else if (str2 == "DND") {
                                    val notificationManager2 = engine2.notificationManager
                                    val interruptionFilter2 = notificationManager2?.currentInterruptionFilter
                                    // filter 3 (none) or 0 (unknown) switches back to 1 (all), saving the previous filter
                                    val dndIsOn2 = interruptionFilter2 != null && interruptionFilter2 != 1
                                    // As above: a filter of 2 is saved and replaced with 1, then
                                    // restored on the next tap.
                                    if (dndIsOn2) {
                                        engine2.displayRotation = engine2.notificationManager?.currentInterruptionFilter ?: 0
                                        engine2.notificationManager?.setInterruptionFilter(1)
                                    } else {
                                        if (engine2.displayRotation == 0 || engine2.displayRotation == 1) {
                                            engine2.notificationManager?.setInterruptionFilter(3)
                                        } else {
                                            engine2.notificationManager?.setInterruptionFilter(engine2.displayRotation)
                                        }
                                    }
                                }
                            }
                            else -> {
                                if (engine2.isLocked) {
                                    engine2.onDestroyCleanup()
                                } else {
                                    engine2.isLocked = true
                                    val intent3 = Intent("znqkjfd23")
                                    intent3.putExtra("suepbzazhwsi", "wTfalexd")
                                    engine2.sendBroadcast(intent3, "apps.ijp.garbenor.INTERNAL")
                                }
                            }
                        }
                        // Every acted tap in this branch refreshes, since no label is routed to
                        // scheduleUpdate.
                        engine2.mainHandler2?.post { refreshToggles(mActionButtonItem, engine2) }
                    }
                }
            }
            else -> {
                val snackbar = target as Snackbar
                val onClickListener = extra as View.OnClickListener
                // The wrapped action runs before the dismiss, so it still sees the snackbar shown.
                onClickListener.onClick(view)
                snackbar.dismiss()
            }
        }
    }

    // Rebinds the toggle grid after a tap, as the dispatcher's kind 1 did; the two listed
    // exceptions are recorded instead of thrown
    private fun refreshToggles(recyclerView: HorizontalRecyclerView, engine: GarbeNorEngine) {
        // The recycler's adapter must be a ToggleAdapter, or the cast throws before either catch
        // applies.
        try {
            (recyclerView.adapter as ToggleAdapter).refreshToggles()
        } catch (ex: IllegalArgumentException) {
            engine.coroutineScope.recordException(ex)
        } catch (ex: IllegalStateException) {
            engine.coroutineScope.recordException(ex)
        }
    }
}
