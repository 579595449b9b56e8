/*
 * Holds key options for Lottie's moshi JsonReader, one matching "ef" and one matching "nm" and
 * "v", plus fields for one animatable color and four animatable float values.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;

public final class ConfigFields {
   public static final com.airbnb.lottie.parser.moshi.JsonReader.Options EF_KEY = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("ef");
   /**
    * selectName on these options returns 0 for "nm" and 1 for "v".
    */
   public static final com.airbnb.lottie.parser.moshi.JsonReader.Options NM_V_KEYS = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("nm", "v");
   public AnimatableColorValue header;
   public AnimatableFloatValue body;
   public AnimatableFloatValue footer;
   public AnimatableFloatValue meta;
   public AnimatableFloatValue extra;

}
