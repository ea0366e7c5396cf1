package app.garbenor.ui;

/**
 * Forwards the picked color int and its hex string unchanged to a two-argument callback.
 */
public final class ColorSelectListener implements re.a_2 {
    public final xq.p<Integer, String, kq.n> callback;

    public ColorSelectListener(ColorChangeCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void a(int color, String colorHex) {
        yq.k_2.g(colorHex, "colorHex");
        this.callback.o(color, colorHex);
    }
}
