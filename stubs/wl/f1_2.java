// Stands in for kotlinx.serialization's PluginGeneratedSerialDescriptor (shrunk name): its element names (e) and element descriptors (g(index)).
package wl;

public class f1_2 {
    public final String[] e;
    private final ul.g_2[] elementDescriptors;

    public f1_2(String[] elementNames, ul.g_2[] elementDescriptors) {
        this.e = elementNames;
        this.elementDescriptors = elementDescriptors;
    }

    /** getElementDescriptor */
    public ul.g_2 g(int index) {
        return elementDescriptors[index];
    }
}
