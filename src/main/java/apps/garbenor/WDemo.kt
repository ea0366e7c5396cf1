/*
 * Shows third-party app widgets in a horizontal list. onCreate builds a RecyclerView as the
 * content view, creates a view model over the database-backed WidgetLiveData, and observes its
 * entry list with WDemoListObserver. WidgetAdapter owns one AppWidgetHost. At construction it
 * starts that host, stops it when the activity is destroyed, and builds one host view for each
 * widget whose provider is installed. Widgets with no matching provider are dropped, so positions
 * index hostViews and not the input list. Each bound row wraps its host view in a fixed-size frame
 * and scales it down.
 */
package apps.garbenor

import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import apps.ijp.garbenor.db.GarbeNorDatabase
import androidx.appcompat.app.AppCompatActivity
import app.widget.data.ThirdPartyWidgets
import app.widget.data.WidgetLiveData
import androidx.appcompat.view.ContextThemeWrapper
import app.garbenor.ui.WDemoListObserver
import kotlin.math.roundToInt

class WDemo : AppCompatActivity() {
   override fun onCreate(savedInstanceState: Bundle?) {
       super.onCreate(savedInstanceState)
       RecyclerView(this).apply {
           setBackgroundColor(getColor(R.color.alizarin))
           layoutParams = ViewGroup.LayoutParams(
               ViewGroup.LayoutParams.MATCH_PARENT,
               ViewGroup.LayoutParams.MATCH_PARENT
           )
           this.layoutManager = LinearLayoutManager(
               context, LinearLayoutManager.HORIZONTAL, false
           )
           val entryLiveData = WidgetLiveData(GarbeNorDatabase.getInstance(application).dao())
           // Same type check a view model factory makes before creating the model
           if (!GarbeNorViewModel::class.java.isAssignableFrom(GarbeNorViewModel::class.java)) {
               throw IllegalArgumentException("Unknown View Model class")
           }
           // Built directly on each onCreate. Observing with the activity as owner ends delivery
           // when the activity is destroyed.
           val garbeNorViewModel = GarbeNorViewModel(entryLiveData, application)
           garbeNorViewModel.entryList.observe(
               this@WDemo,
               WDemoListObserver(this, this@WDemo)
           )
       }.also { setContentView(it) }
   }
    class WidgetAdapter(activity: WDemo, items: ArrayList<ThirdPartyWidgets>) :
        RecyclerView.Adapter<WidgetAdapter.WidgetViewHolder>() {
        val context: Context = activity
        var widgets: List<ThirdPartyWidgets> = items
        /**
         * Filled once in init, with one entry for each widget that has a matching installed
         * provider. getItemCount and onBindViewHolder both read it.
         */
        var hostViews: ArrayList<AppWidgetHostView> = ArrayList()
        init {
            val appWidgetManager = AppWidgetManager.getInstance(activity.applicationContext)
            val appWidgetHost = AppWidgetHost(activity.applicationContext, R.id.APPWIDGET_HOST_ID)
            appWidgetHost.startListening()
            // Pairs with startListening above so the host stops receiving widget updates when the
            // activity goes away.
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) appWidgetHost.stopListening()
            })
            hostViews = ArrayList()
            for(widget in widgets) {
                val provider = appWidgetManager
                    .getInstalledProvidersForPackage(widget.packageName, null)
                    .find { it.provider.className == widget.widgetClassName }
                provider?.let {
                    val componentName = it.provider
                    // The returned result is ignored, and the view is created whether or not
                    // binding was allowed.
                    appWidgetManager.bindAppWidgetIdIfAllowed(widget.appWidgetId, componentName)
                    val hostView = appWidgetHost.createView(
                        activity.applicationContext,
                        widget.appWidgetId,
                        it
                    )
                    hostView.setAppWidget(widget.appWidgetId, it)
                    hostViews.add(hostView)
                }
            }
        }

        class WidgetViewHolder(view: View) : RecyclerView.ViewHolder(view)

        override fun getItemCount(): Int = hostViews.size

        override fun onBindViewHolder(holder: WidgetViewHolder, i: Int) {
            // Rows are recycled, so the earlier row's container is cleared before the new one is
            // added.
            holder.itemView.findViewById<LinearLayout>(R.id.wHolder).removeAllViews()
            val hostView = hostViews[i]
            // A view may have only one parent, and adding it to the new frame would throw if it
            // were still attached elsewhere.
            if(hostView.parent != null) (hostView.parent as ViewGroup).removeAllViews()
            // Only a host view with a non-null tag is placed. A view without a tag leaves its row
            // empty.
            hostView.tag?.toString()?.split("x", ignoreCase = false, limit = 0)?.let {
                // Both size parts are read, but the result is not used
                it[0].equals("0", false) || it[1].equals("0", false)
                val width = 355
                val height = 180
                val container = FrameLayout(context)
                hostView.pivotX = 0f
                hostView.pivotY = 0f
                container.addView(hostView, dpToPx(width), dpToPx(height))
                // The sizes passed here are in dp, while the frame above is sized in px through
                // dpToPx.
                hostView.updateAppWidgetSize(null, width, height, width, height)
                val required = 260f
                // The pivot is at 0,0, so the view shrinks toward its top-left corner. With xdpi
                // 320, dpToPx(180) is 360, so the scale is 260 / 360 ≈ 0.72 and the 360 px tall
                // widget appears about 260 px tall.
                hostView.scaleX = required / dpToPx(180)
                hostView.scaleY = required / dpToPx(180)
                holder.itemView.findViewById<LinearLayout>(R.id.wHolder).addView(container)
                hostView.setBackgroundColor(context.getColor(R.color.alizarin))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): WidgetViewHolder {
            val inflater =
                LayoutInflater.from(ContextThemeWrapper(context, R.style.Theme_GarbeNor_ForceDark)) // Use a context with adjusted theme
            val view = inflater.inflate(R.layout.activity_cover_os_settings, parent, false)
            return WidgetViewHolder(view)
        }

        /**
         * Scales by horizontal physical dpi over 160, not by the display density. With xdpi 480
         * this gives 3, so 355 dp becomes 1065 px.
         */
        fun dpToPx(dp: Int): Int = (dp * (context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
    }

}
