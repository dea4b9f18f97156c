// Stands in for a logging library's tagged logger that hands lines to its owner's filter.
package adapters;

public final class Mapper implements logging.Tagged {
    public final Object owner;
    public final logging.Tagged delegate;
    public final int kind;

    public Mapper(Object owner, logging.Tagged delegate, int kind) {
        this.owner = owner;
        this.delegate = delegate;
        this.kind = kind;
    }
}
