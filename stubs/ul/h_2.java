// Stands in for kotlinx.serialization's SerialDescriptorImpl (shrunk name): its element names (f) and element descriptors (g).
package ul;

public class h_2 {
    public final String[] f;
    public final g_2[] g;

    public h_2(String[] elementNames, g_2[] elementDescriptors) {
        this.f = elementNames;
        this.g = elementDescriptors;
    }
}
