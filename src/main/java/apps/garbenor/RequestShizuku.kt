/*
 * Guides the user through getting Shizuku running and granting it permission, and re-checks each
 * time the activity resumes. If the Shizuku binder is missing or does not answer a ping, it shows
 * a prompt to enable or install Shizuku. If the binder is alive but permission is not granted, the
 * prompt asks for the grant. Once permission is granted, it shows a toast, closes any open prompt
 * and opens a success dialog whose dismissal ShizukuDismissListener handles. Because the check
 * runs in onResume, coming back from the Shizuku app moves the user to the next step.
 */
package apps.garbenor

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import rikka.shizuku.Shizuku
import app.garbenor.ui.ShizukuDismissListener
import app.garbenor.ui.ShizukuInstallClick

class RequestShizuku : AppCompatActivity() {
    var shizukuDialog: AlertDialog? = null
    private var successDialog: AlertDialog? = null

    fun showShizukuPrompt(showAsGrant: Boolean) {
        val inflater: LayoutInflater = layoutInflater
        val alertLayout: View = inflater.inflate(R.layout.shizuku_prompt, null, false)
        val bottomSheet: MaterialButton = alertLayout.findViewById<MaterialButton>(R.id.shizuOnPlay)!!
        // The launch intent serves as the install check. When it is null the button reads
        // "install" no matter what showAsGrant is. Otherwise showAsGrant chooses between the grant
        // and enable wording.
        val launchIntent = packageManager.getLaunchIntentForPackage("moe.shizuku.privileged.api")
        launchIntent?.let {
            bottomSheet.text = getString(if (!showAsGrant) R.string.enable_shizuku else R.string.grant_shizuku)
        } ?: run {
            // Handle the case when launchIntent is null
            bottomSheet.text = getString(R.string.install_shizuku)
        }
        bottomSheet.setOnClickListener(ShizukuInstallClick(this, bottomSheet, showAsGrant))
        // Closing the old prompt before replacing it keeps repeated onResume calls from stacking
        // dialogs, and shizukuDialog always points to the newest one.
        if (shizukuDialog?.isShowing == true) shizukuDialog!!.dismiss()
        val alert: AlertDialog? =
            MaterialAlertDialogBuilder(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen).setView(alertLayout).create()
        alert?.show()
        shizukuDialog = alert
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        shizukuDialog?.dismiss()
        // Removing the listener first keeps ShizukuDismissListener from running when teardown,
        // rather than the user, closes the success dialog.
        successDialog?.setOnDismissListener(null)
        successDialog?.dismiss()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val binder: IBinder? = Shizuku.getBinder()
        // A binder that is null or fails its ping means the service is not running, so the user is
        // asked to enable it, or install it if it is absent.
        if (binder != null && binder.pingBinder()) {
            if (
                Shizuku.checkSelfPermission() != PackageManager.PERMISSION_GRANTED
            ) {
                showShizukuPrompt(true)
            } else {
                Toast.makeText(this, "Shizer done!", Toast.LENGTH_SHORT).show()
                if (shizukuDialog?.isShowing == true) shizukuDialog!!.dismiss()
                successDialog = MaterialAlertDialogBuilder(this, 0)
                    .setTitle(
                        getString(R.string.shizuku_success_title)
                    )
                    .setMessage(getString(R.string.shizuku_success_message))
                    .setOnDismissListener(ShizukuDismissListener(this))
                    .show()
            }
        } else {
            showShizukuPrompt(false)
        }
    }
}
