/*
 * A Keyboard that builds each key from XML as usual. It remembers the key whose first code is -4
 * (Keyboard.KEYCODE_DONE) in doneKey, so that key can be found after the layout is parsed.
 */
package app.garbenor.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

public final class DoneKeyKeyboard extends Keyboard {
    /**
     * Null until a done key is parsed. If the layout has several done keys, the last one parsed is
     * kept.
     */
    public Keyboard.Key doneKey;

    public DoneKeyKeyboard(Context context, int i) {
        super(context, i);
    }

    @Override // android.inputmethodservice.Keyboard
    public final Keyboard.Key createKeyFromXml(Resources resources, Keyboard.Row row, int i, int i2, XmlResourceParser xmlResourceParser) {
        Keyboard.Key key = new Keyboard.Key(resources, row, i, i2, xmlResourceParser);
        int[] iArr = key.codes;
        // Only the first code of each key is checked, so a done key must list -4 first.
        int i3 = iArr[0];
        if (i3 == -4) {
            this.doneKey = key;
        } else if (i3 == 32) {
            new Keyboard.Key(resources, row, i, i2, xmlResourceParser);
        } else if (iArr[0] == -101) {
            new Keyboard.Key(resources, row, i, i2, xmlResourceParser);
        }
        return key;
    }
}
