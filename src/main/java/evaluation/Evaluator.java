package evaluation;

import app.core.MultiTypeHolder;

import com.google.android.gms.internal.measurement.n_2;

import events.Holder;

/**
 * events.Holder's name for app.core.MultiTypeHolder: type 7 is the measurement script evaluator
 * (evaluateNode), type 18 a continuation that runs its Callable (evaluateStatements).
 */
public class Evaluator extends MultiTypeHolder {
    public Evaluator(int type) {
        super(type);
    }

    public Evaluator(int type, Object obj, Object obj2) {
        super(type, obj, obj2);
    }

    /**
     * Delegates to evaluateNode, the type 7 evaluator, with the scope and value passed unchanged.
     */
    public final n_2 evaluate(Holder scope, n_2 value) {
        return evaluateNode(scope, value);
    }
}
