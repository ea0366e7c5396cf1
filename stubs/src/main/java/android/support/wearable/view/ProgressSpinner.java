package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for the Wearable Support Library's ProgressSpinner (com.google.android.support:wearable,
 * which no registry here serves): an indeterminate ProgressBar.
 */
public class ProgressSpinner extends ProgressBar {
    public ProgressSpinner(Context context) {
        super(context);
    }

    public ProgressSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
