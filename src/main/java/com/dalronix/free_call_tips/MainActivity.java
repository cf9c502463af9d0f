/*
 * Builds a list of 17 labels, "Tip 1" to "Tip 17", as the whole screen; tapping a row stores its
 * 1-based number in a static field of DetailsActivity and then starts that activity, so the number
 * is in place before the activity opens.
 */
package com.dalronix.free_call_tips;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/** The start: lists the 17 tips. */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] tips = new String[17];
        for (int i = 0; i < tips.length; i++)
            tips[i] = "Tip " + (i + 1);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, tips));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position is 0-based, so tapping the first row stores 1 and tapping the last
                // stores 17.
                DetailsActivity.value = position + 1;
                startActivity(new Intent(MainActivity.this, DetailsActivity.class));
            }
        });
        setContentView(list);
    }
}
