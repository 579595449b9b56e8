/*
 * Wraps an already opened okio BufferedSource as a coil ImageSource, with the file system and
 * metadata supplied by the caller. A lock guards the closed flag. After close, both source() and
 * getTimeout() throw IllegalStateException.
 */
package unnamed;

import java.io.Closeable;
import coil3.decode.ImageSource;
import okio.BufferedSource;
import okio.FileSystem;
import okio.Path;

public final class SourceFileHandle implements ImageSource {
   public final FileSystem fileSystem;
   public final ImageSource.Metadata metadata;
   public final BufferedSource source;
   public final Object lock;
   public boolean closed;
   
   public SourceFileHandle( BufferedSource source, FileSystem fileSystem, ImageSource.Metadata data )
   {
      this.fileSystem = fileSystem;
      this.metadata = data;
      this.lock = new Object();
      this.source = source;
   }

   @Override
   public Path getTimeout() {
      synchronized(this.lock) {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }
      }
      // After the closed check, no value is returned.
      return null;
   }

   @Override
   public void close() {
      synchronized(this.lock) {
         // The flag is set before the source is closed, so later calls see a closed handle even if
         // closing the source throws.
         this.closed = true;
         Closeable current = this.source;
         if (current != null) {
            try {
               current.close();
            } catch (RuntimeException e) {
			   // Unchecked exceptions from close reach the caller, while the flag stays set.
			   throw e;
		    } catch (Exception e) {
			   // checked exceptions from close are ignored
		    }
         }
      }
   }

   @Override
   public FileSystem getFileSystem() {
      return this.fileSystem;
   }

   @Override
   public ImageSource.Metadata getPath() {
      return this.metadata;
   }

   @Override
   public BufferedSource source() {
      synchronized(this.lock) {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }
         BufferedSource current = this.source;
         if (current == null) {
            throw null;
         }
         return current;
      }
   }
}
