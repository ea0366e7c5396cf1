package app.garbenor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import apps.garbenor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** J8: the web board shows its title and loads its page with JavaScript on; close pops it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ExtraFragmentTest {
    @Test
    public void showsThePageAndClosesOnTheButton() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_GarbeNor);
        AppCompatActivity activity = controller.setup().get();
        ExtraFragment board = new ExtraFragment();
        board.url = "https://example.com/board";
        board.title = "Board";
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, board).addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();

        WebView page = board.requireView().findViewById(R.id.fDashboard);
        assertEquals("https://example.com/board", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        assertEquals("Board", ((TextView) board.requireView().findViewById(R.id.webViewBoardTitle)).getText().toString());

        board.requireView().findViewById(R.id.closeFeedback).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(android.R.id.content));
    }
}
