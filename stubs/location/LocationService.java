// Stands in for Play services location's remote service.
package location;

public interface LocationService {
    void updateLocation(LocationUpdateRequest request);
}
