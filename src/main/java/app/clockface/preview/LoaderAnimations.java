/*
 * Supplies a fixed catalogue of bundled animation wallpapers as one static list; each entry names
 * a .json animation file and gives three float values and an int to DemoWallPaperItem.
 */
package app.clockface.preview;

import java.util.List;

public final class LoaderAnimations {
    /**
     * Twenty entries in a list from Arrays.asList, which is fixed-size and shared by every user.
     * set replaces an entry for all readers, while add or remove throws
     * UnsupportedOperationException. The numbers are passed as written, so editing one changes
     * only that entry.
     */
    public static final List<DemoWallPaperItem> animations = java.util.Arrays.asList(new DemoWallPaperItem[]{new DemoWallPaperItem("welcome.json", -10.498657f, -113.37579f, 2.587088f, 7), new DemoWallPaperItem("chameleon_changing_colour.json", -3.1756897f, -46.434677f, 1.614047f, 2), new DemoWallPaperItem("butterfly.json", 0.5014038f, -159.43658f, 2.7185583f, 5), new DemoWallPaperItem("car_ride.json", -40.25293f, -153.3772f, 3.259165f, 6), new DemoWallPaperItem("girl_with_suitcase.json", -16.671722f, -18.687042f, 1.4067265f, 2), new DemoWallPaperItem("colorful_loader.json", 226.98666f, -26.93702f, 1.4789922f, 1), new DemoWallPaperItem("wine_is_love.json", 2.8241882f, -14.249756f, 1.4009957f, 3), new DemoWallPaperItem("human_walking.json", -68.039734f, -10.062149f, 1.3232712f, 2), new DemoWallPaperItem("palm_dude.json", 218.17395f, -61.685883f, 1.5903858f, 4), new DemoWallPaperItem("lazy_cat.json", 50.375305f, -47.876556f, 2.076948f, 6), new DemoWallPaperItem("circle_blast.json", -240.0f, -370.0f, 5.0f, 3), new DemoWallPaperItem("cycle_lady.json", -10.614502f, -45.875214f, 1.8000534f, 5), new DemoWallPaperItem("walking_dog.json", 25.949646f, 20.31607f, 1.288067f, 2), new DemoWallPaperItem("loader_v25.json", -112.5f, -242.5f, 3.72499f, 3), new DemoWallPaperItem("tempus.json", 208.42197f, -67.235825f, 1.8647678f, 1), new DemoWallPaperItem("superhero.json", -57.82617f, -19.56369f, 1.7215209f, 2), new DemoWallPaperItem("sleep_panda.json", 38.306915f, -133.56293f, 2.7110472f, 6), new DemoWallPaperItem("meditating_man_1.json", 236.73315f, -20.188484f, 1.6837497f, 1), new DemoWallPaperItem("scooter_buds.json", 9.261017f, -23.750092f, 1.5551792f, 2), new DemoWallPaperItem("lost_in_space.json", -48.549393f, -67.43735f, 1.950112f, 2)});
}
