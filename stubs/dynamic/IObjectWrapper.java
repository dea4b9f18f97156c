// Stands in for Play services' shrunk IObjectWrapper name (outside code): an object handed across a binder.
package dynamic;

import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
}
