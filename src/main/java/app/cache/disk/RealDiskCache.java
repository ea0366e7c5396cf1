/*
 * Adapts coil's DiskLruCache to the DiskCache interface. Keys are hashed with SHA-256 and
 * hex-encoded before lookup, so any string maps to a fixed 64-character file name. Each entry
 * holds two files, index 0 for metadata and 1 for data, which the snapshot and editor wrappers
 * expose as paths. Null results from the underlying cache come back as null wrappers.
 */
package app.cache.disk;

import coil.disk.DiskLruCache;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import okio.ByteString;
import okio.FileSystem;
import okio.Path;

public final class RealDiskCache implements DiskCache {

  public final FileSystem fileSystem;

  public final DiskLruCache cache;

  public RealDiskCache(
      long maxSize,
      Path directory,
      FileSystem fileSystem,
      DefaultIoScheduler defaultIoScheduler) {
    this.fileSystem = fileSystem;
    // App version 1 and two values per entry; the value count matches the two file indices, 0 and
    // 1, that the wrappers read.
    this.cache =
        new DiskLruCache(
            fileSystem,
            directory,
            defaultIoScheduler,
            maxSize,
            1,
            2);
  }

  @Override
  public final RealSnapshot get(String key) {
    ByteString byteString = ByteString.EMPTY;
    // Hashing keeps characters such as slashes out of file names, since any key becomes 64 hex
    // digits.
    String fileName = ByteString.encodeUtf8(key).digest$okio("SHA-256").hex();
    // Null here means no readable entry exists for the hashed key.
    DiskLruCache.Snapshot snapshot = this.cache.get(fileName);
    if (snapshot != null) {
      return new RealSnapshot(snapshot);
    } else {
      return null;
    }
  }

  @Override
  public final RealEditor edit(String key) {
    ByteString byteString = ByteString.EMPTY;
    String fileName = ByteString.encodeUtf8(key).digest$okio("SHA-256").hex();
    // A null editor yields null, so callers must check before writing.
    DiskLruCache.Editor editor = this.cache.edit(fileName);
    if (editor != null) {
      return new RealEditor(editor);
    } else {
      return null;
    }
  }

  @Override
  public final FileSystem getFileSystem() {
    return this.fileSystem;
  }

  /**
   * Keeps the entry open for reading until close is called.
   */
  public static final class RealSnapshot implements Snapshot {

    public final DiskLruCache.Snapshot entry;

    public RealSnapshot(DiskLruCache.Snapshot entry) {
      this.entry = entry;
    }

    @Override
    public final Path metadata() {
      return this.entry.file(0);
    }

    @Override
    public final void close() {
      this.entry.close();
    }

    @Override
    public final Path getData() {
      return this.entry.file(1);
    }

    @Override
    public final RealEditor edit() {
      DiskLruCache.Editor editor;
      DiskLruCache.Snapshot snapshot = this.entry;
      // Closes this snapshot and requests an editor on the same entry; a null editor yields null.
      editor = snapshot.closeAndEdit();
      if (editor != null) {
        return new RealEditor(editor);
      } else {
        return null;
      }
    }
  }

  /**
   * Writes go to the paths from newMetadataSource and newDataSource; commitAndGet publishes them
   * and returns a snapshot, and abort ends the edit without committing.
   */
  public static final class RealEditor {

    public final DiskLruCache.Editor entry;

    public RealEditor(DiskLruCache.Editor entry) {
      this.entry = entry;
    }

    public final Path newDataSource() {
      return this.entry.file(1);
    }

    public final Path newMetadataSource() {
      return this.entry.file(0);
    }

    public final void abort() {
      this.entry.abort();
    }

    public final RealSnapshot commitAndGet() {
      DiskLruCache.Snapshot snapshot;
      DiskLruCache.Editor editor = this.entry;
      snapshot = editor.commitAndGet();
      if (snapshot != null) {
        return new RealSnapshot(snapshot);
      } else {
        return null;
      }
    }
  }
}
