/*
 * Passes web-view callbacks along a singly linked chain of handlers, one hop per call through the
 * nullable nextHandler field. The callbacks cover page lifecycle, errors, JavaScript dialogs, file
 * choosers, request interception and console output. A subclass overrides only the callbacks it
 * cares about. Its override reaches the later links only if it calls the base method. When the
 * chain runs out, Boolean callbacks answer false, interception answers null and the void callbacks
 * do nothing.
 */
package app.web

import android.graphics.Bitmap
import android.net.Uri
import com.didi.onehybrid.api.wrapper.IConsoleMessage
import app.hybrid.FileChooserParams
import hybrid.JsDialogResult
import hybrid.JsPromptResult
import hybrid.RenderProcessGoneDetail
import app.hybrid.WebRequest
import hybrid.ResourceError
import app.hybrid.ResponseWrapper
import app.hybrid.ValueCallback
import webview.WebPage

/**
 * Link in a chain of web callbacks; every callback is passed on to the next handler unless overridden.
 */
abstract class DelegatingWebHandler {
    @JvmField
    val TAG = "FunctionItem"

    /**
     * A null value marks this link as the end of the chain. The field is public and mutable, so
     * the chain can be relinked at any time.
     */
    @JvmField
    var nextHandler: DelegatingWebHandler? = null

    /**
     * Unlike setNextHandler, this setter accepts null, so it can cut the chain off after this
     * link.
     */
    fun setNextHandlerNullable(nextHandler: DelegatingWebHandler?) {
        this.nextHandler = nextHandler
    }

    /**
     * Every forwarding method uses a safe call, so it is a no-op on the last link.
     */
    open fun onReceivedHttpError(view: WebPage?, request: WebRequest, errorResponse: ResponseWrapper) {
        nextHandler?.onReceivedHttpError(view, request, errorResponse)
    }

    open fun onReceivedTitle(view: WebPage?, title: String?) {
        nextHandler?.onReceivedTitle(view, title)
    }

    fun setNextHandler(nextHandler: DelegatingWebHandler) {
        this.nextHandler = nextHandler
    }

    open fun onReceivedError(view: WebPage?, request: WebRequest, error: ResourceError) {
        nextHandler?.onReceivedError(view, request, error)
    }

    open fun onProgressChanged(view: WebPage?, newProgress: Int) {
        nextHandler?.onProgressChanged(view, newProgress)
    }

    open fun onReceivedLegacyError(view: WebPage?, errorCode: Int, description: String?, failingUrl: String?) {
        nextHandler?.onReceivedLegacyError(view, errorCode, description, failingUrl)
    }

    /**
     * Without an overriding link, each link returns false.
     */
    open fun onRenderProcessGone(view: WebPage?, detail: RenderProcessGoneDetail): Boolean {
        return nextHandler?.onRenderProcessGone(view, detail) ?: false
    }

    /**
     * A true from a later link travels back unchanged through earlier links that don't override
     * this method.
     */
    open fun shouldOverrideUrlLoading(view: WebPage?, request: WebRequest): Boolean {
        return nextHandler?.shouldOverrideUrlLoading(view, request) ?: false
    }

    open fun shouldOverrideUrlString(view: WebPage?, url: String?): Boolean {
        return nextHandler?.shouldOverrideUrlString(view, url) ?: false
    }

    open fun onLoadResource(view: WebPage?, url: String?) {
        nextHandler?.onLoadResource(view, url)
    }

    open fun onJsPrompt(view: WebPage?, url: String?, message: String?,
                        defaultValue: String?, result: JsPromptResult): Boolean {
        // At the end of the chain a prompt counts as not handled (false), like the other Boolean
        // callbacks here.
        return nextHandler?.onJsPrompt(view, url, message, defaultValue, result) ?: false
    }

    open fun onReceivedIcon(view: WebPage?, url: String?, favicon: Bitmap?) {
        nextHandler?.onReceivedIcon(view, url, favicon)
    }

    open fun onShowFileChooser(webView: WebPage?, filePathCallback: ValueCallback<Array<Uri>>?,
                               fileChooserParams: FileChooserParams?): Boolean {
        return nextHandler?.onShowFileChooser(webView, filePathCallback, fileChooserParams) ?: false
    }

    /**
     * The first overriding link that returns a non-null response ends the walk, and later links
     * never see the request.
     */
    open fun shouldInterceptRequest(view: WebPage?, request: WebRequest?): ResponseWrapper? {
        return nextHandler?.shouldInterceptRequest(view, request)
    }

    open fun shouldInterceptRequestUrl(view: WebPage?, url: String?): ResponseWrapper? {
        return nextHandler?.shouldInterceptRequestUrl(view, url)
    }

    open fun onJsAlert(view: WebPage?, url: String?, message: String?, result: JsDialogResult): Boolean {
        return nextHandler?.onJsAlert(view, url, message, result) ?: false
    }

    open fun onPageStarted(view: WebPage?, url: String?) {
        nextHandler?.onPageStarted(view, url)
    }

    open fun onJsConfirm(view: WebPage?, url: String?, message: String?, result: JsDialogResult): Boolean {
        return nextHandler?.onJsConfirm(view, url, message, result) ?: false
    }

    fun getNextHandler(): DelegatingWebHandler? {
        return nextHandler
    }

    /**
     * This callback returns nothing, so answering filePathCallback is up to whichever link handles
     * it. If no link handles it, the callback is never invoked.
     */
    open fun openFileChooser(filePathCallback: ValueCallback<Uri>, acceptType: String?, capture: String?) {
        nextHandler?.openFileChooser(filePathCallback, acceptType, capture)
    }

    /**
     * Without an overriding link, the message counts as not handled and each link returns false.
     */
    open fun onConsoleMessage(consoleMessage: IConsoleMessage?): Boolean {
        return nextHandler?.onConsoleMessage(consoleMessage) ?: false
    }
}
