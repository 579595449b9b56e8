/*
 * Immutable value with what a client needs to join a session over a WebSocket; equality, hashing
 * and printing cover all fourteen fields. buildSocketUrl turns the gateway server and WebSocket
 * path into a wss URL. It parses the server as a URI and uses string trimming for the host when
 * parsing fails or gives no host. It keeps an explicit port and joins the server's own path with
 * the socket path without repeating it.
 */
package unnamed;

import java.net.URI;

public final class SessionConnectParams {
   public final String sessionKey;
   public final String gatewayServer;
   public final String webSocketPath;
   public final String clientId;
   public final String clientRole;
   public final String clientToken;
   public final String sessionToken;
   public final String sessionGroup;
   public final UserInfo userInfo;
   public final String appVersionName;
   public final String appVersionCode;
   public final String connectionMode;
   public final String preferredDepartmentId;
   public final boolean joinedAsExternal;

   public SessionConnectParams(String sessionKey, String gatewayServer, String webSocketPath, String clientId, String clientRole, String clientToken, String sessionToken, String sessionGroup, UserInfo userInfo, String appVersionName, String appVersionCode, String connectionMode, String preferredDepartmentId, boolean joinedAsExternal) {
      this.sessionKey = sessionKey;
      this.gatewayServer = gatewayServer;
      this.webSocketPath = webSocketPath;
      this.clientId = clientId;
      this.clientRole = clientRole;
      this.clientToken = clientToken;
      this.sessionToken = sessionToken;
      this.sessionGroup = sessionGroup;
      this.userInfo = userInfo;
      this.appVersionName = appVersionName;
      this.appVersionCode = appVersionCode;
      this.connectionMode = connectionMode;
      this.preferredDepartmentId = preferredDepartmentId;
      this.joinedAsExternal = joinedAsExternal;
   }

   public final String buildSocketUrl() {
      String rawServer = StringExtensions.trim(this.gatewayServer).toString();
      Object parsed;
      try {
         if (StringExtensions.contains(rawServer, "://", false)) {
            parsed = new URI(rawServer);
         } else {
            parsed = new URI("wss://".concat(rawServer));
         }
      } catch (Throwable e) {
         parsed = new ResultFailure(e);
      }

      String basePath = null;
      URI uri = (URI)(parsed instanceof ResultFailure ? null : parsed);
      String host;
      // getHost returns null when URI cannot read a server authority, for example for a host name
      // with an underscore, so that case also uses the string fallback. Any port then stays in the
      // fallback text.
      if (uri == null || (host = uri.getHost()) == null) {
         // no usable URI host: strip a known scheme and cut at the first slash
         host = StringExtensions.substringBefore(StringExtensions.removePrefix(StringExtensions.removePrefix(StringExtensions.removePrefix(StringExtensions.removePrefix(rawServer, "wss://"), "ws://"), "https://"), "http://"), '/');
      }

      String path = "";
      String portSuffix = "";
      if (uri != null) {
         int port = uri.getPort();
         // URI reports -1 when no port is given, so only an explicit positive port is appended.
         if (port > 0) {
            portSuffix = HashUtils.withPrefix(port, ":");
         }
      }

      String authority = StringExtensions.trimEnd(StringExtensions.trim(host.concat(portSuffix)).toString(), '/');
      if (uri != null) {
         String rawPath = uri.getPath();
         if (rawPath != null) {
            // The server path is trimmed of / characters before it is joined with the socket path
            // below.
            basePath = StringExtensions.trimChar(StringExtensions.trim(rawPath).toString(), '/');
         }
      }

      if (basePath != null) {
         path = basePath;
      }

      String socketPath = StringExtensions.trimChar(StringExtensions.trim(this.webSocketPath).toString(), '/');
      // A blank or all-slash webSocketPath falls back to w_socket.
      if (socketPath.length() == 0) {
         socketPath = "w_socket";
      }

      // The server path is used as a prefix unless it already equals the socket path or ends with
      // "/" plus the socket path. Example: server path api/ws with socket path ws stays api/ws,
      // while api with ws gets ws appended after a slash.
      if (path.length() == 0) {
         path = socketPath;
      } else if (!path.equals(socketPath) && !path.endsWith("/".concat(socketPath))) {
         path = HttpRequestFactory.concat(path, "/", socketPath);
      }

      return HashUtils.concat("wss://", authority, "/", path);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SessionConnectParams)) {
         return false;
      }
      SessionConnectParams params = (SessionConnectParams)other;
      // userInfo and appVersionName are compared with equals directly, so this object's values for
      // them must be non-null; the other strings use a null-safe comparison.
      return Equality.areEqual(this.sessionKey, params.sessionKey) && Equality.areEqual(this.gatewayServer, params.gatewayServer)
         && Equality.areEqual(this.webSocketPath, params.webSocketPath) && Equality.areEqual(this.clientId, params.clientId)
         && Equality.areEqual(this.clientRole, params.clientRole) && Equality.areEqual(this.clientToken, params.clientToken)
         && Equality.areEqual(this.sessionToken, params.sessionToken) && Equality.areEqual(this.sessionGroup, params.sessionGroup)
         && this.userInfo.equals(params.userInfo) && this.appVersionName.equals(params.appVersionName)
         && Equality.areEqual(this.appVersionCode, params.appVersionCode) && Equality.areEqual(this.connectionMode, params.connectionMode)
         && Equality.areEqual(this.preferredDepartmentId, params.preferredDepartmentId) && this.joinedAsExternal == params.joinedAsExternal;
   }

   @Override
   public final int hashCode() {
      // Multiplies by 31 at each step, in field order. Client role, client token, session token
      // and department ID add 0 when null, while sessionKey and userInfo are dereferenced
      // directly.
      int result = HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash(this.sessionKey.hashCode() * 31, 31, this.gatewayServer), 31, this.webSocketPath), 31, this.clientId);
      String role = this.clientRole;
      result = (result + (role == null ? 0 : role.hashCode())) * 31;
      String token = this.clientToken;
      result = (result + (token == null ? 0 : token.hashCode())) * 31;
      String session = this.sessionToken;
      result = HashUtils.mixHash((result + (session == null ? 0 : session.hashCode())) * 31, 31, this.sessionGroup);
      result = HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash((this.userInfo.hashCode() + result) * 31, 31, this.appVersionName), 31, this.appVersionCode), 31, this.connectionMode);
      String department = this.preferredDepartmentId;
      result = (result + (department != null ? department.hashCode() : 0)) * 31;
      return Boolean.hashCode(this.joinedAsExternal) + result;
   }

   @Override
   public final String toString() {
      // Prints every field in declaration order inside SessionConnectParams(...).
      StringBuilder builder = HttpRequestFactory.builderOf("SessionConnectParams(sessionKey=", this.sessionKey, ", gatewayServer=", this.gatewayServer, ", webSocketPath=");
      HttpRequestFactory.appendAll(builder, this.webSocketPath, ", clientId=", this.clientId, ", clientRole=");
      HttpRequestFactory.appendAll(builder, this.clientRole, ", clientToken=", this.clientToken, ", sessionToken=");
      HttpRequestFactory.appendAll(builder, this.sessionToken, ", sessionGroup=", this.sessionGroup, ", userInfo=");
      builder.append(this.userInfo);
      builder.append(", appVersionName=");
      builder.append(this.appVersionName);
      builder.append(", appVersionCode=");
      HttpRequestFactory.appendAll(builder, this.appVersionCode, ", connectionMode=", this.connectionMode, ", preferredDepartmentId=");
      return builder.append(this.preferredDepartmentId).append(", joinedAsExternal=").append(this.joinedAsExternal).append(")").toString();
   }
}
