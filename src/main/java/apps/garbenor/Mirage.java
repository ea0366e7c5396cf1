/*
 * On each resume, sends two broadcasts with different actions, each carrying one string extra and
 * limited to receivers holding the apps.ijp.garbenor.INTERNAL permission, and then finishes.
 */
package apps.garbenor;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class Mirage extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Intent intent = new Intent("lkcxwekzc");
        intent.putExtra("sueprzxhwsi", "chamKohulazr");
        // The second argument of sendBroadcast restricts delivery to receivers that hold this
        // permission.
        sendBroadcast(intent, "apps.ijp.garbenor.INTERNAL");
        Intent push = new Intent("znqkjfd23");
        push.putExtra("suepbzazhwsi","chamKohulazr");
        sendBroadcast(push, "apps.ijp.garbenor.INTERNAL");
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Finishing here as well closes the activity whenever it leaves the foreground.
        finish();
    }
}
