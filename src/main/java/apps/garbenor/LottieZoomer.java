package apps.garbenor;

import android.os.Bundle;

/**
 * Activity that shows the zoomer_lottie layout and nothing else.
 */
public class LottieZoomer extends m.c_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zoomer_lottie);
    }
}
