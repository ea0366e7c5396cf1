package apps.garbenor.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowSettings;

import apps.garbenor.GarbeNorEngine;

// J9: the overlay on the cover is CoverScreenContent's pager over the engine's pages, opening on the app drawer
@RunWith(RobolectricTestRunner.class)
public class CoverPagesTest {
    @Test
    public void overlayShowsThePagerPages() {
        ShadowDisplayManager.addDisplay("w260dp-h200dp");
        ShadowSettings.setCanDrawOverlays(true);
        GarbeNorEngine engine = Robolectric.buildService(GarbeNorEngine.class).create().get();
        engine.onListenerConnected();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(4, engine.getHorizontalPagerState().getPageCount());
        assertEquals(1, engine.getHorizontalPagerState().getCurrentPage());
        assertEquals(3, engine.getVerticalPagerState().getPageCount());
        // The drawer page (apps) and the widgets page, next to it, are composed
        assertNotNull(engine.drawerAdapter);
        assertNotNull(engine.adapterHolder);
    }
}
