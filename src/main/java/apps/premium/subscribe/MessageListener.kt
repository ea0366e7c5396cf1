package apps.premium.subscribe

/**
 * Listener of the subscription dialog (SubscriptionDialogHelper.callback): told when the dialog is
 * not shown or has nothing more to say (onMessage), of the name the user entered (onResult), and
 * when the dialog was closed (onClosed).
 */
interface MessageListener {
    fun onMessage() {}

    fun onResult(name: String)

    fun onClosed() {}
}
