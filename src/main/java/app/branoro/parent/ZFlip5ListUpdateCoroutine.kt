/*
 * Stores the given list object, not a copy, as the fragment's cell occupancy.
 */
package app.branoro.parent

fun ZFlip5ListUpdateCoroutine(fragment: DesignerFragment,updatedList: ArrayList<Array<Boolean>>){
    fragment.cellOccupancy=updatedList

}
