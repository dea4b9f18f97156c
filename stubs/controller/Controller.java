// Stands in for a library's controller of events.
package controller;

public class Controller {
    public static void handle(Controller controller, events.Event event) {
    }
}
