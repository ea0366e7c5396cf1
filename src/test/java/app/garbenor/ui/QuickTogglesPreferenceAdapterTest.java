package app.garbenor.ui;

import static apps.ijp.garbenor.db.GarbeNorDatabaseTest.firstRows;
import static apps.ijp.garbenor.db.GarbeNorDatabaseTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.data.QuickToggles;
import apps.garbenor.GarbeNorSettings;
import apps.garbenor.R;
import apps.ijp.garbenor.db.GarbeNorDatabase;
import apps.ijp.garbenor.db.GarbeNorDatabaseTest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/**
 * The quick-toggle list, opened from the launcher activity's menu, removes, reorders and adds
 * toggles and saves them as quick-toggle rows; a free user enables six at most.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // room for the whole list
public class QuickTogglesPreferenceAdapterTest {
    private static final String PKG = "apps.garbenor";
    private final Application app = RuntimeEnvironment.getApplication();
    private GarbeNorSettings settings;

    @Before
    public void openLauncher() throws Exception {
        // A routine: a widget provider the add-routine dialog offers, bound without asking.
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(PKG, PKG + ".DemoWidget");
        info.providerInfo = new ActivityInfo();
        info.providerInfo.packageName = PKG;
        info.providerInfo.name = PKG + ".DemoWidget";
        info.providerInfo.nonLocalizedLabel = "Routine";
        info.providerInfo.applicationInfo = app.getApplicationInfo();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        shadowOf(manager).addInstalledProvider(info);
        shadowOf(manager).addInstalledProvidersForProfile(null, info);
        shadowOf(manager).setAllowedToBindAppWidgets(true);
        settings = Robolectric.buildActivity(GarbeNorSettings.class).setup().get();
        // The fresh database is seeded: its toggles come before the widget row.
        firstRows(GarbeNorDatabase.Companion.getInstance(app).dao().observeGarbeNorWidgets());
        idleUntil(() -> settings.getOsProperties() != null);
    }

    @After
    public void closeDatabase() {
        GarbeNorDatabaseTest.closeAppDatabase();
    }

    /** Opens the list from the menu and waits for its toggles. */
    private RecyclerView openList() throws Exception {
        settings.onOptionsItemSelected(new RoboMenuItem(R.id.quickToggles));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) settings.getSupportFragmentManager().findFragmentById(R.id.mainLayout).getView();
        idleUntil(() -> list.getAdapter().getItemCount() > 1 && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    private static String labels(List<QuickToggles> toggles) {
        List<String> out = new ArrayList<>();
        for (QuickToggles t : toggles) out.add(t.bixbyWidgetLabel);
        return String.join(",", out);
    }

    private static String shown(RecyclerView list) {
        return labels(((QuickTogglesPreferenceAdapter) list.getAdapter()).quickToggles);
    }

    /** The view id of the row at position, once the list has laid it out. */
    private static View row(RecyclerView list, int position, int id) throws Exception {
        list.scrollToPosition(position);
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null && !list.isLayoutRequested());
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The footer's add button, then the provider in the widget dialog; waits for the new row. */
    private void addRoutine(RecyclerView list) throws Exception {
        int count = list.getAdapter().getItemCount();
        row(list, count - 1, R.id.addRoutine).performClick();
        RecyclerView widgets = find(settings.getDialog().getWindow().getDecorView(), RecyclerView.class);
        // Robolectric gives the dialog's list no height: it is laid out here.
        widgets.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        widgets.layout(0, 0, 480, 480);
        widgets.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == count + 1);
    }

    /** Drags the row at from by its handle until it is over the row at to, and lets go. */
    private void drag(RecyclerView list, int from, int to) throws Exception {
        View handle = row(list, from, R.id.forProperAlignment);
        View moved = list.findViewHolderForAdapterPosition(from).itemView;
        float x = moved.getLeft() + handle.getLeft() + 1;
        float y = moved.getTop() + handle.getTop() + 1;
        float dy = list.findViewHolderForAdapterPosition(to).itemView.getTop() - moved.getTop() - 1;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The first move only turns the gesture over to the drag (ItemTouchHelper intercepts it).
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_MOVE, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void removesMovesAndAddsTogglesAndKeepsTheirOrder() throws Exception {
        RecyclerView list = openList();
        addRoutine(list);
        assertEquals("Bluetooth,Flashlight,DND,Caffeinate,Routine", shown(list));

        row(list, 4, R.id.deleteBtn).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == 5);
        drag(list, 3, 0);
        idleUntil(() -> shown(list).startsWith("Caffeinate"));
        // The dragged order is stored before a routine is added after it.
        idleUntil(() -> labels(firstRows(GarbeNorDatabase.Companion.getInstance(app).dao().observeQuiverTables()))
                .equals("Caffeinate,Bluetooth,Flashlight,DND"));
        addRoutine(list);

        settings.getOnBackPressedDispatcher().onBackPressed();
        RecyclerView reopened = openList();
        String order = "Caffeinate,Bluetooth,Flashlight,DND,Routine";
        assertEquals(order, shown(reopened));
        assertEquals(order, labels(firstRows(GarbeNorDatabase.Companion.getInstance(app).dao().observeQuiverTables())));
    }

    @Test
    public void aFreeUserEnablesSixTogglesAtMost() throws Exception {
        RecyclerView list = openList();
        for (int i = 0; i < 3; i++) addRoutine(list);
        LiveData<List<QuickToggles>> rows = GarbeNorDatabase.Companion.getInstance(app).dao().observeQuiverTables();
        rows.observeForever(value -> { });
        for (int position = 4; position < 6; position++) {
            ((CompoundButton) row(list, position, R.id.widgetSwitch)).setChecked(true);
            int enabled = position + 1;
            idleUntil(() -> enabled(rows.getValue()) == enabled);
        }

        CompoundButton seventh = (CompoundButton) row(list, 6, R.id.widgetSwitch);
        seventh.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(seventh.isChecked());
        assertEquals(app.getString(R.string.more_toggles), ShadowToast.getTextOfLatestToast());
        idleUntil(() -> enabled(rows.getValue()) == 6);
    }

    private static int enabled(List<QuickToggles> toggles) {
        int n = 0;
        for (QuickToggles t : toggles == null ? new ArrayList<QuickToggles>() : toggles) if (t.quickToggleSwitch) n++;
        return n;
    }
}
