/*
 * Builds the page titles in code and shows them in a ListView created without a layout file. A tap
 * on a row starts an activity whose class name is assembled as a string at run time, so no class
 * literal ties a row to its screen.
 */
package com.weldelio.moneymakingtrickss;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The app's start: lists the 40 screens, and entry N opens BtnN.
 */
public class MainActivity extends Activity {

    /**
     * Sets both the number of rows and the highest screen number, so rows 0 to 39 map to Btn1 to
     * Btn40.
     */
    private static final int SCREENS = 40;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String[] pages = new String[SCREENS];
        for (int i = 0; i < SCREENS; i++) {
            // The title is formatted with the one-based number, so i = 0 gives the title for page
            // 1.
            pages[i] = getString(R.string.page, i + 1);
        }

        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, pages));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position is zero-based, so tapping position 4 opens Btn5; setClassName takes a
                // full class name, which is why the package name is prefixed.
                startActivity(new Intent().setClassName(MainActivity.this,
                        getPackageName() + ".Btn" + (position + 1)));
            }
        });
        setContentView(list);
    }
}
