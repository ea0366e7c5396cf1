/*
 * Handles drag events over the widget dialog's canvas, keeping all drag state in the host fragment
 * rather than in the listener. While a drag moves with snap-to-grid on, it resolves the cell under
 * the pointer, stores the cells covered in pendingItems and shows the matching highlight views. A
 * drop turns the smallest pending cell tag into a new MiniWidget through the view model. Entering
 * or exiting with an already placed widget removes its complication and frees its cells so it can
 * be placed again. Every event returns true, except a drop that leaves a placed widget where it
 * was.
 */
package app.branoro.parent

import android.view.DragEvent
import android.view.View
import android.view.ViewGroup
import app.ijp.clockface_moto_razr.db.model.MiniWidget
import widgetutil.MiniWidgetUtils as WidgetUtils
import java.util.Collections

/**
 * Drag listener that previews and places mini widgets on the grid of the widget dialog.
 */
class WidgetDragListener(val host: ZFlip5ParentContainerFragment) : View.OnDragListener {

    override fun onDrag(view: View, event: DragEvent): Boolean {
        val fragment = host
        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // snapEnabled is reset at each drag start; a drop refused by the widget limit sets
                // it to true, and the ended branch reads it to choose which hints to show.
                fragment.snapEnabled = false
                fragment.dialogBinding?.let { ZFlip5ParentContainerFragment.hideAllRowChildren(it) }
            }
            DragEvent.ACTION_DRAG_ENDED -> {
                fragment.dialogBinding?.let { ZFlip5ParentContainerFragment.hideAllRowChildren(it) }

                var widget: MiniWidget? = null
                // The lookup runs only when no limit refusal happened; finding the widget with
                // appWidgetIdToSelect already on the clock face leaves the dialog unchanged.
                if (fragment.snapEnabled != true){
                    widget = fragment.clockFace?.complications?.find { it.appWidgetId == fragment.appWidgetIdToSelect }
                }
                if (!fragment.snapEnabled) {
                    if (widget != null) return true
                    if (fragment.widgetDialog?.isShowing != true) return true
                    val bind1 = fragment.dialogBinding ?: return true
                    // Not refused, not yet placed and dialog showing: the camera and battery hints
                    // appear and the bottom view is hidden.
                    bind1.cameraHint?.visibility = View.VISIBLE
                    bind1.batteryHint?.visibility = View.VISIBLE
                    val bottomView = bind1.bottomView ?: return true
                    bottomView.visibility = View.GONE
                } else {
                    // After a refused drop, both hints and the bottom view are hidden.
                    if (fragment.widgetDialog?.isShowing != true) return true
                    val bind1 = fragment.dialogBinding ?: return true
                    bind1.cameraHint?.visibility = View.GONE
                    bind1.batteryHint?.visibility = View.GONE
                    val bottomView = bind1.bottomView ?: return true
                    bottomView.visibility = View.GONE
                }
            }
            DragEvent.ACTION_DRAG_EXITED -> {
                fragment.dialogBinding?.let { ZFlip5ParentContainerFragment.hideAllRowChildren(it) }
                // localState must be a View, or the cast throws.
                val v = event.localState as View
                // indexOfChild returns -1 for a view that is not a child, and a missing binding
                // also maps to -1, so either case counts as outside the row.
                val isInRow = (fragment.dialogBinding?.canvasViews?.rowContainer?.indexOfChild(v) ?: -1) != -1
                if (isInRow) {
                    val _view = v
                    val x = _view.x
                    val y = _view.y
                    // The cell comes from the dragged view's own position, not the event
                    // coordinates, so it is the cell the widget occupied.
                    val pairRes = fragment.resolveCellAt(view, x, y)
                    val widget = fragment.selectedWidget
                    if (widget != null) {
                        // Free-form widgets hold no grid cells, so only grid widgets clear them
                        // before the complication is removed.
                        if (!widget.flagFreeFormWidget) {
                            fragment.clearCells(pairRes, WidgetUtils.parseLayoutType(widget.type))
                        }
                        fragment.viewModel?.removeComplication(widget, "OnDrag Exited")
                        val _view = v
                        if (_view.parent != null) {
                            _view.parent as ViewGroup
                        }
                    }
                }
            }
            DragEvent.ACTION_DRAG_LOCATION -> {
                // Without snap-to-grid, location events leave the highlights and pendingItems
                // unchanged.
                if (fragment.snapToGrid != true) return true
                var x = event.x
                var y = event.y
                val firstVisibleGrid = fragment.resolveCellAt(view, x, y)
                fragment.dialogBinding?.let { ZFlip5ParentContainerFragment.hideAllRowChildren(it) }
                // The anchor cell is expanded into every cell the current cellSpaceType covers,
                // and the list is kept in pendingItems for the drop.
                val selectedList = fragment.getCellGroups(firstVisibleGrid, fragment.cellSpaceType)
                fragment.pendingItems = selectedList as ArrayList<Pair<Int, Int>>
                val bindADB = fragment.dialogBinding
                if (bindADB != null) {
                    for (it in selectedList) {
                        // The tag is the row and column joined with no separator, so cell (1, 2)
                        // is found by the tag "12".
                        val idx = "${it.first}${it.second}"
                        val childv = bindADB.canvasViews?.canvasView?.findViewWithTag<View>(idx)
                        if (childv == null) continue
                        childv.visibility = View.VISIBLE
                    }
                }
            }

            DragEvent.ACTION_DROP -> {
                val widget: MiniWidget
                var bind = fragment.dialogBinding
                val draggedView = event.localState as View
                val isInRow =
                    draggedView.run { (bind?.canvasViews?.rowContainer?.indexOfChild(this) ?: -1) != -1 }
                var x = event.x
                var y = event.y
                val clockFace = fragment.clockFace
                // Elvis binds tighter than the comparisons, so this reads (complications ?: 0) >=
                // (count ?: 0) and (count ?: 0) != -1. With a count of 3 and 3 complications, the
                // drop is refused; a count of -1 never refuses; null values on both sides give 0
                // >= 0 and refuse.
                if (clockFace?.complications?.size ?: 0 >= fragment.layoutState?.count() ?: 0 && fragment.layoutState?.count() ?: 0 != -1) {
                    bind?.limitWarningView?.visibility = View.VISIBLE
                    bind?.limitWarningText?.text =
                        "To add more than ${fragment.layoutState?.count() ?: 0} widgets get Support Dev Pack"
                    // This tells the ended handler that the drop was refused.
                    fragment.snapEnabled = true
                } else {
                    bind?.limitWarningView?.visibility = View.GONE
                    // A view inside the row is an already placed widget being moved.
                    if (isInRow) {
                        val tag = draggedView.tag as String
                        val gridList = ArrayList<String>()
                        fragment.pendingItems?.forEach {
                            // Each pending cell is marked active before the check below, so the
                            // cells stay marked even when the drop returns false.
                            fragment.viewModel?.updateActiveComboCell(it.first, it.second, true)
                            gridList.add("${it.first}${it.second}")
                        }
                        // Sorting the tags as strings makes the first one the anchor; for ["21",
                        // "12", "22"] the anchor is "12".
                        Collections.sort(gridList)
                        // With no pending cells, or a drop whose anchor matches the view's own
                        // tag, the view is left in place and false is returned.
                        if (gridList.isEmpty() || tag == gridList[0]) {
                            return false
                        }
                        bind?.canvasViews?.rowContainer?.removeView(draggedView)
                        
                        val selected = fragment.selectedWidget

                        // The old cells are freed from startIndex, whose first two elements must
                        // each print as an integer.
                        if (selected != null && !selected.flagFreeFormWidget) {
                            fragment.clearCells(
                                Pair(selected.startIndex[0].toString().toInt(), selected.startIndex[1].toString().toInt()),
                                WidgetUtils.parseLayoutType(selected.type)
                            )
                        }
                        val current = fragment.selectedWidget
                        if (null != current) {
                            if (gridList.isNotEmpty()) {
                                fragment.viewModel?.removeComplication(current, "OnDrag Started")
                                // The new widget keeps the old appWidgetId and packageName, and
                                // takes the anchor tag, the cell space type name and the drop
                                // coordinates.
                                widget = MiniWidget(
                                    gridList[0],
                                    fragment.cellSpaceType.name,
                                    current.appWidgetId,
                                    current.packageName,
                                    x,
                                    y,
                                    false
                                )
                                fragment.viewModel?.addComplication(widget)
                            }

                        }
                    } else if (fragment.snapToGrid == true) {
                        val gridList = ArrayList<String>()
                        fragment.pendingItems?.forEach {
                            gridList.add("${it.first}${it.second}")
                        }
                        Collections.sort(gridList)
                        if (gridList.isNotEmpty()) {
                            if (draggedView.parent != null) {
                                draggedView.parent as ViewGroup
                            }
                            val widgetObj = fragment.selectedWidget
                            if (widgetObj != null) {
                                widget = MiniWidget(
                                    gridList[0],
                                    fragment.cellSpaceType.name,
                                    widgetObj.appWidgetId,
                                    widgetObj.packageName,
                                    x,
                                    y,
                                    false
                                )
                                fragment.viewModel?.addComplication(widget)
                            }
                        }

                    }
                }
                // Whether or not anything was placed, every drop hides the highlights and hints
                // and shows the bottom view again.
                fragment.dialogBinding?.let { ZFlip5ParentContainerFragment.hideAllRowChildren(it) }
                fragment.dialogBinding?.apply {
                    cameraHint?.visibility = View.GONE
                    batteryHint?.visibility = View.GONE
                }
                fragment.dialogBinding?.bottomView?.visibility = View.VISIBLE
            }
            DragEvent.ACTION_DRAG_ENTERED -> {
                val draggedView = event.localState as View
                var isInRow = false
                val bind = fragment.dialogBinding
                isInRow = if(bind != null && (bind.canvasViews?.rowContainer?.indexOfChild(draggedView) ?: -1) != -1)
                    true
                else false

                if (isInRow) {
                    // Entering with a placed widget removes its view, its cells and its
                    // complication at once, so only a later drop adds it back.
                    val leftPair = fragment.dialogBinding?.canvasViews?.rowContainer
                    leftPair?.removeView(draggedView)
                    val widget = fragment.selectedWidget
                    if(widget != null){
                        fragment.clearCells(
                            Pair(widget.startIndex[0].toString().toInt(), widget.startIndex[1].toString().toInt()),
                            WidgetUtils.parseLayoutType(widget.type)
                        )
                        fragment.viewModel?.removeComplication(widget, "OnDrag Started")
                    }
                }
                if (fragment.snapToGrid != true) return true
                // When no location event has filled pendingItems yet, they are seeded from the
                // selected widget's stored position, so a drop that follows straight away still
                // has cells.
                if(fragment.pendingItems.isNullOrEmpty()){
                    val widget = fragment.selectedWidget ?: return true
                    var x = widget.positionX
                    var y = widget.positionY
                    val firstVisibleGrid = fragment.resolveCellAt(view, x, y)
                    fragment.dialogBinding?.let { ZFlip5ParentContainerFragment.hideAllRowChildren(it) }
                    val selectedList = fragment.getCellGroups(firstVisibleGrid, fragment.cellSpaceType)
                    fragment.pendingItems = selectedList as ArrayList<Pair<Int, Int>>
                }

            }
        }
        return true
    }
}
