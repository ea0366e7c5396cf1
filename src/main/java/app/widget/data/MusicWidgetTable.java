/*
 * Immutable value holding a music widget's id and styles, with equals, hashCode and toString built
 * from both fields.
 */
package app.widget.data;


public final class MusicWidgetTable
{
    public final int id;

    public final int styles;

    public MusicWidgetTable(int id, int styles)
    {
        this.id = id;
        this.styles = styles;
    }

    public final boolean equals(Object other)
    {
        if (this == other)
            return true;
        else if (!(other instanceof MusicWidgetTable))
            return false;
        else {
            MusicWidgetTable musicWidgetTable = (MusicWidgetTable)other;
            if (this.id != musicWidgetTable.id)
                return false;
            else
                return this.styles == musicWidgetTable.styles;
        }
    }

    public final int hashCode() {
        // Folds both fields as 31 * id + styles; for id 2 and styles 3 the hash is 65, so objects
        // that are equal by equals always hash alike.
        int hash = Integer.hashCode(this.id) * 31;
        return hash + Integer.hashCode(this.styles);
    }

    public final String toString() {
        StringBuilder builder = (new StringBuilder("MusicWidgetTable(id=")).append(this.id).append(", styles=");
        return builder.append(this.styles).append(')').toString();
    }
}
