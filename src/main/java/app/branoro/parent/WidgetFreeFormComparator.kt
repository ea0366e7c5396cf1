/*
 * Orders mini widgets by their free-form flag using compareValues, which puts null first; both
 * arguments are cast to MiniWidget, so any other type throws ClassCastException.
 */
package app.branoro.parent

import app.ijp.clockface_moto_razr.db.model.MiniWidget

import java.util.Comparator

class WidgetFreeFormComparator<T>: Comparator<Any> {
    override fun compare(p0: Any?, p1: Any?): Int {
        val o1 = p0 as MiniWidget
        val o2 = p1 as MiniWidget
        return compareValues(
            (o1.flagFreeFormWidget),
            (o2.flagFreeFormWidget)
        )
    }
}
