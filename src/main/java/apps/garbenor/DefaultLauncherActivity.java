/*
 * Blank full-screen activity whose life depends on the display it lands on. On the default
 * display, id 0, it finishes as soon as it resumes. On any other display it announces itself by a
 * local broadcast, and it finishes when a local "blzkiL3wnvka" broadcast arrives. The receiver is
 * registered in onCreate and unregistered in onDestroy, so the two calls must stay paired, or a
 * stale receiver would outlive the activity.
 */
package apps.garbenor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

public final class DefaultLauncherActivity extends AppCompatActivity {
    public final BroadcastReceiver finishReceiver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocalBroadcastManager.getInstance(this).registerReceiver(this.finishReceiver, new IntentFilter("blzkiL3wnvka"));
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        // Sets View system UI flag bits on the decor view before any content is attached.
        decorView.setSystemUiVisibility(2050);
        View view = new View(this);
        // -16777216 is opaque black as an ARGB int, so the whole window shows plain black.
        view.setBackgroundColor(-16777216);
        setContentView(view);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.finishReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume, not just once, so moving the activity onto the default display
        // ends it the next time it resumes.
        if (getWindowManager().getDefaultDisplay().getDisplayId() == 0) {
            finish();
        } else {
            // Listeners for this action hear each time the activity resumes on a non-default
            // display. This broadcast stays inside the app's own process.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("bsedefkiL3wnvka"));
        }
    }

    public DefaultLauncherActivity() {
        // The receiver is built in the constructor, so it already exists when onCreate registers
        // it.
        this.finishReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                DefaultLauncherActivity.this.finish();
            }
        };
    }
}
