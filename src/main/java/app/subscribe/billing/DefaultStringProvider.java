/*
 * Singleton initializer whose every call builds a new mutable Compose state holding an empty
 * string, compared by structural equality. It serves as rememberSaveable's starting value for the
 * dialog text.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;

/** Creates the initial empty text state. */
public final class DefaultStringProvider extends Lambda implements Function0 {
  public static final DefaultStringProvider INSTANCE = new DefaultStringProvider();

  public DefaultStringProvider() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
  }
}
