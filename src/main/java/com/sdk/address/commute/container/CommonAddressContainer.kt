/*
 * Runs the page that shows the user's home and company addresses and a backup-server switch, and
 * acts as the view for CommonAddressPresenter. onCreateView inflates the layout, tags the home and
 * company rows with item types 3 and 4, wires the switch, builds the presenter, registers a weakly
 * held listener with the AddressSdk change notifier, and then asks for the addresses. Taps on the
 * rows and the switch become presenter calls to set, modify, delete or sync, and the presenter
 * reports back through the set methods. Change notices from elsewhere either carry new POIs, which
 * are converted and shown, or start a new fetch. onDestroyView unregisters the listener.
 */
package com.sdk.address.commute.container

import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.didi.sdk.view.dialog.ConfirmDialog
import com.sdk.address.R
import com.sdk.address.address.widget.CommonAddressBackupServerLayout
import com.sdk.address.commute.presenter.CommonAddressContract
import com.sdk.address.commute.presenter.CommonAddressPresenter
import com.sdk.address.commute.view.HomeCompanyItemView
import com.sdk.address.util.AddressLog
import com.sdk.address.util.PoiConverter
import com.sdk.poibase.AddressParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.common.RpcCommonPoi
import host.HostPage.HostActivity
import fd0.ActionDialog
import td0.AddressChangeListener
import td0.AddressSdk
import java.lang.ref.WeakReference

/**
 * The type Common address container.
 */
class CommonAddressContainer(hostActivity: HostActivity) : BaseAddressContainer(hostActivity),
    CommonAddressContract.View, HomeCompanyItemView.ItemActionListener {

    /**
     * Reports whether the host activity is finishing, as the contract's view side requires.
     */
    override val isViewFinished: Boolean
        get() = host().activity.isFinishing

    fun finishHost() {
        host().finish()
    }

    override fun showLoading(cancelable: Boolean) {
        host().showLoading(cancelable)
    }

    override fun hideLoading() {
        host().dismissLoading()
    }

    /**
     * Before onCreateView the row is null, so the call does nothing.
     */
    override fun setHomePoi(homePoi: RpcCommonPoi?) {
        AddressLog.d(TAG, "updateHomeView() displayName== ${homePoi?.displayName}")
        mHomeItemView?.setPoi(homePoi)
    }

    override fun setCompanyPoi(companyPoi: RpcCommonPoi?) {
        AddressLog.d(TAG, "updateCompanyView() displayName== ${companyPoi?.displayName}")
        mCompanyItemView?.setPoi(companyPoi)
    }

    override fun setHomeCompanySwitch(switch: Boolean) {
        AddressLog.d(TAG, "updateBackupServerSwitch() switch== $switch")
        mBackupServerSwitch?.setBackupServerSwitch(switch)
    }

    fun finishWithResult(success: Boolean) {
        host().finishWithResult(this, success)
    }

    /** The switch can be used only once the page knows the server's state. */
    override fun setSwitchState(enabled: Boolean) {
        mBackupServerSwitch?.isEnabled = enabled
    }

    /** Home or company is gone: every page following the addresses hears of it. */
    override fun onHomeCompanyDeleted() {
        AddressSdk.getInstance(host().activity.applicationContext).changeNotifier.notifyAllChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The base class sees the result first, then the presenter gets it; before onCreateView
        // the presenter is null and the result goes no further.
        mPresenter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClickToSet(itemType: Int) {
        AddressLog.d(TAG, "onClickToSet() itemType== $itemType")
        // itemType is 3 for the home row and 4 for the company row, as set in onCreateView, and
        // the set message goes along as a string resource.
        mPresenter?.goToSelectPoi(host().activity, itemType, false, R.string.poi_one_address_set_success)
    }

    override fun onClickMenu(itemType: Int) {
        AddressLog.d(TAG, "onClickMenu() itemType== $itemType")
        // Only 3 picks the home texts; any other value gets the company texts, so itemType 4
        // yields revise_company_address and delete_company_address.
        val title = if (itemType == 3) {
            R.string.revise_home_address
        } else {
            R.string.revise_company_address
        }
        val negTitle = if (itemType == 3) {
            R.string.delete_home_address
        } else {
            R.string.delete_company_address
        }

        // The positive button modifies and the negative button deletes, and each handler dismisses
        // the dialog after calling the presenter; the tag names the dialog in the fragment
        // manager.
        ActionDialog.Builder()
            .setPositiveText(title)
            .setNegativeText(negTitle)
            .setListener(object : ActionDialog.Listener {

                override fun onPositiveClick(dialog: DialogFragment) {
                    // Passes true where onClickToSet passes false, paired with the modify message
                    // instead of the set message.
                    mPresenter?.goToSelectPoi(host().activity, itemType, true,
                        R.string.poi_one_address_modify_success)
                    dialog.dismiss()
                }

                override fun onNegativeClick(dialog: DialogFragment) {
                    // The same itemType tells the presenter which of the two addresses to delete.
                    mPresenter?.deleteHomeCompany(itemType)
                    dialog.dismiss()
                }
            })
            .build()
            .show(host().supportFragmentManager, "revise_home_company_tag")
    }

    private fun onClickBackupSwitch(isOn: Boolean) {
        AddressLog.d(TAG, "onClickBackupSwitch() switch== $isOn")
        // A click does not flip the switch, so isOn is its state before the click. Turning it off needs
        // confirmation and syncs false only on the positive button; turning it on syncs true at once.
        if (isOn) {
            // For example, when the switch shows on and is tapped, isOn is true and the dialog
            // opens; only its OK button sends syncCommonAddress(false), and Cancel just dismisses.
            showConfirmDialog()
        } else {
            mPresenter?.syncCommonAddress(true)
        }
    }

    private fun showConfirmDialog() {
        AddressLog.d(TAG, "showConfirmDialog()")
        // If the switch view or its context is missing, no dialog is shown and nothing is synced.
        mBackupServerSwitch?.context?.applicationContext?.let { appContext ->
            ConfirmDialog.Builder(appContext)
                .setTitle(appContext.getString(R.string.sync_dialog_title_msg))
                .setMessage(appContext.getString(R.string.sync_dialog_content_msg))
                .setNegativeButton(appContext.getString(R.string.sync_dialog_cancel_msg)) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(R.string.sync_dialog_ok_msg) { dialog, _ ->
                    dialog.dismiss()
                    mPresenter?.syncCommonAddress(false)
                }
                .setCancelable(false)
                .build()
                .show(host().supportFragmentManager, "sync_dialog_close_tag")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {
        super.onCreateView(inflater, parent, addressParam)
        // Inflating with parent as the root attaches the layout to parent and returns parent, so
        // the lookups below search inside it.
        val view = inflater.inflate(R.layout.commute_container_common_address, parent)
        mHomeItemView = view.findViewById(R.id.home_company_item_home_view)
        // The 3 and 4 given here come back as itemType in onClickToSet and onClickMenu.
        mHomeItemView?.setup(3, this)
        mCompanyItemView = view.findViewById(R.id.home_company_item_company_view)
        mCompanyItemView?.setup(4, this)

        mBackupServerSwitch = view.findViewById(R.id.home_company_item_backup_server_view)
        mBackupServerSwitch?.apply {
            // The state is read when the click arrives and passed on, so onClickBackupSwitch sees
            // it as it was before the click.
            setOnSwitchClickListener {
                onClickBackupSwitch(isBackupServerSwitchOn())
            }
        }

        // The presenter is built after the views are found, and getCommonAddress runs last, so the
        // first results find the rows and switch in place.
        mPresenter = CommonAddressPresenter(this, parent.context, addressParam)
        // The listener is kept in a field so that onDestroyView can remove this same instance.
        mHomeCompanyChangedListener = WeakContainerListener(this)
        AddressSdk.getInstance(parent.context.applicationContext).changeNotifier
            .addListener(mHomeCompanyChangedListener)
        mPresenter?.getCommonAddress()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener registered in onCreateView and then drops the field.
        AddressSdk.getInstance(host().activity.applicationContext).changeNotifier
            .removeListener(mHomeCompanyChangedListener)
        mHomeCompanyChangedListener = null
    }

    /**
     * Back closes the host page.
     */
    override fun handleBackPressed(): Boolean {
        // Returning true marks the back press as handled once the host is finishing.
        finishHost()
        return true
    }

    companion object {
        private const val TAG = "CommonAddressContainer"
    }

    class WeakContainerListener(container: CommonAddressContainer) : AddressChangeListener {
        /**
         * Only a weak reference is held, so being registered with the notifier does not keep the
         * container reachable; once it is collected, get() returns null and each callback does
         * nothing.
         */
        private val weakReference = WeakReference(container)

        override fun onHomePoiChanged(homePoi: RpcPoi?) {
            // PoiConverter turns the SDK's RpcPoi into the RpcCommonPoi that the rows display.
            weakReference.get()?.setHomePoi(PoiConverter.convert(homePoi))
        }

        override fun onCompanyPoiChanged(companyPoi: RpcPoi?) {
            weakReference.get()?.setCompanyPoi(PoiConverter.convert(companyPoi))
        }

        override fun onPoisChanged(homePoi: RpcPoi?, companyPoi: RpcPoi?) {
            // Each get() is checked on its own, so if the container is collected between the two
            // calls, the company update is skipped.
            weakReference.get()?.setHomePoi(PoiConverter.convert(homePoi))
            weakReference.get()?.setCompanyPoi(PoiConverter.convert(companyPoi))
        }

        /**
         * These callbacks carry no new value, so the addresses are fetched again instead.
         */
        override fun onCompanyChanged() {
            weakReference.get()?.mPresenter?.getCommonAddress()
        }

        override fun onHomeChanged() {
            weakReference.get()?.mPresenter?.getCommonAddress()
        }

        override fun onAllChanged() {
            weakReference.get()?.mPresenter?.getCommonAddress()
        }
    }

    /**
     * All of these start null and are set in onCreateView; onDestroyView clears only the listener.
     */
    private var mPresenter: CommonAddressContract.Presenter? = null
    private var mHomeCompanyChangedListener: WeakContainerListener? = null
    private var mHomeItemView: HomeCompanyItemView? = null
    private var mCompanyItemView: HomeCompanyItemView? = null
    private var mBackupServerSwitch: CommonAddressBackupServerLayout? = null

}
