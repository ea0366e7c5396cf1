/*
 * Reads a Firestore document of per-device trial end times, then either reports the running trial
 * for this device, adds an entry for it, or creates the document. The caller passes a pending read
 * task, which is awaited here, and two Ref holders that receive the snapshot and the end date.
 * Entries are keyed by Build.DEVICE and map "clockface" to an end time in epoch milliseconds. The
 * two nested callbacks show the trial dialog after a successful write, while a failed write saves
 * a null trial date.
 */
package app.garbenor.ui

import android.os.Build
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import apps.garbenor.GarbeNorSettings
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import kotlin.jvm.internal.Ref

object CheckOrCreateTrialDocumentCoroutine {
    suspend fun checkOrCreateTrialDocument(
        docHolder: Ref.ObjectRef<DocumentSnapshot?>,
        docTaskHolder: Task<DocumentSnapshot>,
        dateHolder: Ref.ObjectRef<Date>,
        settings: GarbeNorSettings,
        firestore: DocumentReference
    ) {
        // Tasks.await blocks this thread until the read completes and throws if called on the main
        // thread, so callers must run this off it; a failed read comes out as an
        // ExecutionException.
        docHolder.element = Tasks.await(docTaskHolder)
        val existingDoc = docHolder.element
        if (existingDoc != null) {
            val trialDate: Date
            if (existingDoc.exists()) {
                val trialsMap = existingDoc.data!!
                val deviceName = Build.DEVICE
                if (trialsMap.containsKey(deviceName)) {
                    // The cast checks only the map type; a missing "clockface" key falls back to
                    // 0, the epoch, which is already past, so no dialog is shown and epoch 0 is
                    // saved as the trial date.
                    val deviceTrialMap = trialsMap[deviceName] as HashMap<String, Long>
                    val endDateValue = deviceTrialMap["clockface"] ?: 0L
                    trialDate = Date(endDateValue.toLong())
                    val endDateTimestamp = trialDate.time
                    if (endDateTimestamp > System.currentTimeMillis()) {
                        // The dialog is posted to the UI thread because this code runs on the
                        // background thread that did the await.
                        settings.runOnUiThread(
                            // androidx.appcompat.widget.d1_2 kind 6 (a merged Runnable, its body is not in the tree)
                            Runnable { GarbeNorSettings.showTrialActivatedDialog(settings) }
                        )
                    }
                } else {
                    // no entry for this device yet: the trial ends seven days from now
                    val todayTimestamp = System.currentTimeMillis()
                    val cal = Calendar.getInstance()
                    cal.timeInMillis = todayTimestamp
                    // Calendar carries the overflow into month and year, so December 28 plus 7
                    // days gives January 4 of the next year.
                    cal.add(Calendar.DAY_OF_YEAR, 7)
                    val endDateTimestamp = cal.timeInMillis
                    trialDate = Date(endDateTimestamp)
                    val newTrialEntry = HashMap<String, Long>()
                    newTrialEntry["clockface"] = trialDate.time
                    // update writes only the field named by this device and keeps other devices'
                    // entries; it needs the document to exist, which the exists() check has just
                    // seen.
                    firestore.update(deviceName, newTrialEntry)
                        // CursorMapLoader.onSuccess and RuleLoaderCallback.onFailure (merged callbacks), written in place
                        .addOnSuccessListener(OnSuccessListener { TrialSetCallback(settings).invoke(it) })
                        .addOnFailureListener(OnFailureListener { GarbeNorSettings.saveTrialDate(settings, null) })
                }
            } else {
                // no document yet: create it with a seven day trial for this device
                val todayTimestamp = System.currentTimeMillis()
                val cal = Calendar.getInstance()
                cal.timeInMillis = todayTimestamp
                cal.add(Calendar.DAY_OF_YEAR, 7)
                val endDateTimestamp = cal.timeInMillis
                trialDate = Date(endDateTimestamp)
                val endDateLong = trialDate.time
                val trialDeviceMap = HashMap<String, HashMap<String, Long>>()
                val endDateMap = HashMap<String, Long>()
                endDateMap["clockface"] = endDateLong
                trialDeviceMap[Build.DEVICE] = endDateMap
                // set without merge options replaces the whole document, so it holds only this
                // device's entry.
                firestore.set(trialDeviceMap)
                    // CallbackAdapter.onSuccess (merged callback), written in place; TrialSetFailureCallback is not
                    // in the tree: like the update's failure callback, a failed write saves no trial date
                    .addOnSuccessListener(OnSuccessListener { TrialUpdateCallback(settings).invoke(it) })
                    .addOnFailureListener(OnFailureListener { GarbeNorSettings.saveTrialDate(settings, null) })
            }
            // This runs as soon as the write is started, not when it finishes, so the date is
            // saved at once and a later failed write overwrites it with null; a null snapshot
            // leaves both the holder and the settings unchanged.
            dateHolder.element = trialDate
            GarbeNorSettings.saveTrialDate(settings, trialDate)
        }
    }

    /**
     * Success listener for the set that creates the document.
     */
    class TrialUpdateCallback(private val settings: GarbeNorSettings) : Function1<Void?, Unit> {
        override fun invoke(voidValue: Void?) {
            GarbeNorSettings.showTrialActivatedDialog(settings)
        }
    }

    /**
     * Success listener for the update that adds this device's entry; it does the same as
     * TrialUpdateCallback.
     */
    class TrialSetCallback(private val settings: GarbeNorSettings) : Function1<Void?, Unit> {
        override fun invoke(voidValue: Void?) {
            GarbeNorSettings.showTrialActivatedDialog(settings)
        }
    }
}
