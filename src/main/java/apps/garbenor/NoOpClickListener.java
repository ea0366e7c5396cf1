/*
 * Click listener that ignores every click; DemoWidget sets it on its second button.
 */
package apps.garbenor;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
