package app.garbenor.ui;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;

import apps.garbenor.R;
import apps.garbenor.T9KeyboardView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Input method for a numeric keypad layout plus a symbol pad. textBuffer holds up to 1000
 * characters before the cursor, and textLength is the buffer length after the last edit made here.
 */
public final class T9InputService extends InputMethodService implements KeyboardView.OnKeyboardActionListener {
   public final Context context;
   public ArrayList<PadKeyboard> keyboards;
   public PadKeyboard symKeyboard;
   public T9KeyboardView keyboardView;
   public AppActionListener keyboardListener;
   public InputConnection inputConnection;
   public final StringBuilder textBuffer;
   public int textLength;
   public boolean autoCapitalize;
   public boolean shiftLatched;
   public static T9InputService instance;

   public T9InputService(final Context context, final AppActionListener keyboardListener) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(keyboardListener, "keyboardListener");
      this.context = context;
      this.keyboardListener = keyboardListener;
      this.textBuffer = new StringBuilder();
      this.autoCapitalize = true;
   }

   /**
    * Flips autoCapitalize and refreshes the shift indicator. A second call restores the old state,
    * which is how shift is latched for a single character and then released.
    */
   public final void toggleShift() {
      this.autoCapitalize = !this.autoCapitalize;
      this.getCurrentInputEditorInfo();
      this.updateShiftState();
   }

   /**
    * Rebuilds the buffer from the editor. With no connection, or nothing before the cursor, it
    * stays empty. An empty buffer with an unshifted view turns shift on and latches it, so the
    * first character is capitalized. Without a view nothing is latched.
    */
   public final void syncTextBuffer() {
      this.textBuffer.setLength(0);
      InputConnection connection = this.inputConnection;
      if (connection != null) {
         CharSequence textBeforeCursor = connection.getTextBeforeCursor(1000, 0);
         if (textBeforeCursor != null) {
            this.textBuffer.append(textBeforeCursor);
         }

         connection.getTextAfterCursor(1000, 0);
      }

      boolean isEmpty;
      if (this.textBuffer.length() == 0) {
         isEmpty = true;
      } else {
         isEmpty = false;
      }

      if (isEmpty) {
         KeyboardView view = this.keyboardView;
         boolean notShifted;
         if (view != null && !view.isShifted()) {
            notShifted = true;
         } else {
            notShifted = false;
         }

         if (notShifted) {
            this.toggleShift();
            this.shiftLatched = true;
         }
      }

      // textLength must equal the fresh buffer, or the next key press sees a mismatch and turns
      // autoCapitalize off.
      this.textLength = this.textBuffer.length();
   }

   /**
    * Shift is on when autoCapitalize is set or the editor reports a caps mode at the cursor. A
    * missing EditorInfo or an inputType of 0 skips that query. Without a view nothing changes.
    */
   public final void updateShiftState() {
      if (this.keyboardView != null) {
         EditorInfo editorInfo = this.getCurrentInputEditorInfo();
         int capsMode = 0;
         int inputType;
         if (editorInfo != null && editorInfo.inputType != 0) {
            inputType = editorInfo.inputType;
            Integer mode;
            InputConnection connection = this.inputConnection;
            if (connection != null) {
               mode = connection.getCursorCapsMode(inputType);
            } else {
               mode = null;
            }

            Intrinsics.checkNotNull(mode);
            capsMode = mode;
         }

         KeyboardView view = this.keyboardView;
         if (view != null) {
            view.setShifted(this.autoCapitalize || capsMode != 0);
         }
      }

   }

   /**
    * Returns the stored connection, so every edit in this class goes through inputConnection and
    * is skipped while it is null.
    */
   @Override
   public final InputConnection getCurrentInputConnection() {
      return this.inputConnection;
   }

   /**
    * Only one letter layout is registered. Index 0 is shown by default and is where swipeUp
    * returns from the symbol pad. The toggle flips autoCapitalize from the constructor's true to
    * false.
    */
   @Override
   public final void onCreate() {
      this.keyboards = new ArrayList<>();
      this.keyboards.add(new PadKeyboard(this.context, R.xml.number_pad_en));
      this.symKeyboard = new PadKeyboard(this.context, R.xml.sym_pad);
      this.toggleShift();
   }

   /**
    * Configures an existing view: first layout, no key previews, and this service as the listener.
    * keyboards must already exist from onCreate, or this throws.
    */
   @Override
   public final View onCreateInputView() {
      KeyboardView view = this.keyboardView;
      if (view != null) {
         ArrayList<PadKeyboard> list = this.keyboards;
         if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deq");
            throw null;
         }

         Keyboard keyboard = list.get(0);
         view.setKeyboard(keyboard);
         view.setPreviewEnabled(false);
         view.setOnKeyboardActionListener(this);
      }

      this.getCurrentInputEditorInfo();
      this.updateShiftState();
      this.syncTextBuffer();
      return null;
   }

   @Override
   public final void onFinishInput() {
      super.onFinishInput();
      // Clears the copy when the editor detaches, so the next field starts empty.
      this.textBuffer.setLength(0);
      this.textLength = 0;
      KeyboardView view = this.keyboardView;
      if (view != null) {
         view.closing();
      }

   }

   /**
    * -5 deletes, -2 sends the editor text to a dialog, -1 toggles shift, 46 ('.') latches shift,
    * and any other code is typed. Label order in the switch does not matter. Nothing happens
    * without a connection.
    */
   @Override
   public final void onKey(int primaryCode, int[] keyCodes) {
      InputConnection connection = this.inputConnection;
      if (connection != null) {
         StringBuilder buffer = this.textBuffer;
         int code = primaryCode;
         switch(primaryCode) {
         case -5:
            int len = buffer.length();
            // With buffered text, the last char is dropped locally. A non-empty selection is then
            // replaced by committing an empty string; otherwise one character before the cursor is
            // deleted.
            if (len > 0) {
               buffer.delete(len - 1, len);
               this.textLength = buffer.length();
               InputConnection current = this.inputConnection;
               if (current != null) {
                  CharSequence selectedText = current.getSelectedText(0);
                  if (selectedText == null) {
                     current = this.inputConnection;
                     if (current != null) {
                        current.deleteSurroundingText(1, 0);
                     }
                  } else {
                     boolean selectionEmpty;
                     if (selectedText.length() == 0) {
                        selectionEmpty = true;
                     } else {
                        selectionEmpty = false;
                     }

                     if (!selectionEmpty) {
                        InputConnection target = this.inputConnection;
                        if (target != null) {
                           target.commitText("", 1);
                        }
                     } else {
                        current = this.inputConnection;
                        if (current != null) {
                           current.deleteSurroundingText(1, 0);
                        }
                     }
                  }
               }
            } else {
               // With nothing buffered, a key down and key up for KEYCODE_DEL (67) go to the
               // editor so it performs the delete itself.
               InputConnection downTarget = this.inputConnection;
               if (downTarget != null) {
                  downTarget.sendKeyEvent(new KeyEvent(0, 67));
               }
               InputConnection upTarget = this.inputConnection;
               if (upTarget != null) {
                  upTarget.sendKeyEvent(new KeyEvent(1, 67));
               }
            }

            // After any delete the buffer is reread, so it matches what the editor actually
            // removed.
            this.getCurrentInputEditorInfo();
            this.updateShiftState();
            this.syncTextBuffer();
            break;
         case -2:
            // Sends the whole extracted text, not only the buffered part.
            String text = connection.getExtractedText(new ExtractedTextRequest(), 0).text.toString();
            this.keyboardListener.showDialog(text);
            break;
         default:
            if (buffer.length() != this.textLength) {
               this.autoCapitalize = false;
               this.getCurrentInputEditorInfo();
               this.updateShiftState();
            }

            boolean shifted = false;
            KeyboardView view = this.keyboardView;
            if (view != null) {
               shifted = view.isShifted();
            }

            // Shifted keys are upper-cased. If shift was latched, it is released after this one
            // character, so only that letter is capitalized.
            if (shifted) {
               code = Character.toUpperCase(code);
               if (code != 46 & this.shiftLatched) {
                  boolean hasText;
                  if (buffer.length() > 0) {
                     hasText = true;
                  } else {
                     hasText = false;
                  }

                  if (hasText) {
                     buffer.append((char) 20);
                  }

                  this.shiftLatched = false;
                  this.toggleShift();
               }
            }

            char typed = (char)code;
            buffer.append(typed);
            InputConnection target = this.inputConnection;
            if (target != null) {
               target.commitText(String.valueOf(typed), 1);
            }

            this.textLength = buffer.length();
            break;
         case -1:
            this.toggleShift();
            break;
         // The period latches shift before being typed. '.' stays 46 when upper-cased, so the
         // release branch is skipped and shift remains on for the next character.
         case 46:
            this.shiftLatched = true;
            this.toggleShift();
            int dotCode = code;
            if (buffer.length() != this.textLength) {
               this.autoCapitalize = false;
               this.getCurrentInputEditorInfo();
               this.updateShiftState();
            }

            boolean dotShifted = false;
            KeyboardView dotView = this.keyboardView;
            if (dotView != null) {
               dotShifted = dotView.isShifted();
            }

            if (dotShifted) {
               dotCode = Character.toUpperCase(dotCode);
               if (dotCode != 46 & this.shiftLatched) {
                  boolean hasTextBefore;
                  if (buffer.length() > 0) {
                     hasTextBefore = true;
                  } else {
                     hasTextBefore = false;
                  }

                  if (hasTextBefore) {
                     buffer.append((char) 20);
                  }

                  this.shiftLatched = false;
                  this.toggleShift();
               }
            }

            char dot = (char)dotCode;
            buffer.append(dot);
            InputConnection dotTarget = this.inputConnection;
            if (dotTarget != null) {
               dotTarget.commitText(String.valueOf(dot), 1);
            }

            this.textLength = buffer.length();
         }

      }
   }

   @Override
   public final void onPress(int primaryCode) {
   }

   @Override
   public final void onRelease(int primaryCode) {
   }

   /**
    * Each new input view returns to the first letter layout, leaving the symbol pad, and rereads
    * the buffer for the new field.
    */
   @Override
   public final void onStartInputView(EditorInfo attribute, boolean restarting) {
      Intrinsics.checkNotNullParameter(attribute, "attribute");
      super.onStartInputView(attribute, restarting);
      KeyboardView view = this.keyboardView;
      if (view != null) {
         ArrayList<PadKeyboard> list = this.keyboards;
         if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deq");
            throw null;
         }

         Keyboard keyboard = list.get(0);
         view.setKeyboard(keyboard);
      }

      this.syncTextBuffer();
   }

   /**
    * Multi-character key output is upper-cased as a whole, in the default locale, when shifted.
    */
   @Override
   public final void onText(CharSequence input) {
      Intrinsics.checkNotNullParameter(input, "text");
      String text = input.toString();
      boolean shifted = false;
      KeyboardView view = this.keyboardView;
      if (view != null) {
         shifted = view.isShifted();
      }

      if (shifted) {
         text = text.toUpperCase();
         Intrinsics.checkNotNullExpressionValue(text, "toUpperCase(...)");
      }

      StringBuilder appended = this.textBuffer.append(text);
      InputConnection connection = this.inputConnection;
      if (connection != null) {
         connection.commitText(text, 1);
      }

      this.textLength = appended.length();
   }

   @Override
   public final void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd, int candidatesStart, int candidatesEnd) {
      super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
      // Any selection other than a caret at candidatesEnd triggers a resync and ends composing.
      // candidatesEnd is -1 when there is no composing region, so then every update resyncs.
      if (newSelStart != candidatesEnd || newSelEnd != candidatesEnd) {
         this.syncTextBuffer();
         InputConnection connection = this.inputConnection;
         if (connection != null) {
            connection.finishComposingText();
         }
      }

   }

   /**
    * Requires a connection. Passes the editor's full extracted text to onPackageSelected.
    */
   @Override
   public final void swipeDown() {
      AppActionListener listener = this.keyboardListener;
      InputConnection connection = this.inputConnection;
      Intrinsics.checkNotNull(connection);
      String text = connection.getExtractedText(new ExtractedTextRequest(), 0).text.toString();
      listener.onPackageSelected(text);
   }

   @Override
   public final void swipeLeft() {
   }

   @Override
   public final void swipeRight() {
   }

   /**
    * Switches between the symbol pad and the first letter layout. Any layout other than the symbol
    * pad goes to the symbol pad. With no view nothing changes.
    */
   @Override
   public final void swipeUp() {
      KeyboardView view = this.keyboardView;
      Keyboard current;
      if (view != null) {
         current = view.getKeyboard();
      } else {
         current = null;
      }

      PadKeyboard sym = this.symKeyboard;
      if (sym == null) {
         Intrinsics.throwUninitializedPropertyAccessException("symKeyboard");
         throw null;
      } else {
         if (Intrinsics.areEqual(current, sym)) {
            view = this.keyboardView;
            if (view != null) {
               ArrayList<PadKeyboard> list = this.keyboards;
               if (list == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("deq");
                  throw null;
               } else {
                  current = list.get(0);
                  view.setKeyboard(current);
               }
            }
         } else {
            view = this.keyboardView;
            if (view != null) {
               PadKeyboard symPad = this.symKeyboard;
               if (symPad == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("symKeyboard");
                  throw null;
               } else {
                  view.setKeyboard(symPad);
               }
            }
         }

      }
   }
}
