package app.branoro.parent

/**
 * No-op callback; the CellSpaceType argument is ignored and nothing happens.
 */
val ZFlip5EventCallback: (CellSpaceType) -> Unit = {

}
