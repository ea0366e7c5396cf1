package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import apps.garbenor.R
import com.google.android.material.tabs.TabLayout

/** View binding for layout fragment_z_flip_5_parent_container (ZFlip5ParentContainerFragment). */
class FragmentZFlip5ParentContainerBinding private constructor(val root: FrameLayout) {
    val mainContent: LinearLayout = root.findViewById(R.id.mainContent)
    val csosHomeScreenHost = CsosHomeScreenBinding.bind(root.findViewById(R.id.csosHomeScreenHost))
    val canvasViews get() = csosHomeScreenHost
    val btnSwitch: CompoundButton = root.findViewById(R.id.btnSwitch)
    val toggle: CompoundButton get() = btnSwitch
    val btnAddWidget: View = root.findViewById(R.id.btnAddWidget)
    val btnFabNewRandom: View = root.findViewById(R.id.btnFabNewRandom)
    val tabLayout: TabLayout = root.findViewById(R.id.tabLayout)
    val touchLockOverlay: FrameLayout = root.findViewById(R.id.touchLockOverlay)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentZFlip5ParentContainerBinding(inflater.inflate(R.layout.fragment_z_flip_5_parent_container, parent, attachToParent) as FrameLayout)
    }
}
