package grid

/** Placements of blocks on the 4x4 cover grid (the clock-face and designer grids). */
object GridUtils {
    /**
     * Every placement of a block [cols] wide and [rows] high inside the 4x4 grid, row by row from
     * the top left, each as its (row, column) cells.
     */
    fun blockPlacements(cols: Int, rows: Int): List<List<Pair<Int, Int>>> =
        (0..4 - rows).flatMap { top ->
            (0..4 - cols).map { left ->
                (top until top + rows).flatMap { r -> (left until left + cols).map { c -> Pair(r, c) } }
            }
        }

    /** An occupancy grid ([row][column]) as the designer keeps it. */
    fun toGrid(rows: Array<Array<Boolean>>): ArrayList<Array<Boolean>> = arrayListOf(*rows)
}
