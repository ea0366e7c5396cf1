/*
 * Wraps an okio file system so that opening a file for writing first creates its missing parent
 * directories; other calls forward to the wrapped system unchanged.
 */
package app.cache.disk;

import java.io.IOException;

import kotlin.collections.ArrayDeque;

import okio.FileSystem;
import okio.ForwardingFileSystem;
import okio.Path;
import okio.Sink;

public final class DirectoryCreatingFileSystem extends ForwardingFileSystem {

  public DirectoryCreatingFileSystem(FileSystem delegate) {
    super(delegate);
  }

  // Creates any missing parent directories before opening the sink.
  @Override
  public final Sink sink(Path file, boolean mustCreate) throws IOException {
    Path current = file.parent();
    FileSystem delegate = delegate();
    if (current != null) {
      ArrayDeque<Path> dirs = new ArrayDeque<>();
      // Climbs until it meets an existing ancestor, adding each missing one at the front, so for
      // a/b/c/f with only a present, dirs becomes [a/b, a/b/c] and every parent is made before its
      // child.
      while (current != null && !exists(current)) {
        dirs.addFirst(current);
        current = current.parent();
      }
      for (Path dir : dirs) {
        delegate.createDirectory(dir);
      }
    }
    return delegate.sink(file, mustCreate);
  }
}
