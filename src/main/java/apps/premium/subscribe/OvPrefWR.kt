package apps.premium.subscribe

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.subscribe.billing.BillingSkus
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

class OvPrefWR(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        val emxi = inputData.getString("emxi")
        val nam = inputData.getString("usn_")

        // Missing input ends as success, so WorkManager does not retry a job that can never run.
        if (emxi == null || nam == null) return Result.success()

        val initFireStore = FirebaseFirestore.getInstance().collection("users").document(emxi)
        val result = withContext(Dispatchers.IO) {
            var currentUser = HashMap<String, Any?>()

            try {
                // A missing document leaves the map empty, so the user is then written as new, with the
                // device. A failed read ends the job so WorkManager runs it again later.
                currentUser = initFireStore.get().await().data?.let { it as HashMap<String, Any?> } ?: currentUser
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext Result.retry()
            }

            if (currentUser.isNotEmpty()) {
                // An empty name keeps the one already stored for the user
                val newName = nam.ifEmpty { currentUser["name"] } ?: ""
                currentUser["name"] = newName
            } else {
                currentUser["name"] = nam
                currentUser["device"] = BillingSkus.getDevice()
            }

            // set replaces the whole document; fields read earlier are written back. A failed
            // write is ignored and the job still succeeds.
            try {initFireStore.set(currentUser).await() } catch (_: Exception) {}
            Result.success()
        }

        return result
    }
}
