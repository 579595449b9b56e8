/*
 * Decodes sample API replies with the app's shared JSON settings and checks that the snake_case
 * keys land in their fields. Each test then encodes the decoded reply and decodes it again to
 * confirm nothing is lost.
 */
package com.zoho.assist.sdk.network.integration.model.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import kotlinx.serialization.KSerializer;
import org.junit.Test;
import unnamed.AppJsonKt;

public class ApiDtoDecodingTest {

    /**
     * Casts the companion's serializer unchecked to the type the caller assigns, so a wrong type
     * would only fail when the serializer is used.
     */
    @SuppressWarnings("unchecked")
    private static <T> KSerializer<T> serializer(Object companionSerializer) {
        return (KSerializer<T>) companionSerializer;
    }

    /** The live session's config reply, read with the app's JSON settings: gateway lists and path. */
    @Test
    public void sessionConfigReplyGivesTheGatewaysToConnectTo() {
        KSerializer<SessionConfigResponse> s = serializer(SessionConfigResponse.Companion.serializer());
        // The reply has no error key, and resource_type sits beside representation.
        SessionConfigResponse reply = AppJsonKt.appJson.decodeFromString(s,
                "{\"representation\":{\"gateway_details\":{\"web_socket_path\":\"/ws\",\"group\":\"g1\","
                        + "\"gateway_servers\":[\"gw1.example\",\"gw2.example\"],\"file_transfer_gateways\":[\"ft.example\"]}},"
                        + "\"resource_type\":\"session_config\"}");
        GatewayDetails gateway = reply.representation.gatewayDetails;
        assertEquals("/ws", gateway.webSocketPath);
        // The gateway servers keep their order from the JSON array.
        assertEquals(Arrays.asList("gw1.example", "gw2.example"), gateway.gatewayServers);
        assertEquals(Arrays.asList("ft.example"), gateway.fileTransferGateways);
        // With no error key in the reply, error decodes to null.
        assertNull(reply.error);
        // The round trip must give an equal reply.
        assertEquals(reply, AppJsonKt.appJson.decodeFromString(s, AppJsonKt.appJson.encodeToString(s, reply)));
    }

    /** Device groups: a list of group objects, each with its id and name. */
    @Test
    public void deviceGroupsReplyListsEachGroup() {
        KSerializer<GroupsResponse> s = serializer(GroupsResponse.Companion.serializer());
        // Only the second group has created_by, so the field is optional.
        GroupsResponse reply = AppJsonKt.appJson.decodeFromString(s,
                "{\"representation\":[{\"urs_group_id\":\"7\",\"group_name\":\"Office\"},"
                        + "{\"urs_group_id\":\"8\",\"group_name\":\"Lab\",\"created_by\":\"admin\"}]}");
        assertEquals(2, reply.representation.size());
        // Index 1 is the "Lab" group, the one that has created_by.
        CredentialGroup lab = (CredentialGroup) reply.representation.get(1);
        assertEquals("8", lab.ursGroupId);
        assertEquals("Lab", lab.groupName);
        assertEquals("admin", lab.createdBy);
        // The round trip is checked by hash code: the decoded copy must hash like the original.
        assertEquals(reply.hashCode(), AppJsonKt.appJson.decodeFromString(s, AppJsonKt.appJson.encodeToString(s, reply)).hashCode());
    }
}
