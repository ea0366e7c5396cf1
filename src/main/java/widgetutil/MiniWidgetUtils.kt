package widgetutil

import app.ijp.clockface_moto_razr.db.model.MiniWidget
import launcher.CellSpaceType

/** The Z Flip 5 designer's reading of a stored MiniWidget's type and cells. */
object MiniWidgetUtils {
    /** A stored MiniWidget.type; an unknown name is a single cell toggle. */
    fun cellSpaceTypeOf(type: String): CellSpaceType =
        CellSpaceType.entries.firstOrNull { it.name == type } ?: CellSpaceType.SINGLE_CELL_TOGGLE

    fun parseLayoutType(type: String): CellSpaceType = cellSpaceTypeOf(type)

    /**
     * The "<row><column>" cells a widget covers from its start cell: ordinal n from 1 spans
     * ((n-1)%4+1) columns by ((n-1)/4+1) rows, as the designer's size labels read.
     */
    fun occupiedCells(widget: MiniWidget): List<String> {
        val ordinal = cellSpaceTypeOf(widget.type).ordinal
        val cols = if (ordinal == 0) 1 else (ordinal - 1) % 4 + 1
        val rows = if (ordinal == 0) 1 else (ordinal - 1) / 4 + 1
        return (0 until rows).flatMap { r -> (0 until cols).map { c -> "${widget.startIndex[0] + r}${widget.startIndex[1] + c}" } }
    }
}
