/*
 * Gson allocator that creates objects through a reflected static method, after
 * ClassChecks.checkInstantiable rules out the types it reports as non-instantiable.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Allocates instances by invoking the given method. */
public final class UnsafeAllocator extends com.google.gson.internal.UnsafeAllocator {
  public final Method method;

  public UnsafeAllocator(Method method) {
    this.method = method;
  }

  @Override
  public final Object newInstance(Class c) throws IllegalAccessException, InvocationTargetException {
    String reason = ClassChecks.checkInstantiable(c);
    if (reason != null) {
      Errors2.unsupportedOperation(
          "UnsafeAllocator is used for non-instantiable type: ".concat(reason));
      return null;
    }
    // The method is invoked with a null receiver, so it must be static; it receives the requested
    // class and Object.class.
    return method.invoke(null, new Object[] {c, Object.class});
  }
}
