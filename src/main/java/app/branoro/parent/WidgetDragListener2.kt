/*
 * Drives the home screen preview while a complication is dragged. On start and on entry it frees
 * the grid cells the complication held, and on entry it also detaches the complication's view and
 * removes the complication from the view model. During movement it highlights the cells the
 * selected layout would cover and keeps them as pending items. On drop it turns those cells into a
 * new MiniWidget, and on exit it frees cells at the child's position.
 */
package app.branoro.parent

import android.view.DragEvent
import android.view.View
import android.view.ViewGroup
import app.ijp.clockface_moto_razr.db.model.MiniWidget
import databinding.FragmentZFlip5ParentContainerBinding
import widgetutil.MiniWidgetUtils as WidgetUtils

class WidgetDragListener2(private val host: ZFlip5ParentContainerFragment, val homeScreen: FragmentZFlip5ParentContainerBinding) : View.OnDragListener {

    override fun onDrag(view: View, event: DragEvent): Boolean {
        val action = event.action
        when (action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // Highlights left over from an earlier drag are hidden first.
                host.hideRowViews()
                val child = event.localState as View
                // The drag counts as moving an existing complication only when the local-state
                // view is a child of the complication host, because indexOfChild returns -1
                // otherwise.
                val containsComplication = homeScreen.csosHomeScreenHost.complicationHost.indexOfChild(child)
                    ?.takeIf { it != -1 }!=null

                if(containsComplication){
                    val mainViewModel = host.selectedWidget
                    if(mainViewModel!=null) {
                        var cell: Pair<Int, Int>? = null
                        // startIndex must hold at least two digit characters, for example "23"
                        // becomes Pair(2, 3), and those cells are freed for the stored layout
                        // type.
                        if (mainViewModel.startIndex.isNotEmpty()) {
                            cell = Pair(mainViewModel.startIndex[0].toString().toInt(), mainViewModel.startIndex[1].toString().toInt())
                            host.clearCells(cell, WidgetUtils.parseLayoutType(mainViewModel.type))
                        }
                    }
                }
            }

            DragEvent.ACTION_DRAG_LOCATION->{
                val x = event.x
                val y = event.y
                // Location events are ignored outside snap-to-grid mode.
                if (host.snapToGrid) {
                    val resolveCellAt = host.resolveCellAt(view, x, y)
                    // Hiding before showing leaves only the cells under the current pointer
                    // visible.
                    host.hideRowViews()
                    val cellGroups = host.getCellGroups(
                        resolveCellAt,
                        host.cellSpaceType
                    )
                    // The latest covered cells are kept so ACTION_DROP can anchor the widget on
                    // them.
                    host.pendingItems = cellGroups as ArrayList<Pair<Int, Int>>
                    if (host.binding != null) {
                        cellGroups.forEach {
                            // Preview cells are tagged by joining both indices, so cell (1, 2) has
                            // the tag "12".
                            val tag = "${it.first}${it.second}"
                            val view = host.binding?.csosHomeScreenHost?.csosPreview?.findViewWithTag<View>(tag)
                            view?.visibility = View.VISIBLE
                        }
                    }
                }
            }

            DragEvent.ACTION_DROP ->{
                val child = event.localState as View
                val x = event.x
                val y = event.y
                val mainViewModel = host.selectedWidget
                if (mainViewModel != null && host.snapToGrid) {
                    val stringList = arrayListOf<String>()
                    host.pendingItems?.forEach {
                        stringList.add("${it.first}${it.second}")
                    }
                    // After sorting, the smallest tag comes first, for example ["21", "12", "11"]
                    // gives "11" as the start index.
                    stringList.sort()
                    // With no pending cells, for example when no location event arrived, nothing
                    // is added.
                    if (stringList.isNotEmpty()) {
                        val miniWidget = MiniWidget(
                            stringList[0],
                            host.cellSpaceType.name,
                            mainViewModel.appWidgetId,
                            mainViewModel.packageName,
                            x,
                            y,
                            false //add selected complication item to the list
                        )
                        host.mainViewModel?.addComplication(miniWidget)
                    }
                }
                // Highlights are hidden whether or not a widget was added.
                host.hideRowViews()

            }

            DragEvent.ACTION_DRAG_ENTERED -> {
                val child = event.localState as View
                val canvasViews = homeScreen.csosHomeScreenHost
                val positionForView = canvasViews.complicationHost.indexOfChild(child)

                // The complication's view is detached and its old cells are freed when the drag
                // first enters.
                if(positionForView!=-1){
                    canvasViews.complicationHost.removeView(child)

                    val mainViewModel = host.selectedWidget

                    if(mainViewModel!=null) {
                        var cell: Pair<Int, Int>? = null
                        if (mainViewModel.startIndex.isNotEmpty()) {
                            cell = Pair(mainViewModel.startIndex[0].toString().toInt(), mainViewModel.startIndex[1].toString().toInt())
                            host.clearCells(cell, WidgetUtils.parseLayoutType(mainViewModel.type))
                        } else {
                            // With a cell width of 200, the quarter is 50 and the tolerance is 15,
                            // so x is accepted in 0..15, 50..65, 100..115 or 150..165.
                            val leftEdge = host.getCellSize().first.times(0.25f)
                            val topEdge = host.getCellSize().second.times(0.25f)

                            val toleranceX = leftEdge.times(0.3f)
                            val toleranceY = topEdge.times(0.3f)

                            // the stored position must lie just past one of the quarter grid lines
                            val positionX = mainViewModel.positionX
                            val containsX = positionX in 0f..toleranceX
                                    || positionX in host.getCellSize().first.times(.25f)..host.getCellSize().first.times(.25f) + toleranceX
                                    || positionX in host.getCellSize().first.times(.5f)..host.getCellSize().first.times(.5f) + toleranceX
                                    || positionX in host.getCellSize().first.times(.75f)..host.getCellSize().first.times(.75f) + toleranceX

                            val positionY = mainViewModel.positionY
                            val containsY = positionY in 0f..toleranceY ||
                                    positionY in host.getCellSize().second.times(.25f)..host.getCellSize().second.times(.25f) + toleranceY ||
                                    positionY in host.getCellSize().second.times(.5f)..host.getCellSize().second.times(.5f) + toleranceY ||
                                    positionY in host.getCellSize().second.times(.75f)..host.getCellSize().second.times(.75f) + toleranceY


                            // Both axes must be near a quarter line, or no cells are cleared.
                            if (containsX && containsY) {
                                host.binding?.csosHomeScreenHost?.csosPreview?.let {
                                    val resolveCellAt = host.resolveCellAt(it,mainViewModel.positionX, mainViewModel.positionY)
                                    val cellGroups = host.getCellGroups(
                                        resolveCellAt,
                                        host.cellSpaceType
                                    )
                                    if (cellGroups.isNotEmpty()) {
                                        cell = cellGroups.first()
                                        host.clearCells(cell, WidgetUtils.parseLayoutType(mainViewModel.type))
                                    }
                                }
                            }
                        }
                        // The complication is removed even when no cells were cleared.
                        host.mainViewModel?.removeComplication(mainViewModel,"OnDrag Started")
                    }
                }
                // If no location event has filled pendingItems yet, they are seeded from the
                // selected widget's saved position, so an immediate drop still has cells.
                if((host.snapToGrid && host.pendingItems==null)) {
                    val mainViewModel = host.selectedWidget

                    if (mainViewModel != null) {
                        val positionForView = host.resolveCellAt(view, mainViewModel.positionX, mainViewModel.positionY)
                        host.dialogBinding?.let {
                            ZFlip5ParentContainerFragment.hideAllRowChildren(it)
                        }

                        val cellGroups = host.getCellGroups(
                            positionForView,
                            host.cellSpaceType
                        )
                        host.pendingItems = cellGroups as ArrayList<Pair<Int, Int>>
                    }
                }
            }

            DragEvent.ACTION_DRAG_EXITED ->{
                // Leaving the view always clears the highlights.
                host.hideRowViews()
                val child = event.localState as View
                val positionForView = homeScreen.csosHomeScreenHost.complicationHost.indexOfChild(child)
                    ?.takeIf { it != -1 }!=null

                if(positionForView){
                    // The child's own position inside its parent decides which cell gets freed.
                    val x = child.x
                    val y = child.y
                    val resolveCellAt = host.resolveCellAt(view, x, y)
                    val mainViewModel = host.selectedWidget
                    if(mainViewModel!=null) {

                        // Free-form widgets skip cell clearing but are still removed.
                        if(! mainViewModel.flagFreeFormWidget){
                            host.clearCells(resolveCellAt,WidgetUtils.parseLayoutType(mainViewModel.type))
                        }
                        host.mainViewModel?.removeComplication(mainViewModel,"OnDrag Exited")
                        if (child.parent != null) {
                            val parentView = child.parent as ViewGroup
                        }
                    }
                }
            }
        }

        // Returning true for every action, including ACTION_DRAG_STARTED, keeps this view
        // receiving the rest of the drag's events.
        return true
    }
}
