/*
 * Copies the previewed media's original GIF URL to the system clipboard as plain text labeled
 * Giphy, then dismisses the preview dialog.
 */
package giphy.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View

class ClipboardCopyListener(private val dialog: GifPreviewDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        val url = dialog.media?.images?.original?.gifUrl
        val context = dialog.context
        val clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Giphy", url)
        clipboardManager.setPrimaryClip(clip)
        dialog.dismiss()
    }
}
