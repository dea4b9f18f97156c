package eventaction

/**
 * The listeners of one event class: the primary ones are called before the secondary ones.
 */
class EventActionGroups(val primary: List<EventAction>, val secondary: List<EventAction>)
