/*
 * Manages a file together with sibling ".new" and ".bak" paths so reads and writes can survive an
 * interrupted replace. Before each read or write it moves an existing backup back over the base
 * file. Writes go to the ".new" file. Reads remove a leftover ".new" when the base exists and then
 * read the base file fully. The same untyped fields are also reused by the three-argument
 * constructor to hold ad web view objects for j.
 */
package app.pool;

import bi.AdsSdkSettings;

import com.google.android.gms.internal.ads.ea1;
import com.google.android.gms.internal.ads.fp_2;
import com.google.android.gms.internal.ads.j80;
import com.google.android.gms.internal.ads.to_2;
import com.google.android.gms.internal.ads.vv0;
import com.google.android.gms.internal.ads.yb0;
import com.google.android.gms.internal.ads.zc0;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public class AtomicBackupFile implements zc0 {
    /**
     * These fields are typed as Object so they can hold Files for the file methods or the web
     * view, listener and success callback used by j.
     */
    public Object baseFile;
    public Object newFile;
    public Object backupFile;

    public AtomicBackupFile() {
    }

    public AtomicBackupFile(Object baseFile, Object newFile, Object backupFile) {
        this.baseFile = baseFile;
        this.newFile = newFile;
        this.backupFile = backupFile;
    }

    /**
     * For a base path "data.pb" the companions are "data.pb.new" and "data.pb.bak".
     */
    public AtomicBackupFile(File file) {
        baseFile = file;
        newFile = new File(file.getPath() + ".new");
        backupFile = new File(file.getPath() + ".bak");
    }

    /**
     * If the destination is a directory, it is deleted first so the rename can replace it. The
     * outcome of the rename is not returned to the caller.
     */
    public static void moveFile(File source, File destination) {
        if (destination.isDirectory() && !destination.delete()) {
            destination.toString();
        }
        if (!source.renameTo(destination)) {
            source.toString();
            destination.toString();
        }
    }

    public final byte[] readBytes() throws IOException {
        // When a backup exists, it wins over the base file and is renamed back into place before
        // anything is read.
        if (((File) backupFile).exists()) {
            moveFile((File) backupFile, (File) baseFile);
        }
        // A ".new" file is removed only when the base also exists, so a ".new" left without a base
        // is kept.
        if (((File) newFile).exists() && ((File) baseFile).exists() && !((File) newFile).delete()) {
            Objects.toString((File) newFile);
        }
        FileInputStream inputStream = new FileInputStream((File) baseFile);
        try {
            int available = inputStream.available();
            // The first buffer is sized from available(). Later available() reports grow it. For
            // example, a 100-byte buffer that is full with 50 more bytes reported becomes a
            // 150-byte copy.
            byte[] buffer = new byte[available];
            int offset = 0, bytesRead;
            do {
                bytesRead = inputStream.read(buffer, offset, buffer.length - offset);
                if (bytesRead <= 0) break;
                offset += bytesRead;
                available = inputStream.available();
                if (available > buffer.length - offset) {
                    byte[] newBuffer = new byte[available + offset];
                    System.arraycopy(buffer, 0, newBuffer, 0, offset);
                    buffer = newBuffer;
                }
            } while (true);
            return buffer;
        } finally {
            inputStream.close();
        }
    }

    public final FileOutputStream openOutputStream() throws IOException {
        if (((File) backupFile).exists()) {
            moveFile((File) backupFile, (File) baseFile);
        }
        // The stream writes to the ".new" path, not the base, so the base file stays unchanged
        // while writing.
        try {
            return new FileOutputStream((File) newFile);
        } catch (FileNotFoundException e) {
            File parentDir = ((File) newFile).getParentFile();
            // If the parent directory cannot be created, an IOException is thrown and no second
            // open is attempted.
            if (!parentDir.mkdirs()) {
                throw new IOException("Failed to create directory for " + (File) newFile);
            }
            try {
                return new FileOutputStream((File) newFile);
            } catch (FileNotFoundException fnf) {
                throw new IOException("Failed to create new file " + (File) newFile, fnf);
            }
        }
    }

    @Override
    public final void j(String errorDescription, int errorCode, String url, boolean isDirty) {
        vv0 webView = (vv0) this.baseFile;
        yb0 videoListener = (yb0) this.newFile;
        j80 successListener = (j80) this.backupFile;
        webView.getClass();
        to_2 flag = fp_2.P3;
        // When the ads settings flag is on and isDirty is false, the failure is reported to the
        // success listener with code 1 and a message containing the error code, description and
        // URL. In every other case, loading is handed back to the web view with both listeners.
        if ((Boolean) AdsSdkSettings.instance.flags.a(flag) && !isDirty) {
            successListener.b(new ea1(
                    1,
                    "Native Video WebView failed to load. Error code: " + errorCode + ", Description: " + errorDescription + ", Failing URL: " + url
            ));
            return;
        }
        webView.b(videoListener, successListener);
    }
}
