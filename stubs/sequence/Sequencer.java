// Stands in for a library's sequence-number source.
package sequence;

public final class Sequencer {
    public final int kind;

    public Sequencer(int kind) {
        this.kind = kind;
    }
}
