/*
 * Resets the session status in the subscription's preferences DataStore to 0 through a DataStore
 * edit transaction.
 */
package app.subscribe.billing

import androidx.datastore.preferences.core.edit
import apps.premium.subscribe.ValSN
import apps.premium.subscribe.dataStore

class SubscriptionStatusUpdate(private val subscription: ValSN) {
    suspend fun run() {
        val dataStore = subscription.dataStore
        dataStore.edit { prefs -> prefs[ValSN.sessionIntKey] = 0 }
    }
}
