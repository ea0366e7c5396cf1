package app.wallpaper.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ijp.clockface_moto_razr.db.model.WallPaperItem;
import apps.garbenor.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The selected-images strip removes or opens the tapped wallpaper, also after an earlier removal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SelectedImagesAdapterTest {
  private static WallPaperItem item(String id) {
    return new WallPaperItem(0, null, null, null, 1f, null, null, null, id, null, null, null, null, null);
  }

  @Test
  public void removeTakesOutTheTappedImage() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    activity.setTheme(R.style.Theme_GarbeNor);
    WallPaperItem a = item("a"), b = item("b"), c = item("c");
    List<WallPaperItem> images = new ArrayList<>(Arrays.asList(a, b, c));
    List<WallPaperItem> reported = new ArrayList<>();
    List<WallPaperItem> opened = new ArrayList<>();
    SelectedImagesAdapter adapter = new SelectedImagesAdapter(activity, images, true, 0,
        first -> { reported.add(first); return Unit.INSTANCE; }, it -> { opened.add(it); return Unit.INSTANCE; });
    RecyclerView strip = new RecyclerView(activity);
    strip.setItemAnimator(null);
    strip.setLayoutManager(new LinearLayoutManager(activity));
    strip.setAdapter(adapter);
    strip.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    strip.layout(0, 0, 400, 800);
    View rowOfC = strip.findViewHolderForAdapterPosition(2).itemView;

    strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_remove).performClick();
    // A card after the removed one opens its own image, not the one bound at its old index.
    rowOfC.findViewById(R.id.mc_selectedImage).performClick();
    assertEquals(Arrays.asList(c), opened);
    rowOfC.findViewById(R.id.btn_remove).performClick();

    assertEquals(Arrays.asList(b), images);
    assertSame(b, reported.get(0));
    assertEquals(2, reported.size());
  }
}
