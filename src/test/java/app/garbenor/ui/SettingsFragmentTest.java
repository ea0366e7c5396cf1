package app.garbenor.ui;

import static apps.ijp.garbenor.db.GarbeNorDatabaseTest.firstRows;
import static apps.ijp.garbenor.db.GarbeNorDatabaseTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;

import apps.garbenor.GarbeNorSettings;
import apps.garbenor.R;
import apps.ijp.garbenor.db.GarbeNorDatabase;
import apps.ijp.garbenor.db.GarbeNorDatabaseTest;
import apps.ijp.garbenor.db.OSProperties;

import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

/** The settings page, opened from the launcher activity's menu, saves to OSProperties. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        GarbeNorDatabaseTest.closeAppDatabase();
    }

    /** Starts the activity, waits for the stored properties to build the page, and opens it. */
    static SettingsFragment openPage() throws Exception {
        GarbeNorSettings settings = Robolectric.buildActivity(GarbeNorSettings.class).setup().get();
        idleUntil(() -> settings.getBatteryFragment() != null);
        settings.onOptionsItemSelected(new RoboMenuItem(R.id.settingsPage));
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment page = settings.getBatteryFragment();
        assertEquals(true, page.isResumed());
        return page;
    }

    /** Makes the stored user a paid one (a valer other than absabpark()'s), before the page reads it. */
    static void license() throws Exception {
        GarbeNorDatabase db = GarbeNorDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
        firstRows(db.dao().observeOSProperties());
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> db.dao().updateOSProperties(new OSProperties("paid@mail.example"), c));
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

    @Test
    public void notificationDotAndResumeAppsKeepTheirOwnColumns() throws Exception {
        // The dot card is shown on Samsung phones; the seeded row has the dot on, resume apps off.
        ShadowBuild.setBrand("samsung");
        license();
        SettingsFragment page = openPage();
        SwitchMaterial dot = page.fullBinding.notificationDotSwitch;
        assertTrue(dot.isChecked());

        dot.performClick();
        page.getView().findViewById(R.id.resumeAppsSwitch).performClick();
        idleUntil(() -> !storedRow().getRuki() && storedRow().getTuki());

        SettingsFragment reopened = openPage();
        SwitchMaterial resume = reopened.getView().findViewById(R.id.resumeAppsSwitch);
        assertFalse(reopened.fullBinding.notificationDotSwitch.isChecked());
        assertTrue(resume.isChecked());
    }
}
