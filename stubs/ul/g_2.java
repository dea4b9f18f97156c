// Stands in for kotlinx.serialization's SerialDescriptor under its shrunk name: h() is its serial name.
package ul;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface g_2 extends SerialDescriptor {
    /** getSerialName */
    default String h() {
        return getSerialName();
    }
}
