/*
 * Holds a fixed, ordered catalogue of twenty bundled animation assets for demo wallpapers. The
 * catalogue is built once when the class is initialised and shared through one static list. Each
 * entry names a JSON asset and carries three floating-point values and an integer, which are
 * handed unchanged to DemoWallPaperItem.
 */
package app.clockface;

import app.clockface.preview.DemoWallPaperItem;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class AnimationCatalog {
    /**
     * The list keeps the array order, so each entry's index is fixed by its position here:
     * welcome.json is at 0 and lost_in_space.json is at 19. Each item gets its numbers exactly as
     * written; for the first entry these are -12.882202, -172.88242, 2.207517 and 7.
     */
    public static final List<DemoWallPaperItem> animations = CollectionsKt.listOf(new DemoWallPaperItem[]{
        new DemoWallPaperItem("welcome.json", -12.882202F, -172.88242F, 2.207517F, 7),
        new DemoWallPaperItem("chameleon_changing_colour.json", -44.69873F, -21.467102F, 1.7400211F, 2),
        new DemoWallPaperItem("butterfly.json", -102.5F, -102.5F, 2.5104773F, 5),
        new DemoWallPaperItem("car_ride.json", -184.3529F, -199.6471F, 3.2279363F, 6),
        new DemoWallPaperItem("girl_with_suitcase.json", -141.00873F, -29.488037F, 1.7360989F, 2),
        new DemoWallPaperItem("colorful_loader.json", 188.35287F, 15.411743F, 1.835892F, 1),
        new DemoWallPaperItem("wine_is_love.json", -4.147003F, -113.9469F, 2.6866515F, 1),
        new DemoWallPaperItem("human_walking.json", -249.37585F, -65.97064F, 1.8171163F, 2),
        new DemoWallPaperItem("palm_dude.json", 12.828766F, -96.02261F, 2.3299222F, 4),
        new DemoWallPaperItem("lazy_cat.json", -140.5F, -140.5F, 2.6616843F, 6),
        new DemoWallPaperItem("circle_blast.json", -725.0F, -725.0F, 5.0F, 3),
        new DemoWallPaperItem("cycle_lady.json", 564.13275F, 384.13306F, 1.015526F, 5),
        new DemoWallPaperItem("walking_dog.json", -11.352905F, 38.058807F, 1.4958465F, 2),
        new DemoWallPaperItem("loader_v25.json", -533.7739F, -588.8823F, 3.9525669F, 3),
        new DemoWallPaperItem("tempus.json", 163.2941F, -140.36401F, 2.2276607F, 1),
        new DemoWallPaperItem("superhero.json", -214.26468F, -140.1471F, 2.509355F, 2),
        new DemoWallPaperItem("sleep_panda.json", -154.44116F, -197.9702F, 2.746062F, 6),
        new DemoWallPaperItem("meditating_man_1.json", -114.4707F, -139.17664F, 2.8129022F, 1),
        new DemoWallPaperItem("scooter_buds.json", -375.2165F, -118.37145F, 2.484638F, 2),
        new DemoWallPaperItem("lost_in_space.json", -177.5F, -177.50012F, 2.329829F, 2)
    });
}
