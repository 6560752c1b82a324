package hybrid

/**
 * Platform ResourceError as the web handler chain passes it along; the chain reads none of its members.
 */
interface ResourceError : app.hybrid.ValueHolder
