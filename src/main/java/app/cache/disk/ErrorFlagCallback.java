/*
 * Sets the given cache's hasErrors flag each time it is invoked, ignoring its argument, so it can
 * serve as an onError callback such as FaultHidingSink's.
 */
package app.cache.disk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorFlagCallback
    extends Lambda
    implements Function1 {
  public final DiskLruCache cache;

  public ErrorFlagCallback(DiskLruCache cache) {
    super(1);
    this.cache = cache;
  }

  @Override
  public final Object invoke(Object e) {
    cache.hasErrors = true;
    return Unit.INSTANCE;
  }
}
