/*
 * Immutable value pairing an id with a caffeinate flag, with equals, hashCode and toString over
 * both fields.
 */
package app.widget.data;


public final class QuickTogglesWidgetTable
{
    public final int id;
    public final boolean caffeinate;

    public QuickTogglesWidgetTable(int id, boolean caffeinate)
    {
        this.id = id;
        this.caffeinate = caffeinate;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
            return true;
        else if (!(other instanceof QuickTogglesWidgetTable))
            return false;
        else {
            QuickTogglesWidgetTable quickTogglesWidgetTable =
                (QuickTogglesWidgetTable)other;
            if (this.id != quickTogglesWidgetTable.id)
                return false;
            else
                return this.caffeinate == quickTogglesWidgetTable.caffeinate;
        }
    }

    @Override
    public final int hashCode() {
        // Computes 31 * id plus 1 or 0 for the flag; id 5 with caffeinate true hashes to 156, and
        // the same id with false to 155.
        int hash = Integer.hashCode(this.id) * 31;
        int caffeinateHash = this.caffeinate ? 1 : 0;

        return hash + caffeinateHash;
    }

    @Override
    public final String toString() {
        // The printed key is spelled caffinate, so anything matching on this output must use that
        // spelling.
        StringBuilder builder = (new StringBuilder("QuickTogglesWidgetTable(id=")).append(this.id)
            .append(", caffinate=");
        return builder.append(this.caffeinate).append(')').toString();
    }
}
