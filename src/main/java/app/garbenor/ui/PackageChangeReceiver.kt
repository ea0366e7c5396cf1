/*
 * Keeps the app records held by the engine's view model in step with package broadcasts. A removal
 * broadcast deletes the package's record. Any other action loads the package's label and icon,
 * takes a vibrant colour from the icon with Palette, and inserts an AppData record. Database work
 * runs in viewModelScope. Nothing happens when the context, the package name or the view model is
 * missing.
 */
package app.garbenor.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import androidx.core.graphics.drawable.toBitmap
import androidx.palette.graphics.Palette
import app.widget.data.AppData
import apps.garbenor.GarbeNorEngine
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class PackageChangeReceiver(
    private val engine: GarbeNorEngine
    ) : BroadcastReceiver() {
    override fun onReceive(broadContext: Context?, intent: Intent?) {
        val pManager = broadContext?.packageManager

        if (pManager != null) {
            // Package broadcasts carry a "package:" URI, and its scheme-specific part is the
            // package name.
            val packageName = intent?.data?.schemeSpecificPart

            if (packageName != null) {
                try {
                    if (intent?.action == Intent.ACTION_PACKAGE_REMOVED) {
                        val application = engine.viewModel

                        if (application != null) {
                            application.viewModelScope.launch {
                                application.deleteApp(packageName)
                            }
                        }
                    } else {
                        // This throws NameNotFoundException if the package can no longer be found.
                        // That exception is caught below.
                        val applicationInfo = pManager.getApplicationInfo(packageName, 0)

                        val appIcon2 =
                            applicationInfo.loadIcon(engine.packageManager).toBitmap()

                        val appPalette = Palette.Builder(appIcon2).generate()

                        // The colour is an ARGB int, and dropping the first two hex digits removes
                        // alpha. For example, 0xFFE91E63 becomes "ffe91e63" and then "#e91e63".
                        // The default is returned when Palette finds no vibrant swatch.
                        val backColor = "#" + Integer.toHexString(appPalette.getVibrantColor(Color.parseColor("#E91E63"))).substring(2)

                        val application = engine.viewModel

                        if (application != null) {
                            val appData = AppData(
                                applicationInfo.loadLabel(engine.packageManager).toString(),
                                applicationInfo.packageName,
                                backColor
                            )
                            application.viewModelScope.launch {
                                application.insertApp(appData)
                            }
                        }
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    // The failure goes to engine.coroutineScope.recordException and is not
                    // rethrown from the receiver.
                    engine.coroutineScope.recordException(e)
                }
            }
        }
    }
}
