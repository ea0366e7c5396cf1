/*
 * One-argument callback that writes each new text value into the MutableState it was built with.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;


/** Stores the text field's new value in the shared state. */
public final class TextFieldUpdater extends Lambda implements Function1 {
  public final MutableState<String> $textState$delegate;

  public TextFieldUpdater(MutableState<String> textState) {
    super(1);
    $textState$delegate = textState;
  }

  @Override
  public final Object invoke(Object obj) {
    String text = (String) obj;
    // A null argument throws here before the state is touched, so this path never stores null.
    Intrinsics.checkNotNullParameter(text, "it");
    $textState$delegate.setValue(text);
    return Unit.INSTANCE;
  }
}
