package app.branoro.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ijp.clockface_moto_razr.db.app_db.ModuleDatabase;
import app.ijp.clockface_moto_razr.db.model.ClockFace;
import app.viewmodel.jobs.MainViewModel;
import apps.garbenor.R;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Z Flip 5 layout picker stores the chosen clock layout and highlights it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ClockLayoutSelectionForZFlip5FragmentTest {
  private static void waitFor(Callable<Boolean> done) throws Exception {
    for (int i = 0; i < 150 && !done.call(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }

  private static int storedLayout(ModuleDatabase db) throws Exception {
    List<ClockFace> faces = (List<ClockFace>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, cont) -> FlowKt.first(db.clockFaceDao().getAll(), cont));
    return faces.get(faces.size() - 1).getLayoutID();
  }

  @Test
  public void tappedLayoutIsStoredAndHighlighted() throws Exception {
    ModuleDatabase db = ModuleDatabase.Companion.buildDatabase(RuntimeEnvironment.getApplication(), false);
    ClockFace face = util.DrawableUtils.getDefaultClockFace();
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> db.clockFaceDao().insert(face, cont));

    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    FrameLayout host = new FrameLayout(activity);
    host.setId(android.R.id.custom);
    activity.setContentView(host);
    ClockLayoutSelectionForZFlip5Fragment fragment = new ClockLayoutSelectionForZFlip5Fragment();
    fragment.setViewModel(new MainViewModel(db.comboDao(), db.clockFaceDao(), db.appLauncherDao()));
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, fragment).commitNow();
    waitFor(() -> fragment.getSelectedLayoutIndex() != null);
    assertEquals(Integer.valueOf(6), fragment.getSelectedLayoutIndex());

    RecyclerView cards = fragment.getBinding().rvClockFacesLayouts;
    cards.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
    cards.layout(0, 0, 600, 3000);
    cards.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.clock_face_layout_holder).performClick();

    waitFor(() -> storedLayout(db) == 3);
    assertEquals(3, storedLayout(db));
    waitFor(() -> ((View) fragment.getBinding().layout4.getParent()).getBackground() != null);
    assertNotNull(((View) fragment.getBinding().layout4.getParent()).getBackground());
    assertNull(((View) fragment.getBinding().layout1.getParent()).getBackground());
  }
}
