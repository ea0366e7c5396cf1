/*
 * Builds one inflated screen view for each widget host, in list order. Each host is detached from
 * any old parent, placed in a tagged FrameLayout, and sized and scaled. Device checks pick either
 * engine-driven zoom sizing or fixed scale tables. An optional blur overlay with click handlers is
 * set up, then fixed size options are pushed to the widget. Each view is tagged with its provider
 * class name plus index.
 */
package apps.garbenor

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout

import com.google.android.material.button.MaterialButton

import app.garbenor.ui.EngineClickListener
import app.garbenor.ui.EngineToggleClickListener
import app.garbenor.ui.ThemeColors
import app.garbenor.ui.OverlayUtils.dpToPx

import app.subscribe.billing.BillingSkus.isListedDevice
import app.subscribe.billing.BillingSkus.isSpecialBrand
import app.subscribe.billing.BillingSkus.isZeekrDevice
import apps.garbenor.CoverScreenOSApplicationKt.absabpark

import eightbitlab.com.blurview.BlurView

import android.content.Context

class WidgetViewFactory(
    private val widgets: List<GarbeNorEngine.CoverWidgetHostView>,
    private val engine: GarbeNorEngine,
    private val host: Context
) : () -> ArrayList<View> {
    /**
     * Every call inflates fresh views, so the result always has exactly widgets.size entries.
     */
    override fun invoke(): ArrayList<View> {
        val views = ArrayList<View>(widgets.size)

        widgets.forEachIndexed { index, widgetHost ->
            val themedContext = ContextThemeWrapper(engine, R.style.Theme_GarbeNor_ForceDark)
            val screenView = LayoutInflater.from(themedContext)
                .inflate(R.layout.activity_cover_os_settings, null, false)
            if (!isZeekrDevice())
                // -16777216 is the ARGB int 0xFF000000, opaque black; on Zeekr devices the
                // layout's own background is kept.
                screenView.setBackgroundColor(-16777216)

            // A view may have only one parent, and addView would throw if the host were still
            // attached. removeAllViews empties the whole old parent, siblings included.
            if (widgetHost.parent != null)
                (widgetHost.parent as ViewGroup).removeAllViews()

            val container = FrameLayout(engine)
            container.tag = "wdv"

            // A top-left pivot makes scaling shrink the widget toward the container's origin
            // instead of its centre.
            widgetHost.pivotX = 0f
            widgetHost.pivotY = 0f

            if (!isSpecialBrand() && !isZeekrDevice() && !isListedDevice()) {
                // Tag -1 selects the zoomed-out size and tag 0 the normal size. Any other tag
                // matches no branch, so the host is never added and an empty container is placed.
                when (widgetHost.tag) {
                    -1 -> {
                        container.addView(widgetHost, engine.zoomedOutWidthPx(), engine.zoomedOutHeightPx())
                        // The error flag is cleared before the provider is re-notified, so one
                        // failure triggers one refresh here. If the engine has no widget host, the
                        // flag is still cleared.
                        if (widgetHost.widgetLoadingError) {
                            widgetHost.widgetLoadingError = false
                            engine.widgetHost?.notifyProviderChanged(
                                widgetHost.appWidgetId,
                                widgetHost.appWidgetInfo
                            )
                        }
                        // The size is relayed with an empty Bundle before scaling, matching the
                        // zoomed-out pixel size used in addView.
                        engine.relayZoomedOutSize(widgetHost, Bundle())
                        engine.scaleZoomedOut(widgetHost)
                    }

                    0 -> {
                        container.addView(widgetHost, engine.widgetWidthPx(), engine.widgetHeightPx())
                        if (widgetHost.widgetLoadingError) {
                            widgetHost.widgetLoadingError = false
                            engine.widgetHost?.notifyProviderChanged(
                                widgetHost.appWidgetId,
                                widgetHost.appWidgetInfo
                            )
                        }
                        engine.relayWidgetSize(widgetHost, Bundle())
                        engine.scaleWidget(widgetHost)
                    }
                }
            } else {
                val lockedListed = isListedDevice() && widgetHost.isLocked
                val defaultWidth = 1080
                val defaultHeight = 1039

                val width: Int
                val height: Int
                // Locked hosts on listed devices get a fixed pixel size. All others convert the
                // engine's per-tag dp size to pixels.
                if (lockedListed) {
                    width = defaultWidth
                    height = defaultHeight
                } else {
                    width = dpToPx(host.resources, engine.getWidthFor(widgetHost.tag))
                    height = dpToPx(host.resources, engine.getHeightFor(widgetHost.tag))
                }

                container.addView(widgetHost, width, height)

                if (widgetHost.widgetLoadingError) {
                    widgetHost.widgetLoadingError = false
                    engine.widgetHost?.notifyProviderChanged(
                        widgetHost.appWidgetId,
                        widgetHost.appWidgetInfo
                    )
                }

                // Tag 0 gets a larger scale than other tags, except on listed devices, where both
                // use the same value. For example, tag 0 on a special-brand device that is neither
                // Zeekr nor listed gives 0.6.
                val scaleX = when (widgetHost.tag) {
                    0 -> when {
                        isZeekrDevice() -> 0.8f
                        isListedDevice() -> 0.6925926f
                        else -> 0.6f
                    }

                    else -> when {
                        isZeekrDevice() -> 0.7f
                        isListedDevice() -> 0.6925926f
                        else -> 0.4f
                    }
                }

                // This table matches the scaleX table case for case, so widgets scale uniformly.
                val scaleY = when (widgetHost.tag) {
                    0 -> when {
                        isZeekrDevice() -> 0.8f
                        isListedDevice() -> 0.6925926f
                        else -> 0.6f
                    }

                    else -> when {
                        isZeekrDevice() -> 0.7f
                        isListedDevice() -> 0.6925926f
                        else -> 0.4f
                    }
                }

                widgetHost.scaleX = scaleX
                widgetHost.scaleY = scaleY
            }

            val holder = screenView.findViewById<android.widget.LinearLayout>(R.id.wHolder)
            holder.addView(container)

            val blurBackground = screenView.findViewById<BlurView>(R.id.supWid)
            // The overlay shows only when valer equals absabpark(), the index is above 3 (fifth
            // widget onward), and the host is unlocked. For example, index 3 always hides it.
            if (engine.osProperties.valer == absabpark() && index > 3 && !widgetHost.isLocked) {
                // The cast requires the layout root to be a FrameLayout; otherwise it throws
                // ClassCastException.
                val controller = blurBackground.setupWith(screenView as FrameLayout)
                controller.setBlurRadius(0.1f)
                controller.setBlurEnabled(true)

                val removeButton = screenView.findViewById<MaterialButton>(R.id.onuh)
                removeButton.iconTint = ColorStateList.valueOf(ThemeColors.getColorPrimary(engine))
                removeButton.rippleColor = ColorStateList.valueOf(ThemeColors.getColorSurface(engine))

                // A tap on the overlay and a tap on its button go to separate engine listeners.
                blurBackground.setOnClickListener(EngineClickListener(engine))
                blurBackground.findViewById<Button>(R.id.onuh)
                    .setOnClickListener(EngineToggleClickListener(engine))

                blurBackground.visibility = View.VISIBLE
            } else {
                // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
                blurBackground.visibility = View.GONE
            }

            // The same fixed bounds are sent to every widget whichever sizing branch ran. The keys
            // are the AppWidgetManager option keys for min and max width and height.
            val options = Bundle()
            options.putInt("appWidgetMinWidth", 748)
            options.putInt("appWidgetMaxWidth", 748)
            options.putInt("appWidgetMinHeight", 654)
            options.putInt("appWidgetMaxHeight", 654)
            widgetHost.updateAppWidgetOptions(options)

            // Appending the index keeps tags distinct when several hosts share a provider;
            // provider class X at index 2 gives "X2".
            screenView.tag = "${widgetHost.appWidgetInfo.provider.className}$index"
            views.add(screenView)
        }

        return views
    }
}
