/*
 * Activity whose whole content is a RotatingEdgeView created in onCreate; it holds no state.
 */
package apps.garbenor;

import android.os.Bundle;

import app.garbenor.ui.RotatingEdgeView;

import androidx.appcompat.app.AppCompatActivity;

public class EdgeDemo extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new RotatingEdgeView(this));
    }
}
