// Stands in for notifee's block-state work request (outside code under an invented name): its completer, the kind of block asked for, and whether it is blocked.
package records;

public final class BlockStateRequest {
    public final Object completer;
    public final int type;
    public final boolean blocked;

    public BlockStateRequest(Object completer, int type, boolean blocked) {
        this.completer = completer;
        this.type = type;
        this.blocked = blocked;
    }
}
