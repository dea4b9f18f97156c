// Stands in for a view library's saved padding (copied for each insets pass).
package padding;

public final class Cache {
    public int start;
    public int top;
    public int end;
    public int bottom;

    public Cache() {
    }

    public Cache(Cache other) {
        this.start = other.start;
        this.top = other.top;
        this.end = other.end;
        this.bottom = other.bottom;
    }
}
