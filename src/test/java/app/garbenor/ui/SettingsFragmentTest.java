package app.garbenor.ui;

import static apps.ijp.garbenor.db.GarbeNorDatabaseTest.firstRows;
import static apps.ijp.garbenor.db.GarbeNorDatabaseTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;

import apps.garbenor.GarbeNorSettings;
import apps.garbenor.R;
import apps.ijp.garbenor.db.GarbeNorDatabase;
import apps.ijp.garbenor.db.OSProperties;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** J3: the settings page, opened from the launcher activity's menu, saves to OSProperties. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        GarbeNorDatabase db = GarbeNorDatabase.Companion.getINSTANCE();
        if (db != null) {
            db.close();
            GarbeNorDatabase.Companion.setINSTANCE(null);
        }
    }

    /** Starts the activity, waits for the stored properties to build the page, and opens it. */
    private SettingsFragment openPage() throws Exception {
        GarbeNorSettings settings = Robolectric.buildActivity(GarbeNorSettings.class).setup().get();
        idleUntil(() -> settings.getBatteryFragment() != null);
        settings.onOptionsItemSelected(new RoboMenuItem(R.id.settingsPage));
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment page = settings.getBatteryFragment();
        assertEquals(true, page.isResumed());
        return page;
    }

    private OSProperties storedRow() throws Exception {
        return firstRows(GarbeNorDatabase.Companion.getInstance(app).dao().observeOSProperties()).get(0);
    }

    @Test
    public void pickedScreenTimeoutIsSavedToOSProperties() throws Exception {
        SettingsFragment page = openPage();
        AutoCompleteTextView timeout = page.fullBinding.sTimeout;

        timeout.getOnItemClickListener().onItemClick(null, null, 3, 3);

        idleUntil(() -> storedRow().getSamay() == 3);
    }

    @Test
    public void freeUserIsRefusedTheListDrawerStyle() throws Exception {
        SettingsFragment page = openPage();
        RadioButton list = page.getView().findViewById(R.id.appDrawerStyleList);

        list.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.sdp_app_drawer_style_list), ShadowToast.getTextOfLatestToast());
        assertFalse(page.settingsStore.getProperties().getLoinSty());
        assertFalse(storedRow().getLoinSty());
    }
}
