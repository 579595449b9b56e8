/*
 * Shared key options whose selectName maps "nm" to 0, "hd" to 1 and "it" to 2.
 */
package unnamed;

public abstract class ResponseKeys {
   public static final com.airbnb.lottie.parser.moshi.JsonReader.Options KEYS = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("nm", "hd", "it");
}
