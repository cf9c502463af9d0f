/*
 * Shows one of seventeen tip layouts, chosen by the static value field, which the caller sets
 * before starting the activity; any value outside 1 to 17 sets no content view. An AdsController
 * cycle starts in onCreate, ad display is allowed in onResume and blocked in onStop, and the cycle
 * ends in onDestroy. The action bar menu opens the app's store page, shares a store link through a
 * chooser, or handles Up by going back.
 */
package com.dalronix.free_call_tips;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.caldedor.tahazzutnamaz.R;

public class DetailsActivity extends AppCompatActivity {

    /**
     * Static, so it is shared by every instance and survives between launches; only onCreate reads
     * it.
     */
    public static int value;
    AdsController adsController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For example, value 5 selects tips5; the chain stops at the first match.
        if(value==1)
            setContentView(R.layout.tips1);
        else
        if(value==2)
        setContentView(R.layout.tips2);
        else
        if(value==3)
            setContentView(R.layout.tips3);
        else
        if(value==4)
            setContentView(R.layout.tips4);
        else
        if(value==5)
            setContentView(R.layout.tips5);
        else if(value==6)
            setContentView(R.layout.tips6);
        else if(value==7)
            setContentView(R.layout.tips7);
        else if(value==8)
            setContentView(R.layout.tips8);
        else if(value==9)
            setContentView(R.layout.tips9);
        else if(value==10)
            setContentView(R.layout.tips10);
        else if(value==11)
            setContentView(R.layout.tips11);
        else if(value==12)
            setContentView(R.layout.tips12);
        else if(value==13)
            setContentView(R.layout.tips13);
        else if(value==14)
            setContentView(R.layout.tips14);
        else if(value==15)
            setContentView(R.layout.tips15);
        else if(value==16)
            setContentView(R.layout.tips16);
        else if(value==17)
            setContentView(R.layout.tips17);

        // Shows the Up arrow, whose taps reach onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The controller uses this activity as its Context for initializing and building ads.
        adsController = new AdsController(this);
        adsController.startInterstitialCycle();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The null checks cover lifecycle calls made before onCreate has assigned the controller.
        if(adsController!= null)
            adsController.showAds(true);
    }

    @Override
    protected void onStop()
    {
        super.onStop();

        // Stopping only hides ads; the load cycle keeps running until onDestroy calls stop.
        if(adsController!= null)
            adsController.showAds(false);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if(adsController!= null)
            adsController.stop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        boolean toReturn;

        if(id == R.id.rateUS)
        {
            toReturn = true;
            // ACTION_VIEW on an http URI lets the system pick an app that can open the page.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.caldedor.tahazzutnamaz"));
            startActivity(i);
        }else if (id == R.id.share)
        {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The shared text holds a fixed caption followed by the store link, sent as plain
            // text.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "তাহাজ্জুদের নামায....  https://play.google.com/store/apps/details?id=com.caldedor.tahazzutnamaz");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            toReturn = true;
        }
        else {
            // For Up, onBackPressed runs, and the item is still passed on to the superclass.
            if (id == android.R.id.home)
                onBackPressed();
                // Despite its indentation, this line runs for every unmatched id, and its result
                // is returned.
                toReturn = super.onOptionsItemSelected(item);
        }
         return toReturn;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
