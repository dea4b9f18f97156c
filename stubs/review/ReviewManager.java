// Stands in for Play review's review service client: the package asking and its connection to the Play Store's review service (none where the Play Store is missing).
package review;

import service.ConnectionState;
import service.PlayLogger;

public final class ReviewManager {
    public static final PlayLogger LOGGER = new PlayLogger("ReviewService");

    public final String packageName;
    public final ConnectionState connection;

    public ReviewManager(String packageName, ConnectionState connection) {
        this.packageName = packageName;
        this.connection = connection;
    }
}
