// Stand-in for the SDK widgets' KfTextView: the app's TextView (the SDK adds its font handling).
package com.didi.sdk.tools.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class KfTextView extends TextView {
    public KfTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
