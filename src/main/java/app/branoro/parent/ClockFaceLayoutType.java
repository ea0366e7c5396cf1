/*
 * Pairs each clock-face card style with the layout resource the adapter inflates for it. Each
 * subclass is a stateless singleton passing one fixed layout id to the base constructor, so the
 * adapter reuses INSTANCE rather than allocating per bind.
 */
package app.branoro.parent;

import apps.garbenor.R;

public abstract class ClockFaceLayoutType {
    /**
     * Layout resource id inflated by ClockFaceAdapter for this style.
     */
    public final int layoutRes;

    public ClockFaceLayoutType(int i) {
        this.layoutRes = i;
    }

    public static final class CardLayout0 extends ClockFaceLayoutType {
        public static final CardLayout0 INSTANCE = new CardLayout0();

        public CardLayout0() {
            super(R.layout.card_n_0);
        }
    }

    public static final class CardLayout1 extends ClockFaceLayoutType {
        public static final CardLayout1 INSTANCE = new CardLayout1();

        public CardLayout1() {
            super(R.layout.card_n_1);
        }
    }

    public static final class CardLayout2 extends ClockFaceLayoutType {
        public static final CardLayout2 INSTANCE = new CardLayout2();

        public CardLayout2() {
            super(R.layout.card_n_2);
        }
    }

    public static final class CardLayout3 extends ClockFaceLayoutType {
        public static final CardLayout3 INSTANCE = new CardLayout3();

        public CardLayout3() {
            super(R.layout.card_n_3);
        }
    }

    public static final class CardLayout4 extends ClockFaceLayoutType {
        public static final CardLayout4 INSTANCE = new CardLayout4();

        public CardLayout4() {
            super(R.layout.card_n_4);
        }
    }

    public static final class CardLayout5 extends ClockFaceLayoutType {
        public static final CardLayout5 INSTANCE = new CardLayout5();

        public CardLayout5() {
            super(R.layout.card_n_5);
        }
    }

    public static final class CardLayout6 extends ClockFaceLayoutType {
        public static final CardLayout6 INSTANCE = new CardLayout6();

        public CardLayout6() {
            super(R.layout.card_n_6);
        }
    }

    /**
     * The adapter shows this style at position 7.
     */
    public static final class CardLayout8 extends ClockFaceLayoutType {
        public static final CardLayout8 INSTANCE = new CardLayout8();

        public CardLayout8() {
            super(R.layout.card_n_8);
        }
    }
}
