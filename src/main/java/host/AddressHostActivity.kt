/*
 * Hosts one address container chosen by class name. start stores the param in a static field and
 * puts the class name in the intent; onCreate creates that class reflectively and gives it the
 * layout and the param. After that the activity passes results, back presses and destruction on to
 * the container, and serves the container's loading and finish requests.
 */
package host

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.sdk.address.commute.container.BaseAddressContainer
import com.sdk.address.commute.container.CommonAddressContainer
import com.sdk.poibase.AddressParam

/**
 * The address host page: shows the container named in its start intent (the common-address page when none
 * is named) in a vertical content layout, with the AddressParam it was started with, and serves it.
 */
class AddressHostActivity : FragmentActivity(), HostPage.HostActivity {
    private lateinit var container: BaseAddressContainer
    private var loading: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(content)
        val name = intent.getStringExtra(EXTRA_CONTAINER) ?: CommonAddressContainer::class.java.name
        // The class needs a public constructor that takes HostPage.HostActivity; a missing class
        // or constructor throws here, and the page fails to open.
        container = Class.forName(name).getConstructor(HostPage.HostActivity::class.java).newInstance(this) as BaseAddressContainer
        // param is static and is not in the intent, so it is gone after a process restart, and the
        // container then gets an empty AddressParam.
        container.onCreateView(layoutInflater, content, param ?: AddressParam<Any, Any>())
    }

    override fun getActivity(): FragmentActivity = this

    override fun showLoading(cancelable: Boolean) {
        // Each call opens a new indeterminate dialog with no title or message and replaces the
        // reference to any earlier one, so only the latest dialog is dismissed.
        loading = ProgressDialog.show(this, null, null, true, cancelable)
    }

    override fun dismissLoading() {
        loading?.dismiss()
    }

    /**
     * success alone picks RESULT_OK or RESULT_CANCELED before the page closes.
     */
    override fun finishWithResult(container: BaseAddressContainer, success: Boolean) {
        setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        container.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The container sees the back press first and keeps the page open by returning true.
        if (!container.handleBackPressed()) super.onBackPressed()
    }

    override fun onDestroy() {
        // The container's view is torn down before the activity's own destruction.
        container.onDestroyView()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_CONTAINER = "container"
        private var param: AddressParam<*, *>? = null

        /** Opens the container's page for the param. */
        @JvmStatic
        fun start(activity: Activity, param: AddressParam<*, *>, container: Class<out BaseAddressContainer>) {
            this.param = param
            activity.startActivity(Intent(activity, AddressHostActivity::class.java).putExtra(EXTRA_CONTAINER, container.name))
        }
    }
}
