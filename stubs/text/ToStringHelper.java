// Stands in for Guava's ToStringHelper: the class name and the values linked from its head.
package text;

public final class ToStringHelper {
    private final String className;
    private final measurement.ValueHolder head = new measurement.ValueHolder(null);
    public Object tail = head;

    public ToStringHelper(String className, int flags) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(className).append('{');
        String separator = "";
        for (measurement.ValueHolder holder = (measurement.ValueHolder) head.next; holder != null; holder = (measurement.ValueHolder) holder.next) {
            // Appends values only, where Guava writes name=value for each named entry.
            sb.append(separator).append(holder.value);
            separator = ", ";
        }
        return sb.append('}').toString();
    }
}
