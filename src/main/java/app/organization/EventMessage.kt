package app.organization

/**
 * An event posted through EventBus: code tells what happened, data carries what goes with it.
 */
class EventMessage(var code: Int, var data: Any? = null)
