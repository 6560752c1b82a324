package hybrid

/**
 * Platform JsPromptResult as the web handler chain passes it along; the chain reads none of its members.
 */
interface JsPromptResult : app.hybrid.ValueHolder
