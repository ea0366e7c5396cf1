package appdata

import apps.garbenor.CoverScreenOSApplicationKt.absabpark
import apps.ijp.garbenor.db.OSProperties

/**
 * The Z Flip 5 designer's widget limit (missing from the tree; written from its caller, the size
 * dialog's drop in WidgetDragListener): count() is how many mini widgets may stand on the face, -1
 * for no limit. No free number is stated anywhere, so the limit is the licence check itself: none
 * for a licensed user, 0 for a free one (valer == absabpark(), or no properties), whose drop then
 * shows the Support Dev Pack offer.
 */
class LayoutStateStore(private val properties: () -> OSProperties?) {
    fun count(): Int = properties()?.valer.let { if (it == null || it == absabpark()) 0 else -1 }
}
