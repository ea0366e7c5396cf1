package apps.garbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDisplayManager;

import app.garbenor.ui.CoverKeyboardService;
import app.garbenor.ui.T9InputService;

/** MyVP opens the cover keyboard on display 1 and gets the typed text back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoverKeyboardTest {

    @Before
    public void coverDisplayAndFreshKeyboards() {
        ShadowDisplayManager.addDisplay("w260dp-h200dp");
        // Both services are process-wide singletons that CoverOverride builds on first use.
        CoverKeyboardService.instance = null;
        T9InputService.instance = null;
    }

    @Test
    public void qwertyTextTypedOnTheCoverLandsInMyVPsField() {
        MyVP host = Robolectric.buildActivity(MyVP.class).setup().get();
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(CoverOverride.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.options.getInt("android.activity.launchDisplayId"));

        CoverOverride cover = Robolectric.buildActivity(CoverOverride.class, started.intent).setup().get();
        CoverKeyboardService keyboard = CoverKeyboardService.instance;
        keyboard.onKey('h', null);
        keyboard.onKey('i', null);
        keyboard.onKey(-4, null); // Done: the typed text moves to the send field
        cover.getBinding().stap.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("hi", ((EditText) host.findViewById(R.id.inputText)).getText().toString());
        assertTrue(cover.isFinishing());
    }

    @Test
    @Config(qualifiers = "ko")
    public void koreanJamoMergeIntoOneSyllableAndBackspaceTakesOffOnlyTheLastJamo() {
        CoverOverride cover = Robolectric.buildActivity(CoverOverride.class).setup().get();
        CoverKeyboardService keyboard = CoverKeyboardService.instance;
        for (char jamo : "ㄱㅗㅏ".toCharArray()) {
            keyboard.onKey(jamo, null);
        }
        EditText field = cover.getBinding().currentKeyboard.keyboardTextField;
        assertEquals("과", field.getText().toString());
        keyboard.onKey(-5, null);
        assertEquals("고", field.getText().toString());
    }
}
