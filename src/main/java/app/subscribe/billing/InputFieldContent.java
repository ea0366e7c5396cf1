/*
 * Composable body that draws an empty text line and then an outlined text field bound to a shared
 * string state. The field shows the state's current value and is labelled by
 * SubscribeButtonTexts.yourNameText. It writes each edit back through a cached TextFieldUpdater.
 * Other holders of the same state, such as the ValSnSkuLambda built beside it in SubscribeContent,
 * therefore see the typed text.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.OutlinedTextFieldKt;

import kotlin.Unit;



/** Dialog text: an empty text line followed by the name input field. */
public final class InputFieldContent extends Lambda implements Function2 {
    public final MutableState<String> $textState$delegate;

    public InputFieldContent(MutableState<String> textState) {
        super(2);
        this.$textState$delegate = textState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body runs unless the change flags report no change and the composer is skipping; in
        // that case both lines are left as they were.
        if (!((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping())) {
            ComposeCalls.text("", null, null, null, composer, 0);
            MutableState<String> textState = this.$textState$delegate;
            // Reading the value here makes this body recompose whenever the state changes, so the
            // field always shows the latest text.
            String value = textState.getValue();
            composer.startReplaceableGroup(1157296644);
            boolean changed = composer.changed(textState);
            Object remembered = composer.rememberedValue();
            // Reuse the cached change handler unless the state object changed
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new TextFieldUpdater(textState);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            OutlinedTextFieldKt.OutlinedTextField(value, (Function1) remembered, null, false, false, null, (Function2) SubscribeButtonTexts.yourNameText, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8257468);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
