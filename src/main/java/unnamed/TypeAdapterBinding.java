package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the adapter class to use for the annotated element.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeAdapterBinding {
  /**
   * The adapter class to use.
   */
  Class<?> value();

  /**
   * Whether the adapter should be wrapped so that {@code null} is always allowed.
   */
  boolean nullSafe() default true;
}
