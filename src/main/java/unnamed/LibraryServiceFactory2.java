/*
 * Returns one value per call of invoke, chosen by the byte stored at construction. Most branches
 * return the result of a static library call. Branch 1 returns a new object chosen by whether
 * java.nio.file.Files can be loaded, branch 2 returns Boolean.FALSE and branch 23 throws. Nothing
 * changes after construction, so an instance takes the same branch on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.zoho.assist.sdk.network.integration.model.dto.CredentialGroup;
import com.zoho.assist.sdk.network.integration.model.dto.GatewayDetails;
import com.zoho.assist.sdk.network.integration.model.dto.GroupsResponse;
import com.zoho.assist.sdk.network.integration.model.dto.History;
import com.zoho.assist.sdk.network.integration.model.dto.HistoryList;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientJvmKt;
import io.ktor.client.plugins.cache.HttpCacheEntryKt;
import io.ktor.client.plugins.cache.storage.HttpCacheStorage;
import io.ktor.client.request.forms.FormDslKt;
import io.ktor.client.utils.HeadersUtilsKt;
import io.ktor.http.FileContentTypeKt;
import io.ktor.http.HttpHeaderValueParserKt;
import io.ktor.openapi.GenericElementEncoder;
import io.ktor.openapi.Header;
import io.ktor.openapi.Headers;
import io.ktor.util.date.GMTDate;

/**
 * Each instance is a zero-argument factory fixed by its action byte. Bytes 0 to 28 pick a case,
 * and every other value, negatives included, falls to the default.
 */
// The library roles of ServiceFactory2 (kinds that no app code creates), split out of it; kept out of the build.
public final class LibraryServiceFactory2 implements Function0 {
   /**
    * Read on every invoke and never reassigned, so an instance stays bound to one branch for its
    * whole life.
    */
   public final byte switching_field;

   public LibraryServiceFactory2(byte action) {
      this.switching_field = action;
   }

   @Override
   public final Object invoke() {
      // Values 11, 12, 14 and 22 have no case of their own, so like out-of-range bytes they reach
      // the default branch and its HttpHeaderValueParserKt.a() call.
      switch(this.switching_field) {
      case 0:
         return FileContentTypeKt.a();
      case 1:
         // java.nio.file is not present on every runtime
         Object fileSystemSupport;
         try {
            Class.forName("java.nio.file.Files");
            // The class lookup is repeated on every invoke with byte 1, because nothing here keeps
            // which of the two objects was chosen.
            fileSystemSupport = new me1((byte)28);
         } catch (ClassNotFoundException e) {
            fileSystemSupport = new rm1((byte)24);
         }

         return fileSystemSupport;
      case 2:
         return Boolean.FALSE;
      case 3:
         return FormDslKt.b();
      case 4:
         return FormDslKt.g();
      case 5:
         return FormDslKt.h();
      case 6:
         return FormDslKt.f();
      case 7:
         return FormDslKt.c();
      case 8:
         lg4.Companion.getClass();
         return lg4.a();
      case 9:
         return GMTDate.b();
      case 10:
         return GMTDate.a();
      case 13:
         return ((GenericElementEncoder.Companion) null).a();
      case 15:
         return Header.d();
      case 16:
         return Header.b();
      case 17:
         return Header.e();
      case 18:
         return Header.c();
      case 19:
         return Header.a();
      case 20:
         return Headers.a();
      case 21:
         return HeadersUtilsKt.a();
      case 23:
         // Byte 23 has no value to return, so every invoke on such an instance ends in this
         // exception.
         throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
      case 24:
         return HttpCacheEntryKt.a();
      case 25:
         return HttpCacheStorage.a();
      case 26:
         return HttpClientConfig.f();
      case 27:
         return HttpClientJvmKt.a();
      case 28:
         return HttpHeaderValueParserKt.b();
      default:
         return HttpHeaderValueParserKt.a();
      }
   }
}
