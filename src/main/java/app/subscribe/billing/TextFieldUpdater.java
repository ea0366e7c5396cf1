package app.subscribe.billing;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import x0.o1_2;

/** Stores the text field's new value in the shared state. */
public final class TextFieldUpdater extends yq.l implements xq.l {
  public final o1_2<String> $textState$delegate;

  public TextFieldUpdater(o1_2<String> textState) {
    super(1);
    $textState$delegate = textState;
  }

  @Override
  public final Object b(Object obj) {
    String text = (String) obj;
    Intrinsics.checkNotNullParameter(text, "it");
    // Every new value replaces the stored one as is, with no trimming or length limit.
    $textState$delegate.setValue(text);
    return Unit.INSTANCE;
  }
}
