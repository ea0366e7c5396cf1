package launcher

/**
 * The space a cover-launcher cell or mini widget takes in the grid (stored by name in
 * MiniWidget.type).
 */
enum class CellSpaceType {
    SINGLE_CELL_TOGGLE, SINGLE_CELL_WIDGET, HORIZONTAL_TWO, HORIZONTAL_THREE, HORIZONTAL_FOUR,
    GRID_2X1, GRID_2X2, GRID_2X3, GRID2X4, GRID3X1, GRID3X2, GRID3X3, GRID3X4, GRID4X1, GRID4X2, GRID4X3, GRID4X4
}
