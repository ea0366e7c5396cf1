/*
 * Pairs each clock face with two layout resources, a full layout that ClockFaceAdapter inflates
 * for the card and a matching preview layout. Each nested subclass fixes one card_n_X pair in its
 * constructor and exposes a shared INSTANCE, and ClockFaceTypeLookup hands out those instances by
 * list position. The base class only stores the two resource ids; nothing here chooses between
 * them.
 */
package app.clockface.zflip;

import apps.garbenor.R;

public abstract class ClockFaceType {

    /**
     * Inflated by ClockFaceAdapter.onBindViewHolder; the layout may contain txtTime, txtDate,
     * txtTimePreview_hour and txtTimePreview_minute, each of them optional.
     */
    public final int layoutRes;

    /**
     * Taken from the _preview resource with the same number as layoutRes.
     */
    public final int previewLayoutRes;

    public ClockFaceType(int layoutRes, int previewLayoutRes) {
        this.layoutRes = layoutRes;
        this.previewLayoutRes = previewLayoutRes;
    }

    /**
     * Returned by ClockFaceTypeLookup for position 0 and for any position outside 1 to 8.
     */
    public static final class Card0Type extends ClockFaceType {

        /**
         * The constructors are public, but the lookup returns only these INSTANCE fields.
         */
        public static final Card0Type INSTANCE = new Card0Type();

        public Card0Type() {
            super(R.layout.card_n_0,R.layout.card_n_0_preview);
        }

    }

    public static final class Card1Type extends ClockFaceType {

        public static final Card1Type INSTANCE = new Card1Type();

        public Card1Type() {
            super(R.layout.card_n_1,R.layout.card_n_1_preview);
        }
    }

    public static final class Card2Type extends ClockFaceType {

        public static final Card2Type INSTANCE = new Card2Type();

        public Card2Type() {
            super(R.layout.card_n_2,R.layout.card_n_2_preview);
        }
    }

    public static final class Card3Type extends ClockFaceType {
        public static final Card3Type INSTANCE = new Card3Type();

        public Card3Type() {
            super(R.layout.card_n_3,R.layout.card_n_3_preview);
        }
    }

    public static final class Card4Type extends ClockFaceType {

        public static final Card4Type INSTANCE = new Card4Type();

        public Card4Type() {
            super(R.layout.card_n_4,R.layout.card_n_4_preview);
        }
    }

    public static final class Card5Type extends ClockFaceType {

        public static final Card5Type INSTANCE = new Card5Type();

        public Card5Type() {
            super(R.layout.card_n_5,R.layout.card_n_5_preview);
        }
    }

    public static final class Card6Type extends ClockFaceType {

        public static final Card6Type INSTANCE = new Card6Type();

        public Card6Type() {
            super(R.layout.card_n_6,R.layout.card_n_6_preview);
        }
    }

    /**
     * Returned by ClockFaceTypeLookup for position 7, so the card shown at position 7 uses the
     * card_n_8 layouts.
     */
    public static final class Card8Type extends ClockFaceType {

        public static final Card8Type INSTANCE = new Card8Type();

        public Card8Type() {
            super(R.layout.card_n_8,R.layout.card_n_8_preview);
        }
    }

    /**
     * Returned by ClockFaceTypeLookup for position 8.
     */
    public static final class Card7Type extends ClockFaceType {

        public static final Card7Type INSTANCE = new Card7Type();

        public Card7Type() {
            super(R.layout.card_n_7,R.layout.card_n_7_preview);
        }
    }

}
