/*
 * Immutable record of one row: an id, four integer sequence values for the notification,
 * quick-toggle, music and LED widgets, and an LED on/off flag. equals compares all six fields,
 * hashCode mixes them in declaration order, and toString prints them in that same order. Because
 * no field can change after construction, the hash of an instance stays fixed and the instance is
 * stable as a set member or map key.
 */
package app.widget.data;


public final class GarbeNorWidgets {
    public final int id;
    public final int notificationSequence;
    public final int quickToggleSequence;
    public final int musicSequence;
    public final int ledSequence;
    public final boolean ledSwitch;

    public GarbeNorWidgets(int id, int notificationSequence, int quickToggleSequence, int musicSequence, int ledSequence, boolean ledSwitch) {
        this.id = id;
        this.notificationSequence = notificationSequence;
        this.quickToggleSequence = quickToggleSequence;
        this.musicSequence = musicSequence;
        this.ledSequence = ledSequence;
        this.ledSwitch = ledSwitch;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GarbeNorWidgets)) {
            return false;
        }
        object = (GarbeNorWidgets)object;
        return this.id == ((GarbeNorWidgets)object).id && this.notificationSequence == ((GarbeNorWidgets)object).notificationSequence && this.quickToggleSequence == ((GarbeNorWidgets)object).quickToggleSequence && this.musicSequence == ((GarbeNorWidgets)object).musicSequence && this.ledSequence == ((GarbeNorWidgets)object).ledSequence && this.ledSwitch == ((GarbeNorWidgets)object).ledSwitch;
    }

    @Override
    public final int hashCode() {
        int idHash = Integer.hashCode(this.id);
        // Each step multiplies by 31 and adds the next field. With id 1, all sequences 0 and
        // ledSwitch true, the running value goes 31, 961, 29791, 923521, then 28629151 after the
        // last multiply.
        int combined = ((((((((idHash * 31) + Integer.hashCode(this.notificationSequence)) * 31) + Integer.hashCode(this.quickToggleSequence)) * 31) + Integer.hashCode(this.musicSequence)) * 31) + Integer.hashCode(this.ledSequence)) * 31;
        int flag = this.ledSwitch ? 1 : 0;
        // The switch adds 1 or 0 last, so the example above ends at 28629152, and toggling only
        // the switch moves the hash by exactly 1.
        return combined + flag;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("GarbeNorWidgets(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", notificationSequence=");
        stringBuilder.append(this.notificationSequence);
        stringBuilder.append(", quickToggleSequence=");
        stringBuilder.append(this.quickToggleSequence);
        stringBuilder.append(", musicSequence=");
        stringBuilder.append(this.musicSequence);
        stringBuilder.append(", ledSequence=");
        stringBuilder.append(this.ledSequence);
        stringBuilder.append(", ledSwitch=");
        return stringBuilder.append(this.ledSwitch).append(')').toString();
    }
}
