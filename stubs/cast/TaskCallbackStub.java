// Stands in for the Cast SDK's task callback binder (outside code under an invented name): the task it completes.
package cast;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class TaskCallbackStub extends Binder implements IInterface {
    public final tasks.TaskSource source;

    public TaskCallbackStub(tasks.TaskSource source, int family) {
        this.source = source;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
