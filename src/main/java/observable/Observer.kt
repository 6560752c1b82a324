package observable

/**
 * Listener that ObservableValue adds and removes; nothing calls it yet, so it declares no members.
 */
interface Observer
