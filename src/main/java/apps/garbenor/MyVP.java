/*
 * Hosts a text input screen with a large-text EditText and backspace, enter and voice buttons. It
 * also listens for permission-protected broadcasts whose text is inserted into that field, and it
 * opens CoverOverride on display 1. The receiver is registered in onCreate and kept in the
 * receiver field so that onDestroy can unregister it. CoverOverride is started once at the end of
 * onCreate and again each time the voice button is pressed.
 */
package apps.garbenor;

import android.app.ActivityOptions;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import listeners.ActionClickListener;
import app.garbenor.ui.ClickActionListener;

public final class MyVP extends AppCompatActivity {
    public BroadcastReceiver receiver;

    public final void launchCoverOverride() {
        Intent overrideIntent = new Intent(getApplicationContext(), CoverOverride.class);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so CoverOverride starts in a task of its
        // own.
        overrideIntent.addFlags(268435456);
        // The options bundle carries display id 1, so the activity opens there instead of on the
        // current display.
        startActivity(overrideIntent, ActivityOptions.makeBasic().setLaunchDisplayId(1).toBundle());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.garbenor_ime);
        EditText inputTextField = findViewById(R.id.inputText);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, which makes the text 30sp.
        inputTextField.setTextSize(2, 30);
        ((ImageButton) findViewById(R.id.hitBackspace)).setOnClickListener(new ActionClickListener(1, inputTextField));
        ((ImageButton) findViewById(R.id.hitEnter)).setOnClickListener(new ClickActionListener(this, inputTextField, 1));
        // Kind 2 of the shared dispatcher app.colorpicker.ui.ActionClickListener (left out of the
        // build): the voice button opens CoverOverride on the cover display again.
        ((ImageButton) findViewById(R.id.getVoiceInput)).setOnClickListener(v -> launchCoverOverride());
        // Inserts the received text over the current selection of the input field
        BroadcastReceiver imereceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                String stringExtra = intent != null ? intent.getStringExtra("kdeyckck") : null;
                if (stringExtra != null) {
                    EditText $this$insert$iv = inputTextField;
                    // A negative selection index, meaning no cursor, counts as 0, so the replace
                    // below always gets a valid range.
                    int this_$iv = $this$insert$iv.getSelectionStart();
                    if (this_$iv < 0) {
                        this_$iv = 0;
                    }
                    // min and max put the two selection ends in order, so a backwards selection
                    // still works: start 7 and end 3 replace characters 3 to 7, and when start
                    // equals end the text is simply inserted at the cursor.
                    int max = Math.max(this_$iv, $this$insert$iv.getSelectionEnd() >= 0 ? $this$insert$iv.getSelectionEnd() : 0);
                    int min = Math.min(this_$iv, $this$insert$iv.getSelectionEnd() >= 0 ? $this$insert$iv.getSelectionEnd() : 0);
                    Editable $this$insert$iv2 = $this$insert$iv.getText();
                    $this$insert$iv2.replace(min, max, (CharSequence) stringExtra, 0, stringExtra.length());
                }
            }
        };
        // Flag 2 is Context.RECEIVER_EXPORTED, and the permission argument means that only senders
        // holding INTERNAL can deliver the ckck broadcast.
        registerReceiver(imereceiver, new IntentFilter("ckck"), "apps.ijp.garbenor.INTERNAL", null, 2);
        this.receiver = imereceiver;
        launchCoverOverride();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.receiver != null) {
            BroadcastReceiver $this$unregisterReceiver$iv = this.receiver;
            unregisterReceiver($this$unregisterReceiver$iv);
            // Clearing the field keeps the null check above from unregistering the same receiver a
            // second time.
            this.receiver = null;
        }
    }

    public static final int defaultDisplayId = 0;
}
