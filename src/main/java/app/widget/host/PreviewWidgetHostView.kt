package app.widget.host

import android.appwidget.AppWidgetHostView
import android.content.Context

/**
 * Host view that shows a provider's preview layout in the widget picker (WidgetSelection.kt); it
 * is never bound to a real widget id. Written from its caller.
 */
class PreviewWidgetHostView(context: Context) : AppWidgetHostView(context)
