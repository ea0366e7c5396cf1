package apps.garbenor;

import android.os.Bundle;

import app.garbenor.ui.RotatingEdgeView;

/**
 * Activity whose entire content is a single RotatingEdgeView.
 */
public class EdgeDemo extends m.c_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new RotatingEdgeView(this));
    }
}
