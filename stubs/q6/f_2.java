// Stands in for Firebase's ComponentContainer under its shrunk name (outside code).
package q6;

public interface f_2 {
}
