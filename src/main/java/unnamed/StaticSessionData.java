/*
 * Immutable value object that bundles app, OS and device info and is compared and hashed field by
 * field.
 */
package unnamed;

public final class StaticSessionData {

  public final AppInfo appData;
  public final OsInfo osData;
  public final DeviceInfo deviceData;

  public StaticSessionData(AppInfo appData, OsInfo osData, DeviceInfo deviceData) {
    super();
    this.appData = appData;
    this.osData = osData;
    this.deviceData = deviceData;
  }

  @Override
  public final boolean equals(Object other) {
    if(other == this) {
      return true;
    }

    if(!(other instanceof StaticSessionData)) {
      return false;
    }

    // Each field is compared with its own equals, so none may be null; two instances are equal
    // only if all three match.
    if(!this.appData.equals(((StaticSessionData)other).appData) || !this.osData.equals(((StaticSessionData)other).osData) || !this.deviceData.equals(((StaticSessionData)other).deviceData)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Mixes the three hashes with the multiplier 1000003, wrapping on int overflow, so the order
    // of the fields changes the result.
    return (((this.appData.hashCode() ^ 1000003) * 1000003 ^ this.osData.hashCode()) * 1000003) ^ this.deviceData.hashCode();
  }

  @Override
  public final String toString() {
    return "StaticSessionData{appData=" + this.appData + ", osData=" + this.osData + ", deviceData=" + this.deviceData + "}";
  }
}
