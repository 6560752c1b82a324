// Stand-in for the order-selector SDK's instant order list page: a plain fragment that draws nothing.
package com.didi.sdk.business.core.orderselector.view.instant_list;

import androidx.fragment.app.Fragment;

public class InstantListView extends Fragment {
}
