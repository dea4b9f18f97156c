// Stands in for the Tasks API's Task under the name the shrunk notification and storage code gives it (outside code): hands on to Play services' Task, its listeners run on the completing thread; the app's own task type (tasks.Task) reads it through a PendingResultImpl that completes with it.
package tasks;

import app.core.ValueResolver;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import results.PendingResultImpl;

public class BackgroundTask<T> extends tasks.Task {

    private final Task<T> task;
    private PendingResultImpl outcome;

    public BackgroundTask(Task<T> task) {
        this.task = task;
    }

    public boolean isComplete() {
        return task.isComplete();
    }

    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    /** The result; a failed task throws RuntimeExecutionException with its exception as cause. */
    public T getResult() {
        return task.getResult();
    }

    public Exception getException() {
        return task.getException();
    }

    public BackgroundTask<T> addSuccessListener(SuccessListener<? super T> listener) {
        task.addOnSuccessListener(Runnable::run, listener::onSuccess);
        return this;
    }

    public BackgroundTask<T> addFailureListener(FailureListener listener) {
        task.addOnFailureListener(Runnable::run, listener::onFailure);
        return this;
    }

    public BackgroundTask<T> addCancelListener(CancelListener listener) {
        task.addOnCanceledListener(Runnable::run, listener::onCanceled);
        return this;
    }

    @Override
    public boolean isCanceled() {
        return task.isCanceled();
    }

    @Override
    public tasks.Task addOnSuccessListener(Executor executor, SuccessListener listener) {
        outcome().addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public tasks.Task addOnFailureListener(Executor executor, FailureListener listener) {
        outcome().addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public tasks.Task addOnCanceledListener(Executor executor, Object listener) {
        outcome().addOnCanceledListener(executor, listener);
        return this;
    }

    @Override
    public PendingResultImpl continueWith(Executor executor, ValueResolver continuation) {
        return outcome().continueWith(executor, continuation);
    }

    @Override
    public PendingResultImpl continueOnSuccess(Executor executor, ValueResolver continuation) {
        return outcome().continueOnSuccess(executor, continuation);
    }

    @Override
    public PendingTask continueWith(ValueResolver continuation) {
        return outcome().continueWith(continuation);
    }

    @Override
    public PendingTask onSuccessTask(Resolver continuation) {
        return outcome().onSuccessTask(continuation);
    }

    @Override
    public void addCompletionListener(OnComplete listener) {
        outcome().addCompletionListener(listener);
    }

    /** Play services' continueWith: the continuation runs, on the completing thread, with this task once it completes; its answer is the new task's result. */
    @SuppressWarnings("unchecked")
    public <R> BackgroundTask<R> continueWith(TaskContinuation continuation) {
        return new BackgroundTask<>(task.continueWith(Runnable::run, done -> (R) continuation.then(this)));
    }

    /** The app's task type over this one: completes as this task does. */
    private synchronized PendingResultImpl outcome() {
        if (outcome == null) {
            PendingResultImpl mirror = new PendingResultImpl();
            outcome = mirror;
            task.addOnCompleteListener(Runnable::run, done -> {
                if (done.isCanceled()) {
                    mirror.setCanceled();
                } else if (done.isSuccessful()) {
                    mirror.setResult(done.getResult());
                } else {
                    mirror.setException(done.getException());
                }
            });
        }
        return outcome;
    }
}
