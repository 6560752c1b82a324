package hybrid

/**
 * Platform RenderProcessGoneDetail as the web handler chain passes it along; the chain reads none of its members.
 */
interface RenderProcessGoneDetail : app.hybrid.ValueHolder
