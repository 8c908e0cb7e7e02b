/*
 * Shows a list of texts read from the tab-separated asset textstitles.txt, one row per data line,
 * and opens Histoirea with the position of the tapped row. onCreate fills the shared Titlesnames
 * list twice, once with titles from column 0 and once with icon names from column 7, and hands the
 * two aligned arrays to MySimpleArrayAdapter. It also loads a rewarded video ad and an
 * interstitial ad. The ad listener callbacks set boolean flags, and onRestart reads them to show a
 * loaded interstitial once and then request a new one.
 */
package zenlazo.mohamed.LearnArabic;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;


public class MainActivity extends ListActivity implements RewardedVideoAdListener
{
    /**
     * Scratch list filled by readTextsTitles; it holds whichever column was read since the last
     * clear.
     */
    private List<String> Titlesnames = new ArrayList<>();

    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Set when the interstitial listener reports a load, and cleared on close or once onRestart
     * has shown the ad.
     */
    private boolean ad_InterstitialReady = false;
    private boolean ad_Rewarded = false;
    private boolean Rewarded = false;
    private InterstitialAd mInterstitialAd;
    private int counterAds = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Rewarded = false;
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();
        // Column 0 gives the titles, and the header lines are skipped, so a file with 3 header
        // lines and 10 data lines yields 10 titles.
        this.readTextsTitles("textstitles.txt", 0);
        final String[] titles = Titlesnames.toArray(new String[this.Titlesnames.size()]);
        // readTextsTitles only appends, so without this clear iconNames would start with every
        // title and be twice as long.
        this.Titlesnames.clear();
        // Column 7 is read from the same lines, so iconNames[i] belongs to titles[i].
        this.readTextsTitles("textstitles.txt", 7);
        final String[] iconNames = Titlesnames.toArray(new String[this.Titlesnames.size()]);
        MySimpleArrayAdapter adapter = new MySimpleArrayAdapter(this, titles, iconNames);
        setListAdapter(adapter);
        buildNewInters();
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id)
    {
        super.onListItemClick(l, v, position, id);
        try
                {
            Intent i = new Intent(getApplicationContext(), Histoirea.class);

            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

            // The row position is the only data passed on, and it matches the order of the data
            // lines in the file.
            i.putExtra("textChoosed", position);
            startActivity(i);
        }
        catch(Exception e) {e.printStackTrace();}
    }

    /**
     * Appends the given column of each data line to Titlesnames. A line with fewer columns
     * throws ArrayIndexOutOfBoundsException, which is not caught here. An IOException is printed
     * and keeps what was read so far.
     */
    private void readTextsTitles(String file,int column)
    {
        try
        {
            InputStream is = this.getAssets().open(file);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            for (int i=0;i<3;i++) reader.readLine(); // Skip the 3 first lines
            String line = null;
            String[] myarray;

            while((line=reader.readLine())!=null)
            {
                myarray = line.split("\t");
                Titlesnames.add(myarray[column]);
            }

            reader.close();
            is.close();
        }
        catch (IOException e) { e.printStackTrace(); }

    }

    //AdsShowing
    @Override
    protected void onResume()
    {

        // The rewarded ad is told of each resume, pause and destroy so that it follows this
        // activity's lifecycle.
        mRewardedVideoAd.resume(this);
        super.onResume();
    }
    @Override
    protected void onPause() {

        mRewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }



    @Override
    protected void onRestart()
    {
        super.onRestart();
        // Shows the interstitial only if its listener reported a load. Both flags are then cleared
        // and a fresh ad is requested, so each loaded ad is shown at most once.
        if(this.ad_InterstitialReady)
            mInterstitialAd.show();
        ad_InterstitialReady = ad_Rewarded = false;
        buildNewInters();
    }

    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                new AdRequest.Builder().build());
    }
    private void buildNewInters()
    {
        // Each call replaces the previous ad object, and its listener writes ad_InterstitialReady.
        mInterstitialAd= new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {ad_InterstitialReady = false;

            }
            @Override
            public void onAdOpened(){}
            @Override
            public void onAdLoaded(){ ad_InterstitialReady = true;}
            @Override
            public void onAdLeftApplication(){}



        });
    }

    //CallBacks RewardedVideo
    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed()
    {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int arg0) {

    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Only marks the rewarded ad as loaded; onRestart clears the flag.
        ad_Rewarded = true;

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewarded(RewardItem theitem) {
        Toast.makeText(this, R.string.RewardedText, Toast.LENGTH_SHORT).show();
        Rewarded = true;
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
