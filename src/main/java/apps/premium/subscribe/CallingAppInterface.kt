package apps.premium.subscribe

/**
 * The screen that started a SupportHelper (MiniSdp, the settings screen), told how billing and
 * the licence checks went: an error or progress text, the owner of a recorded purchase
 * (notifyPackage, "" when there is none), a verified licence (notifyAppInfo), a status text, and
 * that the flow was dismissed. showMessage and onPurchaseFlowStarted need nothing from a screen
 * that has no message area or progress view.
 */
interface CallingAppInterface {
    fun notifyError(string: String)

    fun notifyPackage(whoCalled: String)

    fun notifyAppInfo(accountName: String, mte: String, uKs: String)

    fun notifyStatus(s: String)

    fun notifyDismissed()

    fun showMessage(message: String) {}

    fun onPurchaseFlowStarted() {}
}
