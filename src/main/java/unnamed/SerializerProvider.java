/*
 * Hands out the kotlinx JsonObject serializer through its companion on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
   public final KSerializer serializer() {
      return kotlinx.serialization.json.JsonObject.Companion.serializer();
   }
}
