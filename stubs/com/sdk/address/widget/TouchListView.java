// Stand-in for the address SDK's TouchListView: the list the address pages show their results in, a plain
// ListView here.
package com.sdk.address.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class TouchListView extends ListView {
    public TouchListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
