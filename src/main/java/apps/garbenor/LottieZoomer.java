/*
 * Activity that only inflates the zoomer_lottie layout; all its content comes from that layout.
 */
package apps.garbenor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class LottieZoomer extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zoomer_lottie);
    }
}
