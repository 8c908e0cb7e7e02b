/*
 * Robolectric tests of the Histoirea reader, each opening one text by its textChoosed index
 * through open(), which first registers the raw sounds' durations with Sounds so the shadow
 * players can play at all. Reading follows the reader's own timeline: a test moves the shadow
 * system clock to a time taken from the marker tables with clockAt, then assertSelectedSoon sleeps
 * and idles the main looper until the highlight posted from the reader's polling thread arrives.
 * The fields controller, reader and text are set by open and used by every helper, and close()
 * takes the activity down after each test.
 */
package zenlazo.mohamed.LearnArabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The reader on the texts, translations, markers and sounds that the app ships. */
@RunWith(RobolectricTestRunner.class)
public class HistoireaTest
{
    /**
     * Text 0 as the reader shows it, one sentence per line; split on spaces, these lines give the
     * twelve words that WORD_STARTS0 and TRANSLATIONS0 index one to one.
     */
    static final String[] LINES0 = {"ذهب الولد إلى المدرسة", "قرأ الولد كتابا جميلا", "رجع الولد إلى البيت"};
    /** marqueursphrases/marqueurs0.txt: 0, then the end of each sentence in textphrases0. */
    static final int[] SENTENCE_MARKERS0 = {0, 2654, 6068, 9014};
    /** Start of each word in textwords0, from marqueursmots/marqueurs0.txt. */
    static final int[] WORD_STARTS0 = {0, 822, 1792, 2670, 3907, 4631, 5601, 7074, 8320, 9107, 10076, 10954};
    /**
     * Entry k is the translation shown in txtfr while word k of LINES0 is highlighted.
     */
    static final String[] TRANSLATIONS0 = {"est allé", "le garçon", "à", "l'école", "a lu", "le garçon", "un livre",
            "beau", "est rentré", "le garçon", "à", "la maison"};

    /**
     * Kept so close() can run the lifecycle down; it stays null when a test fails before open().
     */
    private ActivityController<Histoirea> controller;
    Histoirea reader;
    EditText text;

    /**
     * Durations are installed before the activity is built, so every player the reader creates
     * already has media info; setup() then runs create, start and resume with the chosen text.
     */
    void open(int textChoosed) throws Exception
    {
        Sounds.install(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(Histoirea.class, new Intent().putExtra("textChoosed", textChoosed)).setup();
        reader = controller.get();
        text = reader.findViewById(R.id.editText1);
    }

    @After
    public void close() throws InterruptedException
    {
        // Pause, stop and destroy in lifecycle order, so the reader sees the same teardown as on a
        // device.
        if (controller != null) controller.pause().stop().destroy();
        Thread.sleep(150); // the polling threads see their flag down and end
    }

    String selected()
    {
        // Empty when the selection is a bare cursor, as after setSelection(0).
        return text.getText().subSequence(text.getSelectionStart(), text.getSelectionEnd()).toString();
    }

    private String translation()
    {
        return ((TextView) reader.findViewById(R.id.txtfr)).getText().toString();
    }

    private void click(int id)
    {
        reader.findViewById(id).performClick();
    }

    /**
     * Moves uptime to start + ms; for example, with start 1000, now 1200 and ms 2594, it advances
     * by 2394 to reach 3594.
     */
    private static void clockAt(long start, int ms)
    {
        ShadowSystemClock.advanceBy(Duration.ofMillis(start + ms - SystemClock.uptimeMillis()));
    }

    /** Runs what the polling thread posts until the selection is the expected one, for 3 s at most. */
    private void assertSelectedSoon(String expected) throws InterruptedException
    {
        // At most 150 passes of 20 ms, which is the 3 s; each pass idles the looper so a posted
        // selection change runs, and the final assert reports the last selection seen.
        for (int i = 0; i < 150 && !expected.equals(selected()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, selected());
    }

    @Test
    public void openingATextWithSoundShowsItInMogaWithTheBannerAndReadingButtons() throws Exception
    {
        open(0);
        // Each line ends with a newline, the last one included.
        assertEquals(String.join("\n", LINES0) + "\n", text.getText().toString());
        assertEquals("fonts/moga.ttf", shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
        assertTrue(((LinearLayout) reader.findViewById(R.id.linearAds)).getChildAt(0) instanceof AdView);
        assertTrue(reader.findViewById(R.id.btnRead).isEnabled());
        assertTrue(reader.findViewById(R.id.btnWords).isEnabled());
    }

    @Test
    public void aTextWithoutSoundDisablesTheReadingButtons() throws Exception
    {
        // Text 2 ships no sound, so neither reading mode can start.
        open(2);
        assertEquals("القطة صغيرة\nالقطة تحب الحليب\n", text.getText().toString());
        assertFalse(reader.findViewById(R.id.btnRead).isEnabled());
        assertFalse(reader.findViewById(R.id.btnWords).isEnabled());
    }

    @Test
    public void readSentencesSelectsEachLineUntilItsMarker() throws Exception
    {
        open(0);
        click(R.id.btnRead);
        // Marker times count from the moment reading starts.
        long start = SystemClock.uptimeMillis();
        for (int k = 1; k <= LINES0.length; k++) {
            // The clock stops 60 ms before the end of sentence k; for k = 1 that is 2654 - 60 =
            // 2594 ms, where the first line must be selected.
            clockAt(start, SENTENCE_MARKERS0[k] - 60);
            assertSelectedSoon(LINES0[k - 1]);
        }
        // At the last marker, 9014 ms, the sentences are over and the reader has let its player
        // go.
        clockAt(start, SENTENCE_MARKERS0[LINES0.length]);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(reader.snd);
    }

    @Test
    public void readWordsSelectsEachWordAndShowsItsTranslation() throws Exception
    {
        open(0);
        String[] words = String.join(" ", LINES0).split(" ");
        click(R.id.btnWords);
        // The idle runs the prepared callback, so playback has begun before start is taken.
        shadowOf(Looper.getMainLooper()).idle(); // prepared: the sound starts
        long start = SystemClock.uptimeMillis();
        for (int k = 0; k < words.length; k++) {
            // The clock goes 60 ms into word k; for k = 1 that is 822 + 60 = 882 ms, which selects
            // the second word and shows "le garçon".
            clockAt(start, WORD_STARTS0[k] + 60);
            assertSelectedSoon(words[k]);
            assertEquals(TRANSLATIONS0[k], translation());
        }
        clockAt(start, reader.sndfilelength); // the sound ends, and its player is released
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(reader.snd);
        // Waits, clears the selection and waits again, so a highlight still posted after the
        // release would show up as a non-empty selection.
        Thread.sleep(250);
        shadowOf(Looper.getMainLooper()).idle();
        text.setSelection(0);
        Thread.sleep(250);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", selected()); // the reading no longer highlights
    }

    @Test
    public void tappingAWordSelectsItShowsItsTranslationAndPlaysOnlyIt() throws Exception
    {
        open(1); // "marhaban ya sadiqi": the cursor in "sadiqi", word 3, sound 2419 to 3560 ms
        text.setSelection(14);
        // The tap acts on the cursor set just above and selects the whole word around it.
        click(R.id.editText1);
        assertEquals("sadiqi", selected());
        assertEquals("mon ami", translation());
        MediaPlayer word = reader.snd;
        List<Integer> heard = new ArrayList<>();
        // Moves the shadow clock 20 ms for each 20 ms of real time and records the position while
        // the player is STARTED, for at most 300 steps (6 s), stopping once the player reaches
        // END.
        Thread clock = new Thread(() -> {
            for (int i = 0; i < 300 && shadowOf(word).getState() != State.END; i++) {
                if (shadowOf(word).getState() == State.STARTED) heard.add(word.getCurrentPosition());
                ShadowSystemClock.advanceBy(Duration.ofMillis(20));
                try { Thread.sleep(20); } catch (InterruptedException e) { return; }
            }
        });
        clock.start();
        shadowOf(Looper.getMainLooper()).idle(); // seeks, then starts the word
        // Still the same player after the idle, so the word did not play out inside the main
        // looper.
        assertSame(word, reader.snd); // the main thread is free while the word plays
        while (clock.isAlive()) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(State.END, shadowOf(word).getState());
        assertNull(reader.snd);
        // The first position lies within 60 ms after the word's start at 2419, so the seek
        // happened; the last lies in [3540, 3960), so playback stopped near the word's end at
        // 3560.
        assertTrue(heard.toString(), heard.get(0) >= 2419 && heard.get(0) < 2419 + 60);
        int last = heard.get(heard.size() - 1);
        assertTrue(heard.toString(), last >= 3560 - 20 && last < 3560 + 400);
    }

    @Test
    public void stopEndsPlaybackAndHighlighting() throws Exception
    {
        open(0);
        click(R.id.btnRead);
        long start = SystemClock.uptimeMillis();
        // Captured before stop, because stop clears reader.snd.
        MediaPlayer playing = reader.snd;
        click(R.id.btnStop);
        assertNull(reader.snd);
        assertEquals(State.END, shadowOf(playing).getState());
        // Past the first sentence's end, the selection must still be the first line, since no
        // highlighting follows a stop.
        clockAt(start, SENTENCE_MARKERS0[1] + 60);
        Thread.sleep(250);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LINES0[0], selected());
    }

    @Test
    public void textSizeMovesOneStepAClickWithin10And50AndEachClickBouncesAndClicks() throws Exception
    {
        // Text 2 has no sound, so every player created from here on is a click.
        open(2);
        List<ShadowMediaPlayer> created = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(shadow));
        // Sizes move one sp per click from 32: 1 + 20 clicks would reach 53 but stop at 50, and 45
        // clicks down from 50 would reach 5 but stop at 10.
        click(R.id.btnfontplus);
        assertEquals(sp(33), text.getTextSize(), 0.01);
        for (int i = 0; i < 20; i++) click(R.id.btnfontplus);
        assertEquals(sp(50), text.getTextSize(), 0.01);
        for (int i = 0; i < 45; i++) click(R.id.btnfontminus);
        assertEquals(sp(10), text.getTextSize(), 0.01);
        assertNotNull(reader.findViewById(R.id.btnfontplus).getAnimation());
        assertNotNull(reader.findViewById(R.id.btnfontminus).getAnimation());
        // 1 + 20 + 45 = 66 clicks, each with its own click player, including those at a bound.
        assertEquals(66, created.size());
        for (ShadowMediaPlayer click : created) {
            assertEquals(R.raw.click, click.getSourceResId());
            assertEquals(State.STARTED, click.getState());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // each click has ended
        for (ShadowMediaPlayer click : created) assertEquals(State.END, click.getState());
    }

    private float sp(int size)
    {
        // Converts sp to pixels with the display's scaled density, as getTextSize reports.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, reader.getResources().getDisplayMetrics());
    }

    @Test
    public void audioFocusPausesResumesDucksAndStops() throws Exception
    {
        open(0);
        click(R.id.btnRead);
        MediaPlayer playing = reader.snd;
        AudioManager audio = (AudioManager) reader.getSystemService(Context.AUDIO_SERVICE);
        // The listener comes from the focus request the reader made when reading began.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertEquals(State.PAUSED, shadowOf(playing).getState());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(playing.isPlaying());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        // Ducking lowers the volume to 0.1 and keeps playing.
        assertEquals(0.1f, shadowOf(playing).getLeftVolume(), 0.001);
        assertTrue(playing.isPlaying());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertNull(reader.snd);
        assertEquals(State.END, shadowOf(playing).getState());
    }
}
