/*
 * Supplies a kotlinx.serialization list serializer chosen by kind, pairing each response wrapper
 * with the element serializer of its DTO. Each call to invoke builds a new ArrayListSerializer.
 * Unknown kinds fail instead of returning a default.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.zoho.assist.sdk.network.integration.model.dto.Credential;
import com.zoho.assist.sdk.network.integration.model.dto.CredentialManagerRepresentation;
import com.zoho.assist.sdk.network.integration.model.dto.CredentialsResponse;
import com.zoho.assist.sdk.network.integration.model.dto.Domain;
import com.zoho.assist.sdk.network.integration.model.dto.DomainsResponse;
import com.zoho.assist.sdk.network.integration.model.dto.Favourite;
import com.zoho.assist.sdk.network.integration.model.dto.FavouritesList;
import com.zoho.assist.sdk.network.integration.model.dto.SavedCredential;
import kotlinx.serialization.internal.ArrayListSerializer;


/** The list serializers of the app's DTOs, by kind; the other kinds are LibraryValueProvider4's. */
public final class ValueProvider4 implements Function0 {
    /**
     * Set at construction; only 6, 7, 15 and 28 are handled.
     */
    public final byte kind;

    public ValueProvider4(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        Unit unitValue = Unit.INSTANCE;
        switch (kind) {
            case 6: {
                // Each case reads the wrapper's Companion and then builds the list serializer for
                // its element type; for example, kind 15 yields a list serializer over Domain.
                CredentialManagerRepresentation.Companion companion = CredentialManagerRepresentation.Companion;
                return new ArrayListSerializer<>(SavedCredential.$serializer.INSTANCE);
            }
            case 7: {
                CredentialsResponse.Companion companion = CredentialsResponse.Companion;
                return new ArrayListSerializer<>(Credential.$serializer.INSTANCE);
            }
            case 15: {
                DomainsResponse.Companion companion = DomainsResponse.Companion;
                return new ArrayListSerializer<>(Domain.$serializer.INSTANCE);
            }
            case 28: {
                FavouritesList.Companion companion = FavouritesList.Companion;
                return new ArrayListSerializer<>(Favourite.$serializer.INSTANCE);
            }
            default:
                // Example: kind 8 throws an IllegalArgumentException with the message "kind 8
                // belongs to LibraryValueProvider4".
                throw new IllegalArgumentException("kind " + this.kind + " belongs to LibraryValueProvider4");
        }
    }
}
