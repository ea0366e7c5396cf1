package app.garbenor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.data.QuickToggles;
import app.widget.data.ThirdPartyWidgets;
import apps.garbenor.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J7: the quick toggles list adds, removes and reorders toggles; at most six are enabled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QuickTogglesPreferenceAdapterTest {
    /** The list's host as the settings screen would be: it records what the list reports. */
    static final class Host implements GarbeNorCallback {
        final List<String> events = new ArrayList<>();
        public void onAddRoutineClicked() { events.add("add"); }
        public void onRoutineSettingsClicked() { events.add("routines"); }
        public void onOrderChanged(ArrayList<QuickToggles> toggles) { events.add("order " + labels(toggles)); }
        public void onAppsLoaded(ArrayList<QuickToggles> shortcuts) { }
        public void onWidgetsLoaded(ArrayList<ThirdPartyWidgets> widgets) { }
        public void onPackageSelected(String entry) { events.add("message " + entry); }
        public void onShortcutConfigured(String metadata, String packageName, String className, boolean pinned) { }
        public void onItemRemoved(QuickToggles item) { events.add("removed " + item.bixbyWidgetLabel); }
        public void onPositionChanged(int dx) { }
        public void onWidgetAdded(ThirdPartyWidgets widget) { }
        public void onItemSelected(QuickToggles item) { events.add("selected " + item.bixbyWidgetLabel + " " + item.quickToggleSwitch); }
        public void onWidgetRemoved(ThirdPartyWidgets widget) { }
        public void onRefresh() { }
    }

    static String labels(List<QuickToggles> toggles) {
        StringBuilder out = new StringBuilder();
        for (QuickToggles t : toggles) out.append(t.bixbyWidgetLabel);
        return out.toString();
    }

    static QuickToggles toggle(int id, String label, boolean on) {
        return new QuickToggles(id, 0, id, id, "com.example.routines", "Widget" + id, label, on);
    }

    private RecyclerView list(Activity activity, QuickTogglesPreferenceAdapter adapter) {
        RecyclerView rv = new RecyclerView(activity);
        rv.setItemAnimator(null);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        return rv;
    }

    @Test
    public void addsRemovesAndReordersToggles() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.Theme_GarbeNor);
        Host host = new Host();
        ArrayList<QuickToggles> toggles = new ArrayList<>(Arrays.asList(toggle(1, "A", false), toggle(2, "B", false), toggle(3, "C", false)));
        QuickTogglesPreferenceAdapter adapter = new QuickTogglesPreferenceAdapter(activity, toggles, host, holder -> { }, true);
        RecyclerView rv = list(activity, adapter);

        rv.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.addRoutine).performClick();
        ((CompoundButton) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.widgetSwitch)).setChecked(true);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteBtn).performClick();
        ReorderTouchCallback reorder = new ReorderTouchCallback(adapter, host);
        RecyclerView.ViewHolder first = rv.findViewHolderForAdapterPosition(0);
        reorder.onMove(rv, first, rv.findViewHolderForAdapterPosition(2));
        reorder.clearView(rv, first);

        assertEquals(Arrays.asList("add", "selected B true", "removed A", "order BCA"), host.events);
    }

    @Test
    public void aSeventhEnabledToggleIsRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.Theme_GarbeNor);
        Host host = new Host();
        ArrayList<QuickToggles> toggles = new ArrayList<>();
        for (int i = 0; i < 7; i++) toggles.add(toggle(i, "T" + i, i < 6));
        QuickTogglesPreferenceAdapter adapter = new QuickTogglesPreferenceAdapter(activity, toggles, host, holder -> { }, true);
        RecyclerView rv = list(activity, adapter);

        CompoundButton seventh = rv.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.widgetSwitch);
        seventh.setChecked(true);

        assertFalse(seventh.isChecked());
        assertFalse(toggles.get(6).quickToggleSwitch);
        assertTrue(host.events.contains("message " + activity.getString(R.string.more_toggles)));
    }
}
