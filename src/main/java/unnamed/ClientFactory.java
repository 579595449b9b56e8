/*
 * Maps a byte tag to a kotlinx.serialization serializer. List tags wrap an element serializer in
 * ArrayListSerializer, and screen-key tags wrap a singleton object in ObjectSerializer under its
 * serial name. Callers hold the factory as a Function0 and get a serializer only when they invoke
 * it.
 */
package unnamed;

import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DashboardScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DefaultOrgScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DepartmentScreen;
import com.zoho.assist.sdk.network.integration.model.dto.ComputerGroup;
import com.zoho.assist.sdk.network.integration.model.dto.Department;
import com.zoho.assist.sdk.network.integration.model.dto.UserSearchUser;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The lazily built serializers of the network DTOs' list fields and of three screen keys, one per
 * tag. Each call builds a new serializer.
 */
public final class ClientFactory implements Function0<Object> {
    /**
     * Fixed at construction, and it alone picks the branch, so one factory always builds the same
     * kind of serializer.
     */
    public final byte tag;

    public ClientFactory(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 1:
                // UnattendedGroups.representation
                return new ArrayListSerializer<>(ComputerGroup.$serializer.INSTANCE);
            // Tags 6, 7 and 9 have no body of their own and fall through to tag 10, so all four
            // give a list-of-String serializer.
            case 6:
                // UserLicenseDetails.features
            case 7:
                // UserLicensePermissions.features
            case 9:
                // UserRole.permissions
            case 10:
                // UserRole.modules
                return new ArrayListSerializer<>(StringSerializer.INSTANCE);
            case 8:
                // UserRepresentation.departments
                return new ArrayListSerializer<>(Department.$serializer.INSTANCE);
            case 11:
                // UserSearchRepresentation.users
                return new ArrayListSerializer<>(UserSearchUser.$serializer.INSTANCE);
            // Each object serializer gets the screen key's fully qualified serial name, its single
            // instance and no class annotations, so decoding that key yields the same instance.
            case 24:
                return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.DashboardScreen", ZAssistScreenKey$DashboardScreen.INSTANCE, new Annotation[0]);
            case 25:
                return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.DefaultOrgScreen", ZAssistScreenKey$DefaultOrgScreen.INSTANCE, new Annotation[0]);
            case 26:
                return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.DepartmentScreen", ZAssistScreenKey$DepartmentScreen.INSTANCE, new Annotation[0]);
            // A tag with no case, such as 0 or 12, fails when the factory is invoked rather than
            // when it is built.
            default:
                throw new IllegalStateException("unknown serializer tag " + tag);
        }
    }
}
