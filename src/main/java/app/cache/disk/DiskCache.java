/*
 * Declares a key-based disk cache with read snapshots and editors, plus a builder that creates a
 * RealDiskCache for one directory. The builder sizes the cache as a fraction of the volume holding
 * that directory. The directory must be set before build; the other settings are fixed.
 */
package app.cache.disk;

import android.os.StatFs;

import java.io.Closeable;

import kotlin.ranges.RangesKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import okio.FileSystem;
import okio.Path;

public interface DiskCache {

  RealDiskCache.RealSnapshot get(String key);

  RealDiskCache.RealEditor edit(String key);

  FileSystem getFileSystem();

  final class Builder {

    /**
     * Cache directory; build throws IllegalStateException while it is null.
     */
    public Path fileSystem;

    public final double maxFraction = 0.02d;

    public final long minSize = 10485760;

    public final long maxSize = 262144000;

    public final DefaultIoScheduler scheduler = (DefaultIoScheduler) Dispatchers.getIO();

    public final FileSystem sink;

    public Builder() {
      FileSystem sink_ = FileSystem.SYSTEM;
      this.sink = sink_;
    }

    public final RealDiskCache build() {
      long maxSize = 0;
      Path fileSystem_ = this.fileSystem;
      if (fileSystem_ == null) {
        throw new IllegalStateException("directory == null".toString());
      }
      if (this.maxFraction > 0.0d) {
        try {
          StatFs stats = new StatFs(fileSystem_.toFile().getAbsolutePath());
          // Takes 2% of the volume's total bytes (block count times block size) and clamps it
          // between 10 MiB and 250 MiB; e.g. a 1 GiB volume gives about 21.5 MB, while a 64 GiB
          // volume gives about 1.37 GB, cut to 262144000.
          maxSize = RangesKt.coerceIn(
              (long) (this.maxFraction * stats.getBlockCountLong() * stats.getBlockSizeLong()),
              this.minSize,
              this.maxSize);
        } catch (Exception e) {
          // Any failure reading the volume stats falls back to the minimum size.
          maxSize = this.minSize;
        }
      }
      return new RealDiskCache(maxSize, fileSystem_, this.sink, this.scheduler);
    }
  }

  /**
   * Read handle whose files are metadata and data; edit gives up this handle in exchange for an
   * editor on the same entry.
   */
  interface Snapshot extends Closeable {
    Path metadata();

    Path getData();

    RealDiskCache.RealEditor edit();
  }
}
