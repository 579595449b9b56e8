/*
 * A Kotlin Sequence whose iterator depends on the type byte: 0 an array, 1 an Iterable, 2 a custom
 * iterator over this object, 3 a Function2 passed to newMeasurer, 4 a tree, 5 another sequence fed
 * through a windowing builder, and any other value a CharSequence. Each iterator() call builds a
 * new iterator.
 */
package unnamed;

import kotlin.jvm.internal.ArrayIteratorKt;

import kotlin.collections.EmptyIterator;
import io.ktor.util.collections.TreeLike;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

public final class MultiSourceIterable implements Sequence {
  public final byte type;
  public final Object source;

  public MultiSourceIterable(byte type, Object object) {
    this.type = type;
    this.source = object;
  }

  @Override
  public final Iterator iterator() {
    switch (type) {
      // The source must match the type byte; a mismatch fails the cast with ClassCastException.
      case 0: return ArrayIteratorKt.iterator((Object[]) source);
      case 1: return ((Iterable) source).iterator();
      case 2: return new MultiSourceIterator(this);
      case 3: return TypefaceCompatBase.newMeasurer((Function2)source);
      case 4: return new TreeIterator((TreeLike) source);
      case 5: {
        // An empty inner source yields the shared empty iterator.
        Iterator iterator = ((MultiSourceIterable) source).iterator();
        // Only hasNext is called on the inner iterator, so no element is consumed before it is
        // handed to the builder with the values 200 and 200.
        return !((CharSequenceIterator) iterator).hasNext() ? EmptyIterator.INSTANCE : TypefaceCompatBase.newMeasurer(new WindowedIteratorBuilder(200, 200, iterator, null));
      }
      default: {return new CharSequenceIterator((CharSequence) source);}
    }
  }
}
