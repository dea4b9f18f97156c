// Stands in for one of Crashlytics' shrunk report model types (outside code): only the class is named, to register its encoder.
package og;

public class q1_2 {
}
