// Stands in for Guava's InternalFutureFailureAccess (a future whose failure can be read without waiting).
package futureaccess;

import java.util.concurrent.Future;

public abstract class FailureAccessFuture implements Future<Object> {
}
