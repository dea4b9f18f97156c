package evaluation;

import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.q_2;

import events.Holder;

import java.util.concurrent.Callable;

import results.Continuation;
import results.PendingResult;

/**
 * events.Holder's name for app.core.MultiTypeHolder, with the roles Holder uses: type 18 runs the
 * Callable it was given as a task continuation (MultiTypeHolder's evaluateStatements), and type 7
 * evaluates script values in a Holder scope (MultiTypeHolder's evaluateNode): a value that is not a
 * call is its own result. Calls go to MultiTypeHolder's built-in operator table, which waits in
 * pending/ with it; until it builds, a call is refused. Once it builds, this class becomes its
 * subclass.
 */
public final class Evaluator implements Continuation {
    public final int type;
    public Object primary;
    public Object secondary;

    public Evaluator(int type) {
        this.type = type;
    }

    /** obj goes to secondary and obj2 to primary, as in MultiTypeHolder(int, Object, Object). */
    public Evaluator(int type, Object obj, Object obj2) {
        this.type = type;
        this.secondary = obj;
        this.primary = obj2;
    }

    @Override
    public Object then(PendingResult task) throws Exception {
        return ((Callable) primary).call();
    }

    public n_2 evaluate(Holder scope, n_2 value) {
        if (scope == null) {
            throw new NullPointerException("null reference");
        }
        if (value instanceof q_2) {
            throw new UnsupportedOperationException("The script built-ins wait in pending/ with app.core.MultiTypeHolder");
        }
        return value;
    }
}
