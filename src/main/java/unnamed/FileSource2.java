/*
 * Serves positional reads, size queries and closing for an okio FileHandle, and any adapterId
 * other than 0 treats the stored Closeable as a FileChannel. Each operation locks on this
 * instance, so one thread's position change and read cannot interleave with another's.
 * IOExceptions leave unchecked through sneakyThrow.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import okio.FileHandle;

/**
 * Positional reads from a {@link RandomAccessFile} ({@code adapterId} 0) or from a {@link FileChannel}.
 */

public final class FileSource2 extends FileHandle {

  /**
   * Must match the real type of channel, because each method casts by this id and a mismatch fails
   * with ClassCastException.
   */
  public final byte adapterId;
  public final Closeable channel;

  public FileSource2(Closeable channel, byte adapterId) {
    this.adapterId = adapterId;
    this.channel = channel;
  }

  @Override
  public int readAt(long offset, byte[] buffer, int bufferOffset, int length) {
    try {
      synchronized (this) {
        switch (adapterId) {
          case 0:
            buffer.getClass();

            RandomAccessFile raf = (RandomAccessFile) channel;
            // Moving the shared file pointer and then reading must happen under the same lock, or
            // another reader could move the pointer in between.
            raf.seek(offset);
            int read = 0;
            while (read < length) {
              int r = raf.read(buffer, bufferOffset + read, length - read);
              if (r == -1) {
                break;
              }
              read += r;
            }
            return (read == 0) ? -1 : read;
          default:
            buffer.getClass();

            FileChannel ch = (FileChannel) channel;

            ch.position(offset);
            int totalRead = 0;
            // The wrap limits writes to buffer from bufferOffset for length bytes, and each read
            // continues from the buffer's advanced position.
            ByteBuffer byteBuffer = ByteBuffer.wrap(buffer, bufferOffset, length);
            while (totalRead < length) {
              int n = ch.read(byteBuffer);
              if (n == -1) {
                break;
              }
              totalRead += n;

            }
            return (totalRead == 0) ? -1 : totalRead;
          }
      }
    } catch (IOException e) {
      // Lets the IOException propagate even though readAt does not declare it.
      throw sneakyThrow(e);
    }
  }

  @Override
  public long size2() throws IOException {
    switch (adapterId) {
      case 0:
        synchronized (this) {
          // The lock keeps the length query from running in the middle of a read on another
          // thread.
          return ((RandomAccessFile) channel).length();
        }
      default:
        synchronized (this) {
          return ((FileChannel) channel).size();
        }
    }
  }

  @Override public void close2() {
    switch (adapterId) {
      case 0:
        synchronized (this) {
          try {
            ((RandomAccessFile) channel).close();
          } catch (IOException e) {
            throw sneakyThrow(e);
          }
        }
        break;
      default:
        synchronized (this) {
          try {
            ((FileChannel) channel).close();
          } catch (IOException e) {
            throw sneakyThrow(e);
          }
        }
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
