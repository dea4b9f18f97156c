// Stands in for Play services' task implementation: completes once, then runs the continuations added.
package results;

import app.core.ValueResolver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import tasks.PendingTask;
import tasks.Resolver;

public final class PendingResultImpl extends tasks.Task implements tasks.CompletableTask, tasks.ResultTask, xd.Task {
    private static final Executor DIRECT = Runnable::run;

    private boolean complete;
    private Object result;
    private Exception exception;
    private boolean canceled;
    private final List<Runnable> listeners = new ArrayList<>();

    @Override
    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public synchronized Object getResult() {
        // Gives the stored value even for an unfinished, failed or canceled task, where Play
        // services throws.
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public void setResult(Object value) {
        complete(value, null);
    }

    @Override
    public void setCanceled() {
        synchronized (this) {
            canceled = true;
        }
        // Stores a CancellationException, so getException gives it and continuations see a
        // failure; Play services keeps no exception for a canceled task.
        complete(null, new java.util.concurrent.CancellationException("Task was cancelled"));
    }

    @Override
    public synchronized boolean isCanceled() {
        return canceled;
    }

    @Override
    public tasks.Task addOnSuccessListener(Executor executor, tasks.SuccessListener listener) {
        whenComplete(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(getResult());
            }
        });
        return this;
    }

    @Override
    public tasks.Task addOnFailureListener(Executor executor, tasks.FailureListener listener) {
        whenComplete(executor, () -> {
            if (!isCanceled() && getException() != null) {
                listener.onFailure(getException());
            }
        });
        return this;
    }

    @Override
    public tasks.Task addOnCanceledListener(Executor executor, Object listener) {
        // Drops the listener and never calls it, unlike Play services, which calls it on
        // cancellation.
        return this;
    }

    @Override
    public void setException(Exception e) {
        complete(null, e);
    }

    private void complete(Object value, Exception e) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            run = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    private void whenComplete(Executor executor, Runnable step) {
        synchronized (this) {
            if (!complete) {
                listeners.add(() -> executor.execute(step));
                return;
            }
        }
        executor.execute(step);
    }

    @Override
    public PendingResultImpl continueWith(Executor executor, ValueResolver continuation) {
        PendingResultImpl next = new PendingResultImpl();
        whenComplete(executor, () -> {
            try {
                next.setResult(continuation.evaluateStatements(this));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    @Override
    public PendingResultImpl continueOnSuccess(Executor executor, ValueResolver continuation) {
        PendingResultImpl next = new PendingResultImpl();
        whenComplete(executor, () -> {
            if (getException() != null) {
                next.setException(getException());
                return;
            }
            try {
                next.setResult(continuation.evaluateStatements(this));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    @Override
    public PendingTask continueWith(ValueResolver continuation) {
        // Runs inline on the completing thread; Play services runs it on the main thread, as it
        // does for onSuccessTask.
        return continueWith(DIRECT, continuation);
    }

    @Override
    public PendingTask onSuccessTask(Resolver continuation) {
        PendingResultImpl next = new PendingResultImpl();
        whenComplete(DIRECT, () -> {
            if (getException() != null) {
                next.setException(getException());
                return;
            }
            try {
                PendingTask then = continuation.apply(getResult());
                then.addCompletionListener(done -> {
                    if (done.getException() != null) {
                        next.setException(done.getException());
                    } else {
                        next.setResult(done.getResult());
                    }
                });
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    @Override
    public void addCompletionListener(OnComplete listener) {
        whenComplete(DIRECT, () -> listener.onComplete(this));
    }
}
