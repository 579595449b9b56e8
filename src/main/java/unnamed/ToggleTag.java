/*
 * ov1 subtype identified only by its tag string: equal tags mean equal objects, and the hash is
 * the tag's own hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleTag extends ov1 {
   public final String tag;

   public ToggleTag(String tag) {
      super();
      this.tag = tag;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ToggleTag)) {
         return false;
      } else {
         ToggleTag toggleTag = (ToggleTag)other;
         if (!Intrinsics.areEqual(this.tag, toggleTag.tag)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Unlike equals, which accepts null tags through Intrinsics.areEqual, this throws
      // NullPointerException when tag is null.
      return this.tag.hashCode();
   }

   @Override
   public final String toString() {
      return ComposeSteps.concat("ToggleTag(tag=", this.tag, ")");
   }
}
