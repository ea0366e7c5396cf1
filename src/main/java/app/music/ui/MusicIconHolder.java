/*
 * Builds one static f1.a_2 at class load, wrapping the shared MusicIconComposable instance with a
 * fixed integer and false.
 */
package app.music.ui;

public final class MusicIconHolder {
    public static final f1.a_2 musicIconComposable;

    static {
        MusicIconComposable musicIconComposable2 = MusicIconComposable.INSTANCE;
        Object lambdaMarker = f1.b_2.a;
        musicIconComposable = new f1.a_2(1419432088, musicIconComposable2, false);
    }
}
