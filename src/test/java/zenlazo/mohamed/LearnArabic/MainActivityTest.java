/*
 * Robolectric tests of MainActivity, the list of texts: its rows and icons, the intent a tap
 * starts, the ad calls made across the lifecycle, the rewarded toast, and the title loader in
 * utilfunctions. The ad classes log each load and show under the tag "Ads", so adLogs() rebuilds
 * that sequence from ShadowLog and the tests compare it in order. Each test builds its own
 * activity.
 */
package zenlazo.mohamed.LearnArabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.reward.RewardItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * The titles in textstitles.txt, in list order.
     */
    static final List<String> TITLES = Arrays.asList("الولد والمدرسة", "Marhaban (translittération)", "القطة");

    private static List<String> adLogs()
    {
        List<String> messages = new ArrayList<>();
        // Messages come back in the order they were logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) messages.add(item.msg);
        return messages;
    }

    @Test
    public void listShowsEachTitleWithItsIcon()
    {
        ListView list = Robolectric.buildActivity(MainActivity.class).setup().get().getListView();
        int[] icons = {R.drawable.icon0, R.drawable.icon1, R.drawable.icon2};
        // All three rows must be laid out, not only counted.
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(TITLES.get(i), ((TextView) list.getChildAt(i).findViewById(R.id.label)).getText().toString());
            ImageView icon = list.getChildAt(i).findViewById(R.id.icon);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tappingARowStartsTheReaderOnThatText()
    {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.getListView();
        // Row position 2 must reach the reader as textChoosed 2.
        list.performItemClick(list.getChildAt(2), 2, list.getItemIdAtPosition(2));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Histoirea.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("textChoosed", -1));
    }

    @Test
    public void comingBackShowsTheLoadedInterstitialAndLoadsANewOne()
    {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Idling first runs the loads posted during setup, and clearing then drops their log
        // lines, so only the two returns are compared.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowLog.clear();
        for (int i = 0; i < 2; i++) {
            // Each return through restart and resume must log a show followed by a new load, twice
            // over.
            controller.pause().stop().restart().start().resume();
            shadowOf(Looper.getMainLooper()).idle();
        }
        String unit = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        assertEquals(Arrays.asList("interstitial shown " + unit, "interstitial load " + unit,
                "interstitial shown " + unit, "interstitial load " + unit), adLogs());
    }

    @Test
    public void aRewardShowsTheRewardedToast()
    {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(adLogs().contains("rewarded video load YOUR_REWARDED_AD_UNIT_ID"));
        // RewardItem declares no methods here, so an empty anonymous class is a full instance.
        activity.onRewarded(new RewardItem() {});
        assertEquals(activity.getString(R.string.RewardedText), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void readTextsTitlesReturnsTheTitles()
    {
        Application app = RuntimeEnvironment.getApplication();
        // Reads the asset file and must give the same titles as the list rows.
        assertEquals(TITLES, new utilfunctions().readTextsTitles("textstitles.txt", app));
    }
}
