/*
 * Runs a repeating interstitial ad cycle on Handler callbacks. startInterstitialCycle waits 3
 * seconds, then loadInterstitial builds and requests a new ad, and its onAdLoaded callback calls
 * showInterstitial, which shows the ad if the shouldshowAd flag allows and posts the next load.
 * showAds only toggles that flag, so loading goes on while display is blocked. The ad, the latest
 * Handler and the step counter are shared across calls. stop relies on startInterstitialCycle
 * having set globalhandler first.
 */
package com.dalronix.free_call_tips;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AdsController
{   private InterstitialAd     mInterstitialAd;
    private Handler globalhandler;
   private int count = 0;
    private boolean shouldshowAd = false;
    private Context context;

    public AdsController(Context context) {
        this.context = context;
    }

    void startInterstitialCycle()
    {   shouldshowAd = true;
        // A Handler made without a Looper binds to the calling thread's Looper, so every later
        // load also runs on that thread.
        globalhandler = new Handler();
        globalhandler.postDelayed(new Runnable() {
            @Override
            public void run() {
              loadInterstitial();
            }
        },3000);
    }

    private void loadInterstitial()
    {
        // Initialization is repeated on every load, and each load replaces the previous
        // InterstitialAd.
        MobileAds.initialize(context,"ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(context);

        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The listener reads the field, not a snapshot, so a showAds(false) made while
                // loading suppresses display but still schedules the next load.
                showInterstitial(shouldshowAd);
            }
            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdLeftApplication() {

            }
        });
    }

    // Shows the ad if allowed, then schedules the next load alternating 30s and 50s delays
    private void showInterstitial(boolean shouldshowAd)
    {
        if (shouldshowAd && mInterstitialAd.isLoaded())
            mInterstitialAd.show();
        // Traced: count 0 posts 30000 ms and becomes 1; 1 posts 50000 ms; 2 posts 30000 ms; 3
        // posts 50000 ms and resets to 0.
        if(count == 0)
        {
            loadAfter(1000*30);
            count++;

        }else if(count == 1)
        {
            loadAfter(1000*50);
            count ++;
        }else if (count == 2)
        {
            loadAfter(1000*30);
            count ++;
        }else if (count == 3)
        {
            loadAfter(1000*50);
            count = 0;
        }
    }


    /**
     * The delay is in milliseconds; each call replaces globalhandler, and stop cancels only on the
     * latest one.
     */
    private void loadAfter(int customrefreshrate)
    {
        globalhandler = new Handler();
        globalhandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadInterstitial();
            }
        },customrefreshrate);
    }



    /**
     * Gates display only; it neither starts nor stops loading.
     */
    void showAds(boolean isShow)
    {
        this.shouldshowAd = isShow;
    }

    // Ends the cycle; with count -1 a load in flight schedules no next one.
    void stop()
    {
        count = -1;
        // A null token removes every callback and message posted to this handler.
        globalhandler.removeCallbacksAndMessages(null);
    }

}
