// Stands in for firebase-encoders' Configurator under its shrunk name (outside code).
package gg;

public interface f_2 {
    void registerEncoders(yg.a_2 config);
}
