// Stands in for firebase-encoders' EncoderConfig under its shrunk name (outside code).
package yg;

public interface a_2 {
}
