/*
 * Callback that takes a cell space type and ignores it, doing nothing.
 */
package app.branoro.parent

import launcher.CellSpaceType

val ZFlip5EventCallback: (CellSpaceType) -> Unit = {

}
