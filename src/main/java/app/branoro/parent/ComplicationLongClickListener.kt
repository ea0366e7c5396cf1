/*
 * On long press, stores the complication and its parsed layout type in the host's view model, then
 * starts a platform drag that the drag listeners handle.
 */
package app.branoro.parent

import android.view.View
import android.view.ViewGroup
import app.ijp.clockface_moto_razr.db.model.MiniWidget
import widgetutil.MiniWidgetUtils as WidgetUtils

class ComplicationLongClickListener(private val host: ZFlip5ParentContainerFragment, val complicationItem: MiniWidget): View.OnLongClickListener{
    override fun onLongClick(view: View): Boolean {

        host.mainViewModel?.selectedCellSpaceType?.value = WidgetUtils.parseLayoutType(complicationItem.type)
        host.mainViewModel?.draggedWidget?.value = complicationItem
        val viewGroup = view as ViewGroup
        if(viewGroup.childCount>0){
            val childAt = viewGroup.getChildAt(0)
            if (childAt != null) {
                val shadowBuilder = View.DragShadowBuilder(childAt!!)
                // The pressed view travels as local state so drag listeners can find it among the
                // complication host's children; no clip data is sent.
                view.startDragAndDrop(null, shadowBuilder, view,0)
            }
        }
        return true
    }

}
