/*
 * Runs the app as a console walk-through rather than a check: it registers the sound durations,
 * builds whichever activity the manifest names as launcher and prints its rows, then follows the
 * row, press and cursor properties into the reader. Each press is traced by follow(), which
 * advances the shadow clock from a second thread in step with real time while the main thread
 * idles the looper and prints every change of selection, translation or text size. A step whose
 * property is absent ends the run there.
 */
package zenlazo.mohamed.LearnArabic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * Starts the app as its host does: Robolectric launches the manifest's launcher activity and this
 * prints the rows it shows. -Drow=N taps row N and prints the reader; -Dpress=id,id,... then clicks
 * those views of the reader (editText1 taps the word at -Dcursor=N) and prints what is highlighted
 * while the sound plays. Run by the README's start command; not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher
{
    @Test
    public void run() throws Exception
    {
        Context context = RuntimeEnvironment.getApplication();
        Sounds.install(context);
        // The launch intent's component names the activity class, so the class is loaded by name
        // and not fixed here.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity list = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        ListView rows = list.findViewById(android.R.id.list);
        System.out.println(list.getTitle() + ": " + rows.getCount() + " texts");
        // Only rows already laid out are children, so this can print fewer rows than the count
        // above.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // The shadow drawable keeps the resource id it was made from, printed by its entry
            // name.
            int icon = shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId();
            System.out.println("row " + i + ": " + ((TextView) row.findViewById(R.id.label)).getText()
                    + "  [icon " + context.getResources().getResourceEntryName(icon) + "]");
        }
        String row = System.getProperty("row");
        if (row == null) return;
        int n = Integer.parseInt(row);
        // The tap is recorded by the shadow and not launched, so the reader is built by hand from
        // the captured intent.
        rows.performItemClick(rows.getChildAt(n), n, rows.getItemIdAtPosition(n));
        Intent started = shadowOf(list).getNextStartedActivity();
        Histoirea reader = Robolectric.buildActivity(Histoirea.class, started).setup().get();
        EditText text = reader.findViewById(R.id.editText1);
        // -1 shows that the intent carried no textChoosed extra.
        System.out.println("reader (textChoosed=" + started.getIntExtra("textChoosed", -1) + "):\n" + text.getText());
        System.out.println("txtfr: " + ((TextView) reader.findViewById(R.id.txtfr)).getText());
        for (String id : new String[] {"btnRead", "btnWords", "btnStop", "btnfontplus", "btnfontminus"})
            System.out.println(id + (reader.findViewById(viewId(id)).isEnabled() ? ": enabled" : ": disabled"));
        String press = System.getProperty("press");
        if (press == null) return;
        for (String id : press.split(",")) {
            // Without -Dcursor the tap acts at offset 0.
            if (id.equals("editText1")) text.setSelection(Integer.getInteger("cursor", 0));
            System.out.println("-- click " + id);
            reader.findViewById(viewId(id)).performClick();
            // Each press is followed until its sound ends before the next press runs.
            follow(reader, text);
        }
    }

    private static int viewId(String name) throws ReflectiveOperationException
    {
        // An unknown name throws NoSuchFieldException and ends the run.
        return R.id.class.getField(name).getInt(null);
    }

    /** Moves the clock with real time from another thread while the main looper runs, and prints each change. */
    private static void follow(Histoirea reader, EditText text) throws InterruptedException
    {
        Thread clock = new Thread(() -> {
            // Runs at least 500 ms, so a sound that starts only after preparing is still seen,
            // then goes on while a player is playing, up to 15000 ms; && binds before ||.
            for (int ms = 0; ms < 15000 && (ms < 500 || reader.snd != null && reader.snd.isPlaying()); ms += 20) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(20));
                try { Thread.sleep(20); } catch (InterruptedException e) { return; }
            }
        });
        long start = SystemClock.uptimeMillis();
        clock.start();
        String last = "";
        // A do-while idles and prints at least once even when the clock thread ends at once.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            String now = "selected \"" + text.getText().subSequence(text.getSelectionStart(), text.getSelectionEnd())
                    + "\"  txtfr \"" + ((TextView) reader.findViewById(R.id.txtfr)).getText() + "\"  size " + text.getTextSize();
            // Prints only on change, with the clock time elapsed since following began.
            if (!now.equals(last)) System.out.println((SystemClock.uptimeMillis() - start) + " ms: " + (last = now));
            Thread.sleep(20);
        } while (clock.isAlive());
        // A last idle runs whatever the final clock step posted.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(reader.snd == null ? "sound released" : "no sound playing");
    }
}
