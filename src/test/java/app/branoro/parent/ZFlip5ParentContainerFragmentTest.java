package app.branoro.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.DragEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ijp.clockface_moto_razr.db.app_db.ModuleDatabase;
import app.ijp.clockface_moto_razr.db.model.ClockFace;
import app.ijp.clockface_moto_razr.db.model.MiniWidget;
import app.viewmodel.jobs.MainViewModel;
import appdata.LayoutStateStore;
import apps.garbenor.GarbeNorEngine;
import apps.ijp.garbenor.db.OSProperties;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import launcher.CellSpaceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Z Flip 5 designer shows a stored mini widget in its cell and stores it where it is dropped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ZFlip5ParentContainerFragmentTest {
  private static void waitFor(Callable<Boolean> done) throws Exception {
    for (int i = 0; i < 150 && !done.call(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }

  private static ClockFace storedFace(ModuleDatabase db) throws Exception {
    List<ClockFace> faces = (List<ClockFace>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, cont) -> FlowKt.first(db.clockFaceDao().getAll(), cont));
    return faces.get(faces.size() - 1);
  }

  private static List<MiniWidget> stored(ModuleDatabase db) throws Exception {
    return storedFace(db).getComplications();
  }

  /**
   * Stores a snap-to-grid face with the given widgets and opens the designer on it; each stored
   * widget is drawn as a text view "W<id>".
   */
  private static ZFlip5ParentContainerFragment openDesigner(ModuleDatabase db, List<MiniWidget> widgets) throws Exception {
    ClockFace d = util.DrawableUtils.getDefaultClockFace();
    ClockFace face = new ClockFace(d.getId(), d.getLayoutID(), d.getWallpaperCombo(), d.getActivationTime(), d.isEnabled(),
        d.getBackgroundColor(), d.isRemoveWallpaperAfterTimeoutEnabled(), d.getShowBatteryPercentage(), d.getShowSignalMeter(),
        d.getTimeFormat(), d.getTextColor(), d.getClockFaceTimeout(), widgets,
        d.getStatusBarVisibility(), d.getNotificationEnabled(), "SNAPGRID");
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> db.clockFaceDao().insert(face, cont));
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    FrameLayout host = new FrameLayout(activity);
    host.setId(android.R.id.custom);
    activity.setContentView(host);
    ZFlip5ParentContainerFragment fragment = new ZFlip5ParentContainerFragment();
    fragment.viewModel = new MainViewModel(db.comboDao(), db.clockFaceDao(), db.appLauncherDao());
    fragment.setWidgetViewFactory((id, type, size, free) -> {
      TextView widgetView = new TextView(activity);
      widgetView.setText("W" + id);
      return widgetView;
    });
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, fragment).commitNow();
    waitFor(() -> fragment.getClockFace() != null);
    return fragment;
  }

  /** Opens the size dialog for widget 7 with the given sizes; each size's card holds a widget view. */
  private static void openSizeDialog(ZFlip5ParentContainerFragment fragment, CellSpaceType... sizes) {
    fragment.showWidgetPicker(new HashMap<>(), new ArrayList<>(java.util.Arrays.asList(sizes)), type -> {
      fragment.addCellSpaceView(type, new GarbeNorEngine.CoverWidgetHostView(fragment.requireContext()), new Pair<>(100, 50), 7, "com.example.clock");
      return Unit.INSTANCE;
    }, "com.example.clock", 7);
    View root = fragment.getDialogBinding().getRoot();
    root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
    root.layout(0, 0, 400, root.getMeasuredHeight());
  }

  /** DragEvent has no public factory: the hidden obtain() gets the action, x, y and local state. */
  private static DragEvent drag(int action, float x, float y, Object localState) throws Exception {
    Method obtain = null;
    for (Method m : DragEvent.class.getDeclaredMethods()) {
      if (m.getName().equals("obtain") && (obtain == null || m.getParameterCount() > obtain.getParameterCount())) obtain = m;
    }
    Class<?>[] types = obtain.getParameterTypes();
    Object[] args = new Object[types.length];
    int ints = 0, floats = 0;
    for (int i = 0; i < types.length; i++) {
      if (types[i] == int.class) args[i] = ints++ == 0 ? action : 0;
      else if (types[i] == float.class) args[i] = floats++ == 0 ? x : floats == 2 ? y : 0f;
      else if (types[i] == boolean.class) args[i] = false;
      else if (types[i] == Object.class) args[i] = localState;
    }
    obtain.setAccessible(true);
    return (DragEvent) obtain.invoke(null, args);
  }

  /** The drag listener the fragment set on the grid (View keeps it in its ListenerInfo). */
  private static View.OnDragListener dragListenerOf(View view) throws Exception {
    Field info = View.class.getDeclaredField("mListenerInfo");
    info.setAccessible(true);
    Object listeners = info.get(view);
    Field drag = listeners.getClass().getDeclaredField("mOnDragListener");
    drag.setAccessible(true);
    return (View.OnDragListener) drag.get(listeners);
  }

  @Test
  public void storedWidgetIsShownAndDroppedCellIsStored() throws Exception {
    ModuleDatabase db = ModuleDatabase.Companion.buildDatabase(RuntimeEnvironment.getApplication(), false);
    MiniWidget widget = new MiniWidget("11", "SINGLE_CELL_WIDGET", 7, "com.example.clock", 0f, 0f, false);
    ZFlip5ParentContainerFragment fragment = openDesigner(db, Collections.singletonList(widget));
    View root = fragment.getBinding().getRoot();
    FrameLayout cells = fragment.getBinding().getCsosHomeScreenHost().getMiniWidgetContainer();
    waitFor(() -> cells.getChildCount() == 1);
    root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 400, 800);
    assertEquals("11", cells.getChildAt(0).getTag());
    assertTrue(fragment.getCellOccupancy().get(1)[1]);
    // A tap reports the widget's id as the selected slot.
    int[] tapped = {-1};
    fragment.setOnSlotSelected(id -> { tapped[0] = id; return Unit.INSTANCE; });
    cells.getChildAt(0).performClick();
    assertEquals(7, tapped[0]);

    // Long-press the widget, then drag it over cell (2, 2) of the grid and drop it there.
    View cell = cells.getChildAt(0);
    cell.performLongClick();
    waitFor(() -> fragment.getSelectedWidget() != null);
    View.OnDragListener grid = dragListenerOf(cells);
    grid.onDrag(cells, drag(DragEvent.ACTION_DRAG_ENTERED, 0f, 0f, cell));
    waitFor(() -> stored(db).isEmpty());
    assertTrue(stored(db).isEmpty());
    // The grid may be laid out again at the window's width: aim at the middle of cell (2, 2).
    float x = cells.getWidth() * 0.625f, y = cells.getHeight() * 0.625f;
    grid.onDrag(cells, drag(DragEvent.ACTION_DRAG_LOCATION, x, y, cell));
    grid.onDrag(cells, drag(DragEvent.ACTION_DROP, x, y, cell));

    waitFor(() -> stored(db).size() == 1);
    MiniWidget moved = stored(db).get(0);
    assertEquals("22", moved.getStartIndex());
    assertEquals(7, moved.getAppWidgetId());
    assertEquals("SINGLE_CELL_WIDGET", moved.getType());
    waitFor(() -> cells.getChildCount() == 1 && "22".equals(cells.getChildAt(0).getTag()));
    assertEquals("22", cells.getChildAt(0).getTag());

    // The size dialog of a placed widget opens in resize mode; resizing shows the size cards.
    openSizeDialog(fragment, CellSpaceType.HORIZONTAL_TWO);
    LinearLayout sizes = fragment.getDialogBinding().getRvWidgetSelectionLists();
    assertEquals(View.GONE, sizes.getVisibility());
    fragment.getDialogBinding().getBtnResize().performClick();
    assertEquals(View.VISIBLE, sizes.getVisibility());
  }

  @Test
  public void sizeDialogDropStoresTheChosenSizeAndRefusesAFreeUser() throws Exception {
    System.loadLibrary("csos"); // absabpark(), as CoverScreenOSApplication loads it
    ModuleDatabase db = ModuleDatabase.Companion.buildDatabase(RuntimeEnvironment.getApplication(), false);
    ZFlip5ParentContainerFragment fragment = openDesigner(db, Collections.emptyList());
    openSizeDialog(fragment, CellSpaceType.HORIZONTAL_TWO);
    // Long-press the 2x1 card, then drag it over cell (1, 0) of the dialog's grid and drop it.
    LinearLayout card = (LinearLayout) ((FrameLayout) fragment.getDialogBinding().getRvWidgetSelectionLists().getChildAt(0)).getChildAt(0);
    assertEquals("2x1", ((TextView) card.getChildAt(0)).getText().toString());
    View content = card.getChildAt(1);
    content.performLongClick();
    waitFor(() -> fragment.getCellSpaceType() == CellSpaceType.HORIZONTAL_TWO && fragment.getSelectedWidget() != null);
    FrameLayout grid = fragment.getDialogBinding().getCsosHomescreenInDialog().getMiniWidgetContainer();
    View.OnDragListener drop = dragListenerOf(grid);
    float x = grid.getWidth() * 0.125f, y = grid.getHeight() * 0.375f;

    // A free user (no licence: the host is not the settings screen) gets the Support Dev Pack offer.
    for (int action : new int[] {DragEvent.ACTION_DRAG_ENTERED, DragEvent.ACTION_DRAG_LOCATION, DragEvent.ACTION_DROP}) {
      drop.onDrag(grid, drag(action, x, y, content));
    }
    assertEquals(View.VISIBLE, fragment.getDialogBinding().getLimitWarningView().getVisibility());
    assertEquals("To add more than 0 widgets get Support Dev Pack", fragment.getDialogBinding().getLimitWarningText().getText().toString());
    assertTrue(stored(db).isEmpty());

    // A licensed user's drop stores the widget with the chosen size at the block's first cell.
    fragment.setLayoutState(new LayoutStateStore(() -> new OSProperties("licensed@mail.example")));
    for (int action : new int[] {DragEvent.ACTION_DRAG_ENTERED, DragEvent.ACTION_DRAG_LOCATION, DragEvent.ACTION_DROP}) {
      drop.onDrag(grid, drag(action, x, y, content));
    }
    waitFor(() -> stored(db).size() == 1);
    MiniWidget placed = stored(db).get(0);
    assertEquals("HORIZONTAL_TWO", placed.getType());
    assertEquals("10", placed.getStartIndex());
    assertEquals(7, placed.getAppWidgetId());
    assertEquals(View.GONE, fragment.getDialogBinding().getLimitWarningView().getVisibility());
  }

  @Test
  public void switchesStoreTheFaceEnabledAndFreeFormAndTheDesignerStopsSnapping() throws Exception {
    ModuleDatabase db = ModuleDatabase.Companion.buildDatabase(RuntimeEnvironment.getApplication(), false);
    ZFlip5ParentContainerFragment fragment = openDesigner(db, Collections.emptyList());
    boolean enabled = storedFace(db).isEnabled();
    fragment.getBinding().getBtnSwitch().toggle();
    waitFor(() -> storedFace(db).isEnabled() != enabled && fragment.getClockFace().isEnabled() != enabled);
    assertEquals(!enabled, storedFace(db).isEnabled());

    // The size dialog's requests leave the switch storing, with the face shown.
    openSizeDialog(fragment);
    fragment.getBinding().getBtnSwitch().toggle();
    waitFor(() -> storedFace(db).isEnabled() == enabled);
    assertEquals(enabled, storedFace(db).isEnabled());

    CompoundButton snap = fragment.getDialogBinding().getSwitchSnap();
    assertTrue(snap.isChecked());

    snap.setChecked(false);
    waitFor(() -> "FREEFORM".equals(storedFace(db).getWidgetMode()) && !fragment.getSnapToGrid());
    assertEquals("FREEFORM", storedFace(db).getWidgetMode());
    assertFalse(fragment.getSnapToGrid());
  }

  @Test
  public void airplaneModeShowsTheAirplaneIconInPlaceOfTheSignalBars() throws Exception {
    android.provider.Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
        android.provider.Settings.Global.AIRPLANE_MODE_ON, 1);
    ModuleDatabase db = ModuleDatabase.Companion.buildDatabase(RuntimeEnvironment.getApplication(), false);
    ZFlip5ParentContainerFragment fragment = openDesigner(db, Collections.emptyList());
    databinding.CsosHomeScreenBinding preview = fragment.getBinding().getCsosHomeScreenHost();
    waitFor(() -> preview.getNetworkStatusIcon().getVisibility() == View.VISIBLE);
    assertEquals(View.VISIBLE, preview.getNetworkStatusIcon().getVisibility());
    assertEquals(View.GONE, preview.getSignalStrength().getVisibility());
    assertEquals(apps.garbenor.R.drawable.airplanemode_active,
        shadowOf(preview.getNetworkStatusIcon().getDrawable()).getCreatedFromResId());
  }
}
