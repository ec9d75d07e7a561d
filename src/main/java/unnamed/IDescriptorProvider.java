/*
 * Binder interface exposing two strings, a descriptor and a service name.
 */
package unnamed;

import android.os.IInterface;

public interface IDescriptorProvider extends IInterface {
    String getDescriptor();

    String getServiceName();
}
