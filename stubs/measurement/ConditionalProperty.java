// Stands in for Play services measurement's conditional user property (its app id and property).
package measurement;

public final class ConditionalProperty {
    public final String appId;
    public final UserPropertyParcel property;

    public ConditionalProperty(String appId, UserPropertyParcel property) {
        this.appId = appId;
        this.property = property;
    }
}
