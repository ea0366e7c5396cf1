package apps.garbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.garbenor.ui.RotatingEdgeView;

// Edge light: EdgeDemo shows the edge view, whose animator turns it and stops once detached
@RunWith(RobolectricTestRunner.class)
public class EdgeDemoTest {
    @Test
    public void edgeRotatesWhileAttachedAndStopsWhenDetached() {
        EdgeDemo demo = Robolectric.buildActivity(EdgeDemo.class).setup().get();
        ViewGroup content = demo.findViewById(android.R.id.content);
        RotatingEdgeView edge = (RotatingEdgeView) content.getChildAt(0);
        assertNotNull(edge.edgeAnimator);
        // Half of the 1800 ms turn: the listener stores 180 degrees for onDraw
        edge.edgeAnimator.setCurrentPlayTime(900);
        assertEquals(180, edge.getRotationDegrees());
        content.removeView(edge);
        assertFalse(edge.edgeAnimator.isStarted());
    }
}
