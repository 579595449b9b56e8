/*
 * Reads which features a remote client supports from a JSON object and records that list on the
 * shared MeetingSession. The list may arrive as plain JSON text or as Base64-encoded JSON. A
 * separate static helper maps a client type string to a ClientType.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.util.Base64;

import java.nio.charset.Charset;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FeatureSupport {
   public static final FeatureSupportCompanion Companion = new FeatureSupportCompanion();
   public final MeetingSession settings;
   public final Logger2 environment;
   public Function1 primaryFactory;
   public Function1 fallbackFactory;

   public FeatureSupport(MeetingSession settings, Logger2 environment) {
        this.settings = settings;
        this.environment = environment;
        this.primaryFactory = new IndexedLambda((byte) 17);
        this.fallbackFactory = new IndexedLambda((byte) 18);
   }

   public final JSONArray parseFeatures(JSONObject jsonObject) {
      JSONArray features = null;

      try {
         // getString throws if the key is missing, and the outer catch then returns null.
         String rawFeatures = jsonObject.getString("CP_FEATURES_SUPPORTED");

         try {
            features = new JSONArray(rawFeatures);
         } catch (Exception e) {
            // Not plain JSON: the value is Base64-encoded JSON
            Charset charset = TextCharsets.DEFAULT;
            byte[] encoded = rawFeatures.getBytes(charset);
            // Flag 0 is Base64.DEFAULT. Malformed Base64 throws IllegalArgumentException, which
            // the outer catch turns into null, as it does for bad JSON after decoding.
            byte[] decoded = Base64.decode(encoded, 0);
            String strValue = new String(decoded, charset);
            features = new JSONArray(strValue);
         }

         // This line is reached only after a successful parse, so a failed call leaves any earlier
         // featuresSupported list in place.
         this.settings.featuresSupported = features;
         return features;
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Matching is exact and case-sensitive. Null or any unlisted string, such as "chromebook" or
    * "WINDOWS", falls through to HTML5.
    */
   public static ClientType parseType(String typeString) {
      if (typeString != null) {
         switch (typeString) {
            case "CHROMEBOOK":
               return ClientType.CHROMEBOOK;
            case "ACTIVEX":
               return ClientType.ACTIVEX;
            case "IPAD":
               return ClientType.IPAD;
            case "JAVA":
               return ClientType.JAVA;
            case "OBJECTIVEC":
               return ClientType.OBJECTIVEC;
            case "GOLANG":
               return ClientType.GOLANG;
         }
      }

      return ClientType.HTML5;
   }
}
