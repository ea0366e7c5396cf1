/*
 * Forwarding sink that catches IOExceptions from write, flush and close, sets hasErrored and
 * reports each one to onError instead of throwing.
 */
package app.cache.disk;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class FaultHidingSink extends ForwardingSink {

  public final Function1<IOException, Unit> onError;
  public boolean hasErrored;

  public FaultHidingSink(Sink delegate, Function1<IOException, Unit> onError) {
    super(delegate);
    this.onError = onError;
  }

  @Override
  public final void write(Buffer source, long byteCount) throws IOException {
    // After a failure, bytes are still consumed from source so the caller's buffer drains as if
    // written; flush and close are still forwarded.
    if (this.hasErrored) {
      source.skip(byteCount);
      return;
    }
    try {
      super.write(source, byteCount);
    } catch (IOException e) {
      this.hasErrored = true;
      onError.invoke(e);
    }
  }

  @Override
  public final void close() {
    try {
      super.close();
    } catch (IOException e) {
      this.hasErrored = true;
      onError.invoke(e);
    }
  }

  @Override
  public final void flush() {
    try {
      super.flush();
    } catch (IOException e) {
      this.hasErrored = true;
      onError.invoke(e);
    }
  }
}
