/*
 * Zero-argument factory whose fixed action byte selects which kotlinx list serializer invoke
 * builds. Each call constructs a new ArrayListSerializer around one element serializer, so nothing
 * is cached between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.zoho.assist.sdk.network.integration.model.dto.CredentialGroup;
import com.zoho.assist.sdk.network.integration.model.dto.GatewayDetails;
import com.zoho.assist.sdk.network.integration.model.dto.GroupsResponse;
import com.zoho.assist.sdk.network.integration.model.dto.History;
import com.zoho.assist.sdk.network.integration.model.dto.HistoryList;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;


/**
 * Each instance is a zero-argument factory fixed by its action byte: the list serializers of the
 * app's DTOs (11, 12: list of strings; 14, 22). The other bytes are LibraryServiceFactory2's.
 */
public final class ServiceFactory2 implements Function0 {
   public final byte switching_field;

   public ServiceFactory2(byte action) {
      this.switching_field = action;
   }

   @Override
   public final Object invoke() {
      switch(this.switching_field) {
      case 11: {
         // Reading a DTO's Companion static field, although the value is unused, forces that DTO
         // class to be initialized before the serializer is built.
         GatewayDetails.Companion companion = GatewayDetails.Companion;
         return new ArrayListSerializer<>(StringSerializer.INSTANCE);
      }
      case 12: {
         GatewayDetails.Companion companion = GatewayDetails.Companion;
         return new ArrayListSerializer<>(StringSerializer.INSTANCE);
      }
      case 14: {
         GroupsResponse.Companion companion = GroupsResponse.Companion;
         return new ArrayListSerializer<>(CredentialGroup.$serializer.INSTANCE);
      }
      case 22: {
         HistoryList.Companion companion = HistoryList.Companion;
         return new ArrayListSerializer<>(History.HistorySerializer.INSTANCE);
      }
      default:
          // Any byte outside 11, 12, 14 and 22 fails with IllegalArgumentException carrying the
          // byte value; for example, 5 gives "kind 5 belongs to LibraryServiceFactory2".
          throw new IllegalArgumentException("kind " + this.switching_field + " belongs to LibraryServiceFactory2");
      }
   }
}
