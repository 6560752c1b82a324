/*
 * A holder that cannot be instantiated, for HostActivity: the services a container can ask of its
 * host, namely the activity and its fragment manager, a loading dialog, and closing with or
 * without a result.
 */
package host;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.sdk.address.commute.container.BaseAddressContainer;

/** The address host page: the activity that shows one address container and serves it. */
public final class HostPage {
    private HostPage() {
    }

    public interface HostActivity {
        FragmentActivity getActivity();

        FragmentManager getSupportFragmentManager();

        void finish();

        void showLoading(boolean cancelable);

        void dismissLoading();

        void finishWithResult(BaseAddressContainer container, boolean success);
    }
}
