package app.media;

/** A step of the event store run in a transaction; the tree's name for MultiTaskHandler's store roles. */
public final class QueryStep implements eb.StoreFunction {
    private final MultiTaskHandler handler;

    /**
     * Each step owns its own MultiTaskHandler of the given kind; apply only delegates to it.
     */
    public QueryStep(int kind) {
        this.handler = new MultiTaskHandler(kind);
    }

    @Override
    public Object apply(Object value) {
        return handler.apply(value);
    }
}
