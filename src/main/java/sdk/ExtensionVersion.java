/*
 * Reads the device's AdServices SDK extension level through a single shared instance.
 */
package sdk;

import android.os.ext.SdkExtensions;

public final class ExtensionVersion {
    public static final ExtensionVersion instance = new ExtensionVersion();

    /** The device's AdServices extension level. */
    public int version() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }
}
