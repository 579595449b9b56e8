/*
 * Fixed set of seventeen server regions, each pairing an API base URL with a second base URL for
 * the same host. The enum only stores and returns the two strings, and $ENTRIES exposes the
 * constants as an EnumEntries list.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServerRegion {
   LIVE("https://remote.vendor.example/", "https://remote.vendor.example"),
   EU("https://remote.vendor-eu.example/", "https://remote.vendor-eu.example"),
   IN("https://remote.vendor-in.example/", "https://remote.vendor-in.example"),
   AU("https://remote.vendor-au.example/", "https://remote.vendor-au.example"),
   CN("https://remote.vendor-cn.example/", "https://remote.vendor-cn.example"),
   JP("https://remote.vendor-jp.example/", "https://remote.vendor-jp.example"),
   UK("https://remote.vendorcloud-ca.example/", "https://remote.vendorcloud-ca.example"),
   SA("https://remote.vendor-sa.example/", "https://remote.vendor-sa.example"),
   LOCAL_ZOHO("https://remote.localvendor.example/", "https://remote.localvendor.example"),
   PRE_ASSIST("https://preremote.vendor.example/", "https://preremote.vendor.example"),
   STAGE_ASSIST("https://stageremote.vendor.example/", "https://stageremote.vendor.example"),
   ASSIST1_LOCAL_ZOHO("https://remote1.localvendor.example/", "https://remote1.localvendor.example"),
   ASSIST2_LOCAL_ZOHO("https://remote2.localvendor.example/", "https://remote2.localvendor.example"),
   ASSIST5_LOCAL_ZOHO("https://remote5.localvendor.example/", "https://remote5.localvendor.example"),
   ASSIST_QA_LOCAL_ZOHO("https://remoteqa.localvendor.example/", "https://remoteqa.localvendor.example"),
   ASSIST_TEST_LOCAL_ZOHO("https://remotetest.localvendor.example/", "https://remotetest.localvendor.example"),
   ASSIST_RS_LOCAL_ZOHO("https://remoters.localvendor.example/", "https://remoters.localvendor.example");

   /**
    * In every constant, apiBaseUrl ends with a slash and techBaseUrl is the same text without it,
    * so code that joins paths onto either must handle the difference.
    */
   private final String apiBaseUrl;
   private final String techBaseUrl;
   /**
    * Built once at class initialization from values(), so its order follows declaration order and
    * each index equals the constant's ordinal.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   ServerRegion(String apiBaseUrl, String techBaseUrl) {
      this.apiBaseUrl = apiBaseUrl;
      this.techBaseUrl = techBaseUrl;
   }

   public final String getApiBaseUrl() {
      return this.apiBaseUrl;
   }

   public final String getTechBaseUrl() {
      return this.techBaseUrl;
   }
}
