// Stand-in for Google Play services OSS licences (com.google.android.gms:play-services-oss-licenses,
// not served here): the open-source licences screen the More tab opens. It lists what it is given:
// the intent's string extras (and string-array extras), one row each.
package com.google.android.gms.oss.licenses.v2;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OssLicensesMenuActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, entries()));
        setContentView(list);
    }

    /** The rows shown: every string and string-array extra of the starting intent. */
    public List<String> entries() {
        List<String> rows = new ArrayList<>();
        Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        if (extras == null) return rows;
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String) rows.add((String) value);
            else if (value instanceof String[]) rows.addAll(Arrays.asList((String[]) value));
        }
        return rows;
    }
}
