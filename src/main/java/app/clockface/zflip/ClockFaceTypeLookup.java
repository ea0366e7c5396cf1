/*
 * Maps a list position to one of the ClockFaceType singletons; ClockFaceAdapter calls it on every
 * bind to pick the face layout.
 */
package app.clockface.zflip;

public final class ClockFaceTypeLookup {

    // Positions outside 1..8 fall back to the first clock face
    public static final ClockFaceType typeOf(int position) {
        switch (position) {
            case 1: return ClockFaceType.Card1Type.INSTANCE;
            case 2: return ClockFaceType.Card2Type.INSTANCE;
            case 3: return ClockFaceType.Card3Type.INSTANCE;
            case 4: return ClockFaceType.Card4Type.INSTANCE;
            case 5: return ClockFaceType.Card5Type.INSTANCE;
            case 6: return ClockFaceType.Card6Type.INSTANCE;
            // Positions 7 and 8 cross over: 7 gives Card8Type and 8 gives Card7Type.
            case 7: return ClockFaceType.Card8Type.INSTANCE;
            case 8: return ClockFaceType.Card7Type.INSTANCE;
            // With the adapter's eight items, this branch serves position 0.
            default: return ClockFaceType.Card0Type.INSTANCE;
        }
    }
}
