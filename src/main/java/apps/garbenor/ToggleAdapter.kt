/*
 * Feeds a RecyclerView of quick toggles that mixes built-in switches with hosted app widgets. Each
 * item's package picks its row type. Items from the app's own package become icon toggles, with
 * the icon taken from a label map and the highlight read live from the engine as a DndPolicy.
 * Items from any other package become a frame that hosts the widget view loaded under the item's
 * widget ID. Both holder kinds send taps to one shared listener and store themselves as the tag of
 * their clickable views, so the listener can get back to the holder.
 */
package apps.garbenor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import app.garbenor.ui.DndPolicy
import app.widget.data.QuickToggles

public class ToggleAdapter(context: ContextThemeWrapper, toggleStatuses: GarbeNorEngine,  allToggles: List<QuickToggles>, loadedWidgetsAsQuickToggles: Map<Int, GarbeNorEngine.CoverWidgetHostView>, quickTileCount: Int, showLockToggle: Boolean, onItemClickListener: View.OnClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context = context
    /**
     * This compiles, so GarbeNorEngine implements DndPolicy.
     */
    val systemToggles: DndPolicy = toggleStatuses
    val toggles = allToggles
    val loadedWidgets = loadedWidgetsAsQuickToggles
    /**
     * Positions below this count bind their tap area INVISIBLE, and positions from this count on
     * bind it VISIBLE.
     */
    val quickTileCount = quickTileCount
    val showLockToggle = showLockToggle
    val onItemClickListener: View.OnClickListener = onItemClickListener
    val toggleIconResources: Map<String, Int>

    init {
        // Keys must equal QuickToggles.bixbyWidgetLabel exactly. Any other label binds a null icon.
        toggleIconResources = mapOf(
            "Bluetooth" to R.drawable.bluetooth_24,
            "Flashlight" to R.drawable.torch_24,
            "DND" to R.drawable.dnd_24,
            "Flex Mode" to R.drawable.ic_baseline_devices_fold_24,
            "Caffeinate" to R.drawable.ic_baseline_coffee_24,
            "Power Dialog" to R.drawable.ic_baseline_power_settings_new_24,
            "Sound/Brightness Control" to R.drawable.ic_combotoggle,
            "Enable Lock screen" to R.drawable.baseline_phonelink_lock_24
        )

        for (toggle in toggles) {
        }

    }

    // Rebinds every toggle after a tap changed a system state
    fun refreshToggles() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return toggles.count()
    }

    /**
     * Type 0 (an item from this app's own package) and type 1 (any other package) must match the
     * two branches of onCreateViewHolder, which inflate the toggle layout and the widget-host
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        val packageCheck = toggles[position].packageName
        return if (packageCheck == context.packageName) {
            0
        } else {
            1
        }
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ToggleViewHolder) {


            // Because && binds tighter than ||, the container is VISIBLE when the position is at
            // or past quickTileCount, or when the item is the lock-screen toggle and
            // showLockToggle is false. With quickTileCount 4, positions 0 to 3 are INVISIBLE
            // unless that lock case holds, and positions 4 on are VISIBLE.
            holder.toggleContainer.visibility =
                if (position > quickTileCount - 1 || toggles[position].bixbyWidgetLabel == "Enable Lock screen" && !showLockToggle) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }



            // A label missing from toggleIconResources binds a null drawable, which clears any
            // icon left over from a recycled view.
            holder.toggleIcon.setImageDrawable(
                if (toggleIconResources[toggles[position].bixbyWidgetLabel] != null) {
                    context.getDrawable(toggleIconResources[toggles[position].bixbyWidgetLabel]!!)
                } else {
                    null
                }
            )


            // Labels that have an icon but no case here, such as Power Dialog, leave the
            // background's selected state untouched.
            when (toggles[position].bixbyWidgetLabel) {
                "Bluetooth" -> holder.toggleBackground.isSelected = systemToggles.isBluetoothOn()


                "Flashlight" -> {
                    holder.toggleBackground.isSelected = systemToggles.isFlashlightOn()

                }
                "DND" -> {
                    // Filter values 0 and 1 show the DND toggle as off, and any other value, for
                    // example 3, shows it as selected.
                    val currentInterruptionFilter = systemToggles.getCurrentInterruptionFilter()
                    holder.toggleBackground.isSelected =
                        if (currentInterruptionFilter == 1 || currentInterruptionFilter == 0) {
                            false
                        } else {
                            true
                        }
                }
                "Flex Mode" -> holder.toggleBackground.isSelected = systemToggles.isFlexModeOn()
                "Caffeinate" -> holder.toggleBackground.isSelected = systemToggles.isCaffeinateOn()
                "Enable Lock screen" -> holder.toggleBackground.isSelected =
                    systemToggles.isLockScreenEnabled()

            }
        } else {
            // Holders only come from onCreateViewHolder, so a holder that is not a toggle holder
            // is a HostViewHolder.
            holder as HostViewHolder



            // This is null when no widget view is loaded for the item's ID, and the frame is then
            // left empty.
            val prospectedwidget =
                loadedWidgets.get(toggles[position].bixbyWidgetID)


            holder.zoneFrame.visibility = if (position > quickTileCount - 1) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }


            // Guard before removing
            if (prospectedwidget?.parent != null) {
                (prospectedwidget.parent as ViewGroup).removeAllViews()
            }

            // An Android view can have only one parent, so the widget is first detached from its
            // previous frame above, and this recycled frame is cleared of any earlier widget
            // before the add. Calling removeAllViews on the old parent drops every child there,
            // not only this widget.
            holder.holderFrame.removeAllViews()

            if (prospectedwidget != null) {
                holder.holderFrame.addView(prospectedwidget)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val value = onItemClickListener
        if (viewType == 0) {
            // Both branches inflate through a dark dynamic-colors theme overlay on the adapter's
            // context, and only the layout and holder type differ.
            val inflater = LayoutInflater.from(ContextThemeWrapper(
                context,
                R.style.ThemeOverlay_Material3_DynamicColors_Dark))
            val view: View = inflater.inflate(R.layout.single_toggle_widget, parent, false)
            return ToggleViewHolder(value, view)
        } else {
            val inflater = LayoutInflater.from(ContextThemeWrapper(
                context,
                R.style.ThemeOverlay_Material3_DynamicColors_Dark))
            val view: View = inflater.inflate(R.layout.qb_host, parent, false)
            return HostViewHolder(value, view)

        }
    }


   public  class ToggleViewHolder(onIconClickListener: View.OnClickListener, v: View) : RecyclerView.ViewHolder(v) {
         val toggleIcon: ImageView = v.findViewById(R.id.toggleIcon)
        val toggleBackground: ImageView = v.findViewById(R.id.toggleBackground)

       public val toggleContainer: FrameLayout =
            v.findViewById(R.id.zonuh)

        /**
         * The holder is stored as the tag of both the root and the container, and both get the
         * listener, so a tap on either lets the listener read the holder from the clicked view's
         * tag.
         */
        init {
            v.tag = this
            toggleContainer.tag = this
            toggleContainer.setOnClickListener(onIconClickListener)
            v.setOnClickListener(onIconClickListener)
        }
    }

    public class HostViewHolder(onIconClickListener: View.OnClickListener, v: View) : RecyclerView.ViewHolder(v) {
        val holderFrame: FrameLayout = v.findViewById(R.id.qHolder)
        val zoneFrame: FrameLayout = v.findViewById(R.id.zonuh)


         init {
             v.tag = this
            zoneFrame.tag = this
            zoneFrame.setOnClickListener(onIconClickListener)
              v.setOnClickListener(onIconClickListener)

          }
    }
}
