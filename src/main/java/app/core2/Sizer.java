/*
 * Declares one method that returns an int size for a value.
 */
package app.core2;

public interface Sizer
{
    int sizeOf( Object value );
}
