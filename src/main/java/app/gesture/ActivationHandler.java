package app.gesture;

/** The long press proper: activated when its delay runs out (TaskRunner kind 14). */
public class ActivationHandler extends GestureHandler {
}
