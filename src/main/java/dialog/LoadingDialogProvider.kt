/*
 * Wraps one LoadingDialog, built at construction, behind the dialog service's show, dismiss and
 * query methods. Every show variant goes through showWithTimeout, which may swap the message,
 * shows the dialog and, for a positive timeout, schedules a shared runnable that calls dismiss.
 * dismiss hides the dialog and drops that runnable, so the next timed show creates a new one.
 * Exceptions from showing or dismissing are swallowed.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import bu.DefaultDialogFactory
import bu.DialogFactory
import bu.LoadingDialog
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.tools.utils.Schedulers
import com.didi.sdk.tools.widgets.R

open class LoadingDialogProvider(
    context: Context,
    msg: String?,
    cancelable: Boolean = true,
    dimEnable: Boolean = true,
    factory: DialogFactory = DefaultDialogFactory()
) : DialogServiceProvider.DialogService {

    @JvmField
    protected var mDialog: LoadingDialog? = null
    /**
     * Created lazily by ensureAutoDismissRunnable and set back to null by dismiss.
     */
    protected var mAutoDismissRunnable: Runnable? = null

    /**
     * False when the dialog was never created.
     */
    val isLoading: Boolean
        get() = mDialog?.isLoading ?: false

    init {
        // A null msg falls back to the default tips string resource; an empty string is passed
        // through as given.
        mDialog = LoadingDialog.create(
            context,
            msg ?: context.resources.getString(R.string.kf_default_loading_tips),
            cancelable,
            dimEnable,
            factory
        )
    }

    override fun show(): Dialog? {
        showWithTimeout()
        return mDialog
    }

    override fun showWithMessage(msg: String?): Dialog? {
        showWithTimeout(msg = msg)
        return mDialog
    }

    override fun showWithAutoDismiss(timeout: Long): Dialog? {
        showWithTimeout(timeout = timeout)
        return mDialog
    }

    /**
     * A timeout of zero or less means no auto-dismiss; showWithAutoDismiss(3000) shows the dialog,
     * then schedules dismiss after a delay of 3000.
     */
    private fun showWithTimeout(msg: String? = null, timeout: Long = 0L) {
        mDialog?.let {
            try {
                // A null or empty msg keeps the dialog's current message.
                if (!TextUtils.isEmpty(msg)) {
                    it.message = msg
                }
                it.show()
                // A positive timeout dismisses the dialog automatically after that delay
                if (timeout > 0) {
                    // An existing runnable is reused, not replaced, so dismiss() has a single
                    // instance to cancel; its earlier post is dropped so the new timeout counts.
                    ensureAutoDismissRunnable()
                    Schedulers.cancelHttpTask(mAutoDismissRunnable)
                    Schedulers.postDelayed(mAutoDismissRunnable, timeout)
                }
            } catch (e: Exception) {}
        }
    }

    override fun dismiss() {
        mDialog?.let {
            try {
                it.dismiss()
            } catch (e: Exception) {}
        }
        // Also runs when the runnable itself calls dismiss, so a fired timeout leaves the field
        // null.
        mAutoDismissRunnable?.let {
            Schedulers.cancelHttpTask(it)
            mAutoDismissRunnable = null
        }
    }

    /**
     * Reports the dialog's loading state, not the window's visibility.
     */
    override fun isShowing(): Boolean {
        return isLoading
    }

    private fun ensureAutoDismissRunnable() {
        if (mAutoDismissRunnable == null) {
            mAutoDismissRunnable = Runnable {
                dismiss()
            }
        }
    }

    override fun getInstance(): Dialog? {
        return mDialog
    }

    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            msg: String?,
            cancelable: Boolean = true,
            dimEnable: Boolean = true,
            factory: DialogFactory?
        ): LoadingDialogProvider {
            // A null factory from Java callers gets the same default the constructor uses.
            return LoadingDialogProvider(context, msg, cancelable, dimEnable, factory ?: DefaultDialogFactory())
        }
    }
}
