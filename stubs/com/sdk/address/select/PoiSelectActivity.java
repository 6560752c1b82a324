// Stands in for the POI SDK's POI selection page (the page of action com.sdk.address.action.SELECT_POI): a plain
// page that says which address (home or company) it selects and returns RESULT_OK; it searches and saves nothing.
package com.sdk.address.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import navigation.PoiSelectNavigator;

public class PoiSelectActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int type = getIntent().getIntExtra(PoiSelectNavigator.EXTRA_ADDRESS_TYPE, 0);
        TextView text = new TextView(this);
        text.setText("Selecting the " + (type == 3 ? "home" : "company") + " address");
        text.setOnClickListener(v -> finish());
        setContentView(text);
        setResult(RESULT_OK, new Intent().putExtra(PoiSelectNavigator.EXTRA_ADDRESS_TYPE, type));
    }
}
