/*
 * Chooses the card style singleton for a clock face list position, so the adapter can look up
 * which layout to inflate for each of its rows.
 */
package app.clockface2;

/**
 * Maps adapter positions to card styles.
 */
public final class CardStyleProvider {
    /**
     * Positions 0 through 6 map to the style with the same number, and position 7 maps to
     * CardStyle8. Every other value, such as -1 or 8, falls to the default branch and gets
     * CardStyle0, so the result is never null.
     */
    public static final ClockFaceAdapter.CardStyle styleFor(int position) {
        ClockFaceAdapter.CardStyle style;
        switch (position) {
            case 0: default:
                style = ClockFaceAdapter.CardStyle.CardStyle0.INSTANCE;
                break;
            case 1:
                style = ClockFaceAdapter.CardStyle.CardStyle1.INSTANCE;
                break;
            case 2:
                style = ClockFaceAdapter.CardStyle.CardStyle2.INSTANCE;
                break;
            case 3:
                style = ClockFaceAdapter.CardStyle.CardStyle3.INSTANCE;
                break;
            case 4:
                style = ClockFaceAdapter.CardStyle.CardStyle4.INSTANCE;
                break;
            case 5:
                style = ClockFaceAdapter.CardStyle.CardStyle5.INSTANCE;
                break;
            case 6:
                style = ClockFaceAdapter.CardStyle.CardStyle6.INSTANCE;
                break;
            case 7:
                style = ClockFaceAdapter.CardStyle.CardStyle8.INSTANCE;
                break;
        }
        return style;
    }
}
