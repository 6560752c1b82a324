package sa

/**
 * Marker of a hybrid host; adds no members.
 */
interface HostContract
