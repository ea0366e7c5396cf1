/*
 * Runs a soft keyboard with three layouts: letters, symbols and shifted symbols.
 * onInitializeInterface builds them from XML, onStartInput picks one per field and
 * onStartInputView puts that choice on screen. onKey handles presses: it swaps layouts, manages
 * one-shot shift and double-tap caps lock, and hands typed characters and the whole field text to
 * an AppActionListener instead of committing them. Only delete reaches the editor directly, as key
 * events. The keyboard view and the input connection are public fields this class reads but never
 * fills in, so the view must be assigned before onCreateInputView runs.
 */
package app.garbenor.ui;

import android.content.Context;
import android.content.res.Resources;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import apps.garbenor.CoverIME;
import apps.garbenor.R;

import app.subscribe.billing.BillingSkus;

public final class CoverKeyboardService extends InputMethodService implements KeyboardView.OnKeyboardActionListener {

    /**
     * Used for resources and the locale check in place of the service's own context.
     */
    public final Context context;
    /**
     * Receives every typed character, the done and swipe-down text, the toast text and, in Korean
     * mode, the delete press.
     */
    public AppActionListener imeListener;

    public static CoverKeyboardService instance;
    public CoverIME keyboardView;
    public DoneKeyKeyboard alphaKeyboard;
    public DoneKeyKeyboard symbolsKeyboard;
    public DoneKeyKeyboard symbolsShiftKeyboard;
    /**
     * Layout chosen by onStartInput for the next onStartInputView. setKeyboard does not update it,
     * so after a shift, swipe or mode change it can differ from the layout on screen.
     */
    public DoneKeyKeyboard currentKeyboard;
    /**
     * Returned by getCurrentInputConnection in place of the framework's connection. This class
     * never sets it beyond null, so delete, the caps-mode lookup and both full-text reads depend
     * on it being assigned from outside.
     */
    public InputConnection inputConnection = null;
    /**
     * Set to true only in onInitializeInterface, when the first locale is Korean. It turns delete
     * into a listener refresh and enables the shifted jamo mapping.
     */
    public boolean isKorean = false;
    public boolean capsLock;
    /**
     * Time in ms of the last lone shift tap, or 0 right after a double tap, so a third quick tap
     * is not taken as another double tap.
     */
    public long lastShiftTapTime;
    /**
     * Width from getMaxWidth when the layouts were last rebuilt.
     */
    public int lastMaxWidth;

    public CoverKeyboardService(Context context, AppActionListener imeActions) {
        this.context = context;
        this.imeListener = imeActions;
    }

    public final void setKeyboard(DoneKeyKeyboard keyboardLayout) {
        this.keyboardView.setKeyboard(keyboardLayout);
    }

    /**
     * Only the letters layout is affected; on either symbols page the call does nothing. The shift
     * flag comes from the editor's caps mode at the cursor, which is nonzero when the field asks
     * for a capital there, and caps lock forces it on. So with sentence capitalization a letter at
     * a sentence start is shifted, and after it is typed this runs again and shift drops.
     */
    public final void updateShiftState(EditorInfo editorInfo) {
        if (editorInfo != null && this.keyboardView != null && this.alphaKeyboard == this.keyboardView.getKeyboard()) {
            EditorInfo currentInputEditorInfo = getCurrentInputEditorInfo();
            int i = 0;
            // The framework's current EditorInfo only gates the lookup; the caps mode itself is
            // asked for with the inputType of the editorInfo passed in. With no connection or a
            // TYPE_NULL field the mode stays 0.
            if (currentInputEditorInfo != null && currentInputEditorInfo.inputType != EditorInfo.TYPE_NULL && this.inputConnection != null) {
                i = this.inputConnection.getCursorCapsMode(editorInfo.inputType);
            }
            CoverIME coverIME = this.keyboardView;
            boolean z = this.capsLock;
            if (z) {
                i = 1;
            }
            coverIME.setShifted(i != 0 || z);
        }
    }

    @Override
    public final InputConnection getCurrentInputConnection() {
        return this.inputConnection;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public final View onCreateInputView() {
        // Key previews are turned off. The view returned is the externally provided keyboardView,
        // which opens on the letters layout until onStartInputView applies currentKeyboard.
        this.keyboardView.setOnKeyboardActionListener(this);
        this.keyboardView.setPreviewEnabled(false);
        setKeyboard(this.alphaKeyboard);
        return this.keyboardView;
    }

    @Override
    public final void onFinishInput() {
        super.onFinishInput();
        // Resets the choice so a later field starts on letters unless onStartInput picks symbols.
        this.currentKeyboard = this.alphaKeyboard;
        CoverIME coverIME = this.keyboardView;
        if (coverIME != null) {
            coverIME.closing();
        }
    }

    @Override
    public final void onInitializeInterface() {
        // Layouts are rebuilt only when the width from getMaxWidth changes. On the first call
        // alphaKeyboard is null, so the width is not stored. A next call with, for example, 1080
        // then differs from the stored 0, records 1080 and rebuilds once more.
        DoneKeyKeyboard keyboardLayout = this.alphaKeyboard;
        if (keyboardLayout != null) {
            int maxWidth = getMaxWidth();
            if (maxWidth == this.lastMaxWidth) {
                return;
            }
            this.lastMaxWidth = maxWidth;
        }
        int i = BillingSkus.isSpecialBrand() ? R.xml.qwerty_n2 : R.xml.qwerty;

        int i2 = BillingSkus.isSpecialBrand() ? R.xml.symbols_n2 : R.xml.symbols;
        Context context = this.context;
        // Only the first locale of the configuration decides. A language of "ko" swaps the letters
        // and symbols layouts for their Korean versions, while the shifted symbols layout is the
        // same in both cases.
        if (context.getResources().getConfiguration().getLocales().get(0).getLanguage().contentEquals("ko")) {
            i = BillingSkus.isSpecialBrand() ? R.xml.qwerty_ko_n2 : R.xml.qwerty_ko;
            i2 = BillingSkus.isSpecialBrand() ? R.xml.symbols_ko_n2 : R.xml.symbols_ko;
            this.isKorean = true;
        }
        this.alphaKeyboard = new DoneKeyKeyboard(context, i);
        this.symbolsKeyboard = new DoneKeyKeyboard(context, i2);
        int i3 = BillingSkus.isSpecialBrand() ? R.xml.symbols_shift_n2 : R.xml.symbols_shift;
        this.symbolsShiftKeyboard = new DoneKeyKeyboard(context, i3);
    }

    @Override
    public final void onKey(int i, int[] iArr) {
        // Codes -4, -5, -1 and -2 are the framework Keyboard constants for done, delete, shift and
        // mode change. A code not matched by any branch is treated as a character.
        if (i == -4) {
            // Done sends the field's whole text to the listener through swipeDown rather than
            // performing an editor action.
            swipeDown();
        } else if (i == -5) {
            // In Korean mode delete never reaches the editor as a key event; the listener's
            // refresh runs instead and shift is not recomputed.
            if (this.isKorean) {
                imeListener.refresh();
            } else {
                InputConnection inputConnection = this.inputConnection;
                if (inputConnection != null) {
                    // Sends KEYCODE_DEL (67) as a down event (action 0) followed by an up event
                    // (action 1), so the editor sees one complete key stroke.
                    inputConnection.sendKeyEvent(new KeyEvent(0, 67));
                    inputConnection.sendKeyEvent(new KeyEvent(1, 67));
                }
                updateShiftState(getCurrentInputEditorInfo());
            }
        } else if (i == -1) {
            if (this.keyboardView != null) {
                Keyboard keyboard = this.keyboardView.getKeyboard();
                if (this.alphaKeyboard == keyboard) {
                    // A second shift tap within 800 ms toggles caps lock
                    long currentTimeMillis = System.currentTimeMillis();
                    // Taps at 1000 ms and 1500 ms fall within 800 ms, so caps lock flips and the
                    // stored time becomes 0. A third tap at 1900 ms is then a plain tap, and it
                    // leaves the view shifted because caps lock is on.
                    if (this.lastShiftTapTime + 800 > currentTimeMillis) {
                        this.capsLock = !this.capsLock;
                        currentTimeMillis = 0;
                    }
                    this.lastShiftTapTime = currentTimeMillis;
                    CoverIME coverIME = this.keyboardView;
                    coverIME.setShifted(this.capsLock || !coverIME.isShifted());
                } else if (keyboard == this.symbolsKeyboard) {
                    // On the symbols pages shift flips between the plain and shifted layouts,
                    // setting the same shift flag on both so that either one shows it.
                    this.symbolsKeyboard.setShifted(true);
                    setKeyboard(this.symbolsShiftKeyboard);
                    this.symbolsShiftKeyboard.setShifted(true);
                } else if (keyboard == this.symbolsShiftKeyboard) {
                    this.symbolsShiftKeyboard.setShifted(false);
                    setKeyboard(this.symbolsKeyboard);
                    this.symbolsKeyboard.setShifted(false);
                }
            }
        } else if (i == -101) {
            // Reads the whole field text through getExtractedText and shows it as a toast. This
            // needs inputConnection set and extracted text returned.
            this.imeListener.showToast(this.inputConnection.getExtractedText(new ExtractedTextRequest(), 0).text.toString());
        } else if (i == -2 && this.keyboardView != null) {
            Keyboard keyboard2 = this.keyboardView.getKeyboard();
            // Mode change flips between letters and symbols, and the symbols page always opens
            // unshifted.
            if (keyboard2 == this.symbolsKeyboard || keyboard2 == this.symbolsShiftKeyboard) {
                setKeyboard(this.alphaKeyboard);
                return;
            } else {
                setKeyboard(this.symbolsKeyboard);
                this.symbolsKeyboard.setShifted(false);
                return;
            }
        } else {
            // The key code is used as a single char.
            String valueOf = String.valueOf((char) i);
            if (this.keyboardView.isShifted()) {
                if (this.isKorean) {
                    // Shifted Korean keys produce the double consonants and the ㅒ/ㅖ vowels
                    valueOf.getClass();
                    char c = 65535;
                    // A one-character string's hashCode equals its char code, so each case number
                    // is the code of the jamo it tests and the equals call confirms the match. A
                    // key with no match leaves c at 65535, so the second switch changes nothing
                    // and the key goes out unshifted.
                    switch (valueOf.hashCode()) {
                        case 12593:
                            if (valueOf.equals("ㄱ")) {
                                c = 0;
                                break;
                            }
                            break;
                        case 12599:
                            if (valueOf.equals("ㄷ")) {
                                c = 1;
                                break;
                            }
                            break;
                        case 12610:
                            if (valueOf.equals("ㅂ")) {
                                c = 2;
                                break;
                            }
                            break;
                        case 12613:
                            if (valueOf.equals("ㅅ")) {
                                c = 3;
                                break;
                            }
                            break;
                        case 12616:
                            if (valueOf.equals("ㅈ")) {
                                c = 4;
                                break;
                            }
                            break;
                        case 12624:
                            if (valueOf.equals("\u3150")) {
                                c = 5;
                                break;
                            }
                            break;
                        case 12628:
                            if (valueOf.equals("\u3154")) {
                                c = 6;
                                break;
                            }
                            break;
                    }
                    switch (c) {
                        case 0:
                            valueOf = "ㄲ";
                            break;
                        case 1:
                            valueOf = "ㄸ";
                            break;
                        case 2:
                            valueOf = "ㅃ";
                            break;
                        case 3:
                            valueOf = "ㅆ";
                            break;
                        case 4:
                            valueOf = "ㅉ";
                            break;
                        case 5:
                            valueOf = "ㅒ";
                            break;
                        case 6:
                            valueOf = "ㅖ";
                            break;
                    }
                } else {
                    // On the other layouts the code point is upper-cased, so a shifted 'a' (97)
                    // becomes 'A' (65).
                    valueOf = String.valueOf((char) Character.toUpperCase(i));
                }
            }
            // The character goes to the listener together with the Korean flag, never to the input
            // connection. Shift is then recomputed, which drops a one-shot shift unless caps lock
            // or the field's caps mode keeps it on.
            imeListener.setAppChecked(valueOf, this.isKorean);
            updateShiftState(getCurrentInputEditorInfo());
        }
    }

    @Override
    public final void onPress(int i) {
    }

    @Override
    public final void onRelease(int i) {
    }

    @Override
    public final void onStartInput(EditorInfo editorInfo, boolean z) {
        super.onStartInput(editorInfo, z);
        // The low four bits are the input class. Number (2), phone (3) and datetime (4) fields
        // open on symbols; every other class opens on letters, with shift taken from the field.
        int i = editorInfo.inputType & 15;
        if (!(i == 2 || i == 3 || i == 4)) {
            this.currentKeyboard = this.alphaKeyboard;
            updateShiftState(editorInfo);
        } else {
            this.currentKeyboard = this.symbolsKeyboard;
        }
        DoneKeyKeyboard keyboardLayout = this.currentKeyboard;
        Resources resources = this.context.getResources();
        int i2 = editorInfo.imeOptions;
        Keyboard.Key key = keyboardLayout.doneKey;
        if (key != null) {
            // The mask keeps the action bits and IME_FLAG_NO_ENTER_ACTION, so with that flag set
            // the value exceeds 5 and the key shows enter. Otherwise action 2 gives go, 3 search,
            // 4 send, 5 next, and anything else enter, so imeOptions of 3 labels the key search.
            int i3 = i2 & 1073742079;
            key.label = i3 != 2 ? i3 != 3 ? i3 != 4 ? i3 != 5 ? resources.getString(R.string.enter) : resources.getText(R.string.label_next_key) : resources.getText(R.string.label_send_key) : resources.getString(R.string.search) : resources.getText(R.string.label_go_key);
        }
    }

    @Override
    public final void onStartInputView(EditorInfo editorInfo, boolean z) {
        super.onStartInputView(editorInfo, z);
        // Shows the layout onStartInput chose, which the framework calls before this method.
        setKeyboard(this.currentKeyboard);
        this.keyboardView.closing();
    }

    @Override
    public final void onText(CharSequence charSequence) {
    }

    @Override
    public final void swipeDown() {
        this.imeListener.onPackageSelected(this.inputConnection.getExtractedText(new ExtractedTextRequest(), 0).text.toString());
    }

    @Override
    public final void swipeLeft() {
    }

    @Override
    public final void swipeRight() {
    }

    @Override
    public final void swipeUp() {
        // Swipe up toggles between letters and symbols and carries the shift flag across. A
        // shifted letters page opens the shifted symbols, and leaving either symbols page restores
        // letters with that page's shift flag.
        Keyboard keyboard = this.keyboardView.getKeyboard();
        boolean isShifted = keyboard.isShifted();
        if (keyboard == this.symbolsKeyboard || keyboard == this.symbolsShiftKeyboard) {
            setKeyboard(this.alphaKeyboard);
            this.alphaKeyboard.setShifted(isShifted);
            return;
        }
        if (isShifted) {
            this.symbolsKeyboard.setShifted(true);
            setKeyboard(this.symbolsShiftKeyboard);
            this.symbolsShiftKeyboard.setShifted(true);
        } else {
            this.symbolsShiftKeyboard.setShifted(false);
            setKeyboard(this.symbolsKeyboard);
            this.symbolsKeyboard.setShifted(false);
        }
    }
}
