/*
 * Screen key that carries one device id and compares by that id.
 */
package unnamed;

public final class NavigateToDeviceDetail extends ScreenKey {

    public final String deviceId;

    public NavigateToDeviceDetail(String str) {
        super();
        this.deviceId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only to another key of this type whose id matches, with null ids compared
            // null-aware.
            return (obj instanceof NavigateToDeviceDetail) && SupportUiUtils.areEqualNullable(this.deviceId, ((NavigateToDeviceDetail) obj).deviceId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.deviceId.hashCode();
    }

    @Override
    public final String toString() {
        // Gives text such as NavigateToDeviceDetail(deviceId=abc).
        return HttpRequestFactory.concat("NavigateToDeviceDetail(deviceId=", this.deviceId, ")");
    }
}
