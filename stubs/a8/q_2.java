// Stands in for Fresco's byte array pool under its shrunk name (outside code): the app only casts to it.
package a8;

public class q_2 {
}
