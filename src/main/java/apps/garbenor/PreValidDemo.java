/*
 * Shows an empty View after applying CoverScreenOSApplicationKt.vartaboakho and the window flags
 * from vabsonrakho. It closes itself when the starting intent, or any later one, carries the
 * boolean extra glexerfinzc set to true; otherwise it stays open.
 */
package apps.garbenor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public final class PreValidDemo extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoverScreenOSApplicationKt.vartaboakho(this);
        getWindow().addFlags(CoverScreenOSApplicationKt.vabsonrakho());
        setContentView(new View(this));
        Intent setupIntent = getIntent();
        // The same check runs in onNewIntent, so the close request works both for a new instance
        // and for one that is already running.
        if (setupIntent != null && setupIntent.getBooleanExtra("glexerfinzc",false)) {
            finish();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Intent kingkingkil = intent;
        if (kingkingkil != null && kingkingkil.getBooleanExtra("glexerfinzc",false)) {
            finish();
        }
    }
}
