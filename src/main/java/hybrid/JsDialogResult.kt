package hybrid

/**
 * Platform JsDialogResult as the web handler chain passes it along; the chain reads none of its members.
 */
interface JsDialogResult : app.hybrid.ValueHolder
