// Stands in for a shrunk thread factory's settings (outside code): a priority and StrictMode policy for its threads.
package threading;

import android.os.StrictMode;

public class Dispatcher {
    public int threadPriority;
    public StrictMode.ThreadPolicy threadPolicy;
}
