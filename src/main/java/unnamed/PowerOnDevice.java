/*
 * PowerAction value carrying a device id; equality, hashing and the text form all depend on that
 * id alone.
 */
package unnamed;

public final class PowerOnDevice extends PowerAction {
    public final String deviceId;

    public PowerOnDevice(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PowerOnDevice) {
                PowerOnDevice other = (PowerOnDevice) o;
                if (deviceId.equals(other.deviceId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return deviceId.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix, the id and the closing parenthesis are passed separately to
        // HttpRequestFactory.l.
        return HttpRequestFactory.l("PowerOnDevice(deviceId=", deviceId, ")");
    }
}
