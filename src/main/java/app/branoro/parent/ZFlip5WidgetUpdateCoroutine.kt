/*
 * Stores the given widget as the fragment's selected widget, replacing any earlier one.
 */
package app.branoro.parent

import app.ijp.clockface_moto_razr.db.model.MiniWidget

fun ZFlip5WidgetUpdateCoroutine(fragment: DesignerFragment,updatedValue: MiniWidget){
    fragment.selectedWidget=updatedValue
}
