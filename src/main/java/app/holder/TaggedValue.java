package app.holder;

import app.core.ValueResolver;

import tasks.PendingTask;

/** A continuation bound to its owner; kind 23 passes the loaded task's result on. */
public final class TaggedValue implements ValueResolver {
    public final Object owner;
    public final int kind;
    /** The owner, under the name androidx.browser.trusted.d_2 reads it by (its DAO, kinds 9 and 10). */
    public final Object value;

    public TaggedValue(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
        this.value = owner;
    }

    /** A copy of key bytes wrapped for a key builder (ProtoRegistry's AES-CTR-HMAC key), as Tink's secret bytes are. */
    public static TaggedValue fromBytes(byte[] bytes) {
        return new TaggedValue(bytes.clone(), 0);
    }

    @Override
    public Object evaluateStatements(PendingTask task) throws Exception {
        if (task.getException() != null) {
            throw task.getException();
        }
        return task.getResult();
    }
}
