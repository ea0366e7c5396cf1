/*
 * Builds a composable that shows one cached header view inside a full-screen black box. The view
 * is stored on the engine as headerView2: the first call inflates it and wires its click and
 * description text. Later compositions reuse the same instance after detaching it from whatever
 * parent held it before.
 */
package app.garbenor.ui

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import apps.garbenor.GarbeNorEngine
import apps.garbenor.R
import com.google.android.material.textview.MaterialTextView

fun AddWidgetLambda(engine: GarbeNorEngine): @Composable () -> Unit = {

    // The header view is created once and reused; detach it from a previous parent before showing it again
    val view: View? = remember {
        val engineHeader = engine.headerView2

        if (engineHeader != null) {
            if (engineHeader.getParent() != null) {
                (engineHeader.getParent() as ViewGroup).removeView(engineHeader)
            }
        } else {
            // The layout is inflated through a forced-dark theme wrapper around the engine, with
            // no parent, and clicks go to ActionClickListener with the argument 1.
            val widgetHeader: View = LayoutInflater.from(ContextThemeWrapper(engine, R.style.Theme_GarbeNor_ForceDark))
                .inflate(R.layout.razr_add_csos_wid_live, null, false).apply {
                    setOnClickListener(
                        ActionClickListener(1, engine)
                    )
                }

            // The description is formatted with the number of installed widget providers, which
            // becomes null when appWidgetManager is null.
            widgetHeader.findViewById<MaterialTextView>(R.id.addAnyWidgetDesc).setText(
                engine.getString(R.string.add_any_widget,
                    engine.appWidgetManager?.installedProviders?.size)
            )

            engine.headerView2 = widgetHeader
        }

        // In both branches this is now the single shared header view.
        engine.headerView2
    }

    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        if (view != null) {
            AndroidView(
                factory = { view },
                modifier = Modifier.matchParentSize()
            )
        }
    }
}
