package unnamed;

import java.io.Closeable;

/**
 * A file handle over a ByteSource. The lock guards the closed flag, and use after close throws
 * IllegalStateException.
 */
public final class SourceFileHandle implements FileSource {
   public final FileSystemBase fileSystem;
   public final DeviceNotesScreen metadata;
   public final ByteSource source;
   public final Object lock;
   public boolean closed;
   
   public SourceFileHandle( ByteSource source, FileSystemBase fileSystem, DeviceNotesScreen data )
   {
      this.fileSystem = fileSystem;
      this.metadata = data;
      this.lock = new Object();
      this.source = source;
   }

   @Override
   public FilePath getTimeout() {
      // Only checks for close; the result is always null.
      synchronized(this.lock) {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }
      }
      return null;
   }

   @Override
   public void close() {
      synchronized(this.lock) {
         // The flag is set before closing the source, so the handle reads as closed even if close
         // throws.
         this.closed = true;
         Closeable current = this.source;
         if (current != null) {
            try {
               current.close();
            } catch (RuntimeException e) {
			   // Runtime exceptions from close reach the caller.
			   throw e;
		    } catch (Exception e) {
			   // checked exceptions from close are ignored
		    }
         }
      }
   }

   @Override
   public FileSystemBase getFileSystem() {
      return this.fileSystem;
   }

   @Override
   public DeviceNotesScreen getPath() {
      return this.metadata;
   }

   @Override
   public ByteSource source() {
      synchronized(this.lock) {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }
         ByteSource current = this.source;
         if (current == null) {
            // Throwing null raises a NullPointerException when there is no source.
            throw null;
         }
         return current;
      }
   }
}
