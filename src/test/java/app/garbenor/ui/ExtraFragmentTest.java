package app.garbenor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.ui.home.HomePageFragment;
import apps.garbenor.GarbeNorSettings;
import apps.garbenor.R;
import apps.ijp.garbenor.db.GarbeNorDatabaseTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home page's feedback and guide cards open the web board on their page; Back and close return home. */
@RunWith(RobolectricTestRunner.class)
public class ExtraFragmentTest {
    @After
    public void closeDatabase() {
        GarbeNorDatabaseTest.closeAppDatabase();
    }

    @Test
    public void homeCardsOpenTheBoardWithTheirTitleAndPage() {
        GarbeNorSettings settings = Robolectric.buildActivity(GarbeNorSettings.class).setup().get();
        FragmentManager fm = settings.getSupportFragmentManager();
        HomePageFragment home = (HomePageFragment) fm.findFragmentById(R.id.mainLayout);

        home.getBinding().feedbackCard.performClick();
        WebView page = board(fm, "Feedback");
        assertEquals("https://github.com/example-user/garbenor/issues", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        settings.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(home, fm.findFragmentById(R.id.mainLayout));

        home.getBinding().guideCard.performClick();
        page = board(fm, "Guide");
        assertEquals("https://github.com/example-user/garbenor/wiki", shadowOf(page).getLastLoadedUrl());
        ((ExtraFragment) fm.findFragmentById(R.id.mainLayout)).requireView().findViewById(R.id.closeFeedback).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(home, fm.findFragmentById(R.id.mainLayout));
    }

    /** The board shown over the home page, checked for its title; its web view. */
    private static WebView board(FragmentManager fm, String title) {
        shadowOf(Looper.getMainLooper()).idle();
        ExtraFragment board = (ExtraFragment) fm.findFragmentById(R.id.mainLayout);
        assertEquals(title, ((TextView) board.requireView().findViewById(R.id.webViewBoardTitle)).getText().toString());
        return board.requireView().findViewById(R.id.fDashboard);
    }
}
