// Stand-in for the home SDK's vertical carousel widget: shows the lead texts, then the banners' titles one at a
// time, each turn moving to the next; a tap hands the banner shown to the item click listener.
package com.didi.sdk.business.core.home.component.widgets.horse_race_lamp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.didi.sdk.business.core.home.model.HomeRewardInfo;

import java.util.ArrayList;
import java.util.List;

public class VerticalCarouselView extends TextView {

    public interface OnItemClickListener {
        void onItemClick(HomeRewardInfo.Data.Banner banner);
    }

    private final List<HomeRewardInfo.Data.Banner> items = new ArrayList<>();
    private int current;

    public VerticalCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reset(List<String> texts, boolean animate) {
        items.clear();
        current = 0;
        setText(texts == null || texts.isEmpty() ? "" : texts.get(0));
    }

    public void setData(List<HomeRewardInfo.Data.Banner> data) {
        items.clear();
        items.addAll(data);
        current = 0;
        showCurrent();
    }

    /** Turns to the next banner, back to the first after the last. */
    public void next() {
        if (!items.isEmpty()) {
            current = (current + 1) % items.size();
            showCurrent();
        }
    }

    private void showCurrent() {
        if (!items.isEmpty()) {
            setText(items.get(current).title);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        setOnClickListener(v -> {
            if (!items.isEmpty()) {
                listener.onItemClick(items.get(current));
            }
        });
    }
}
