/*
 * Multi-purpose holder: the constructor sets kind and decides what entry, written and owner hold.
 * Kinds 0 and 1 are disk-cache editors for coil3 and coil. In them, owner is the cache, entry is
 * the cache entry, and written is a two-slot array that marks which dirty files were handed out.
 * Kind 3 tracks per-slot activity through computeChanges. Kinds 2, 4 and 5 only fill their fields
 * at construction.
 */
package unnamed;

import java.util.ArrayList;
import okio.Path;
import okio.FileSystem;

public final class Editor {
   public final byte kind;
   public final Object entry;
   public Object written;
   public Object owner;
   /**
    * In the disk-cache kinds this is set once the edit is committed. In kind 3, computeChanges
    * works only while it is true and clears it afterwards.
    */
   public boolean closed;

   public Editor(coil3.disk.DiskLruCache owner, coil3.disk.DiskLruCache.Entry entry) {
      this.kind = 0;
      this.owner = owner;
      this.entry = entry;
      this.written = new boolean[2];
   }

   public Editor(coil.disk.DiskLruCache owner, coil.disk.DiskLruCache.Entry entry) {
      this.kind = 1;
      this.owner = owner;
      this.entry = entry;
      this.written = new boolean[2];
   }

   public Editor(ActionDispatcher3 actionDispatcher3) {
      this.kind = 2;
      this.entry = actionDispatcher3;
      this.written = new ResourceCache((byte)3);
      this.owner = new ArrayList<>();
   }

   public Editor(int size) {
      this.kind = 3;
      this.entry = new long[size];
      this.written = new boolean[size];
      this.owner = new int[size];
   }

   public Editor() {
      this.kind = 4;
      this.entry = new Object();
      this.written = new ArrayList<>();
      this.owner = new ArrayList<>();
      // Kinds 4 and 5 start with closed set to true, unlike kinds 0 to 3.
      this.closed = true;
   }

   public Editor(StreamSource source, SubcomposeSlots slots, TimeoutPolicy policy) {
      this.kind = 5;
      this.entry = source;
      this.written = slots;
      this.owner = policy;
      this.closed = true;
   }

   /**
    * Every kind except 0 is treated as a coil.disk.DiskLruCache editor. A second call throws. The edit is
    * completed only if this is still the entry's current editor, but the editor is marked closed
    * either way.
    */
   public void commit(boolean success) {
      switch (this.kind) {
         case 0: {
            coil3.disk.DiskLruCache store = (coil3.disk.DiskLruCache)this.owner;
            // The coil3 cache exposes a separate lock object, while the coil branch below
            // synchronizes on the cache itself.
            synchronized (store.lock) {
               if (this.closed) {
                  throw new IllegalStateException("editor is closed");
               }

               if (Equality.areEqual(((coil3.disk.DiskLruCache.Entry)this.entry).currentEditor, this)) {
                  store.completeEdit(this, success);
               }

               this.closed = true;
            }
            return;
         }
         default: {
            coil.disk.DiskLruCache store = (coil.disk.DiskLruCache)this.owner;
            synchronized (store) {
               if (this.closed) {
                  throw new IllegalStateException("editor is closed");
               }

               if (Equality.areEqual(((coil.disk.DiskLruCache.Entry)this.entry).currentEditor, this)) {
                  store.completeEdit(this, success);
               }

               this.closed = true;
            }
            return;
         }
      }
   }

   /**
    * Marks the index in written, makes sure the entry's dirty file at that index exists, and
    * returns that file. Only indexes 0 and 1 fit the two-slot array; larger ones throw
    * ArrayIndexOutOfBoundsException. A call while closed throws IllegalStateException.
    */
   public Path newSource(int index) {
      switch (this.kind) {
         case 0: {
            coil3.disk.DiskLruCache store = (coil3.disk.DiskLruCache)this.owner;
            synchronized (store.lock) {
               if (this.closed) {
                  throw new IllegalStateException("editor is closed");
               }

               ((boolean[])this.written)[index] = true;
               Path file = (Path)((coil3.disk.DiskLruCache.Entry)this.entry).dirtyFiles.get(index);
               ContinuationUtils.ensureFileExists(store.fileSystem, file);
               return file;
            }
         }
         default: {
            coil.disk.DiskLruCache store = (coil.disk.DiskLruCache)this.owner;
            synchronized (store) {
               if (this.closed) {
                  throw new IllegalStateException("editor is closed");
               }

               ((boolean[])this.written)[index] = true;
               Path file = (Path)((coil.disk.DiskLruCache.Entry)this.entry).dirtyFiles.get(index);
               FileSystem fileSystem = store.fileSystem;
               // A missing dirty file is created empty by opening a sink and closing it at once.
               if (!fileSystem.exists(file)) {
                  ImageUtils.closeQuietly(fileSystem.sink(file));
               }
               return file;
            }
         }
      }
   }

   /**
    * Returns null unless closed is set. Otherwise it computes a code for every slot, stores the
    * new active states, clears closed and returns a copy of the codes. Example: counts [3, 0, 0]
    * with previous [false, true, false] give [1, 2, 0], and previous becomes [true, false, false].
    */
   public int[] computeChanges() {
      synchronized (this) {
         if (!this.closed) {
            return null;
         }

         long[] counts = (long[])this.entry;
         int index = 0;
         for (long count : counts) {
            boolean active = count > 0L;
            boolean[] previous = (boolean[])this.written;
            int[] changes = (int[])this.owner;
            // 1 = became active, 2 = became inactive, 0 = unchanged
            if (active != previous[index]) {
               changes[index] = active ? 1 : 2;
            } else {
               changes[index] = 0;
            }
            previous[index] = active;
            index++;
         }

         this.closed = false;
         return ((int[])this.owner).clone();
      }
   }
}
