package apps.garbenor;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens GarbeNorSettings in a new task on display 0 and closes itself.
 */
public class FlipToOpen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent openGarbeNor = new Intent(this, GarbeNorSettings.class);
        // NEW_TASK starts GarbeNorSettings in a task of its own.
        openGarbeNor.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Display 0 is the default display. The launch targets it whatever display this activity
        // runs on.
        startActivity(openGarbeNor, ActivityOptions.makeBasic().setLaunchDisplayId(0).toBundle());
        finish();
    }
}
