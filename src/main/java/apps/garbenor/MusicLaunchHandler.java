/*
 * Function object that takes a package name, with the branch chosen by whether the engine's
 * osProperties value equals absabpark(). The snackbar branch looks up the display name in the
 * engine's appItems2 list; the other branch does no lookup.
 */
package apps.garbenor;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.garbenor.ui.AppDataWithIconDrawable;

/**
 * Handles a request to launch a music app by package name. In the absabpark() mode it only shows a
 * snackbar naming the app. Otherwise it passes the package to launchApp with both flags false.
 */
public final class MusicLaunchHandler extends Lambda implements Function1 {
    public final GarbeNorEngine engine;

    public MusicLaunchHandler(GarbeNorEngine garbeNorEngine) {
        super(1);
        this.engine = garbeNorEngine;
    }

    @Override
    public final Object invoke(Object obj) {
        String musicAppToBeLaunched = (String) obj;
        Intrinsics.checkNotNullParameter(musicAppToBeLaunched, "musicAppToBeLaunched");
        if (this.engine.osProperties.getValer().equals(CoverScreenOSApplicationKt.absabpark())) {
            GarbeNorEngine garbeNorEngine = this.engine;
            // A linear scan keeps the first item whose package matches exactly by contentEquals.
            // Later duplicates are ignored, and an empty list gives null.
            Iterator<AppDataWithIconDrawable> it = garbeNorEngine.appItems2.iterator();
            Object found;
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (((AppDataWithIconDrawable) next).appData.appPackage.contentEquals(musicAppToBeLaunched)) {
                        found = next;
                        break;
                    }
                } else {
                    found = null;
                    break;
                }
            }
            AppDataWithIconDrawable appDataWithIconDrawable = (AppDataWithIconDrawable) found;
            // With no matching item, or an item with null appData, the name is null and is still
            // formatted into the message.
            String appName = (appDataWithIconDrawable == null || appDataWithIconDrawable.appData == null)
                    ? null : appDataWithIconDrawable.appData.appName;
            // The name is passed as the only format argument of get_sdp_mlaunch.
            String string = garbeNorEngine.getString(R.string.get_sdp_mlaunch, new Object[]{appName});
            Intrinsics.checkNotNullExpressionValue(string, "getString(\n             \u2026                        )");
            garbeNorEngine.showSnackbar(string, true);
        } else {
            // launchApp receives the package without any check against appItems2.
            this.engine.launchApp(musicAppToBeLaunched, false, false);
        }
        return Unit.INSTANCE;
    }
}
