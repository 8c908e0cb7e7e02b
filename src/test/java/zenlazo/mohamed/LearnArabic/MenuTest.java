/*
 * Robolectric tests of the reader's options menu on text 1. choose() inflates the menu into a
 * RoboMenu only to check the item's title, then picks the item through the window's options panel
 * as the action bar would, lets 100 ms of frames lay the dialog out and returns the latest dialog.
 * The About test reads and dismisses that dialog; the Font test works the name list and the size
 * bar inside it and checks their effect on editText1.
 */
package zenlazo.mohamed.LearnArabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.Menu;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** The reader's options menu, as the action bar calls it. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest
{
    /**
     * JUnit makes a new instance for each test, so every test gets a freshly built reader.
     */
    private final Histoirea reader =
            Robolectric.buildActivity(Histoirea.class, new Intent().putExtra("textChoosed", 1)).setup().get();

    /** Checks the item's title in the inflated menu, then picks it through the window's options panel. */
    private AlertDialog choose(int itemId, String title)
    {
        Menu menu = new RoboMenu(reader);
        reader.onCreateOptionsMenu(menu);
        assertEquals(title, menu.findItem(itemId).getTitle().toString());
        // Routing through the window makes the activity handle the item as a real menu selection.
        reader.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, itemId, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays the dialog out
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void aboutShowsTheAuthorWithALinkifiedEmail()
    {
        AlertDialog about = choose(R.id.menuAbout, "About");
        assertEquals("Author", shadowOf(about).getTitle().toString());
        // The dialog's whole view is one TextView.
        TextView author = (TextView) shadowOf(about).getView();
        assertEquals("Sam Writer\n\nauthor@mail.example\n", author.getText().toString());
        URLSpan[] links = ((Spanned) author.getText()).getSpans(0, author.length(), URLSpan.class);
        assertEquals("mailto:author@mail.example", links[0].getURL());
        // The positive button dismisses the dialog once the looper runs.
        about.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(about.isShowing());
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp") // a short screen, where the dialog shows fewer than its eight names
    public void fontSetsThePickedFaceAndTheBarSetsTheSize()
    {
        AlertDialog font = choose(R.id.menuFontPlus, "Font");
        // The dialog's layout holds the name list at index 1 and the size bar at index 2.
        LinearLayout layout = (LinearLayout) shadowOf(font).getView();
        ListView names = (ListView) layout.getChildAt(1);
        SeekBar size = (SeekBar) layout.getChildAt(2);
        assertEquals(8, names.getCount());
        // The list reports all eight names while the short screen lays out fewer rows.
        assertTrue(names.getChildCount() < 8);
        assertEquals("Kyrawan", names.getItemAtPosition(2));
        // The bar starts at 32, the reader's default size, on a range up to 200.
        assertEquals(32, size.getProgress());
        assertEquals(200, size.getMax());
        EditText text = reader.findViewById(R.id.editText1);
        // Picking the name at position 2 loads the matching file under fonts/.
        names.performItemClick(names.getChildAt(2), 2, names.getItemIdAtPosition(2));
        assertEquals("fonts/Kyrawan.ttf", shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
        size.setProgress(120);
        // Progress is the size in sp, so 120 gives 120 × scaledDensity pixels; at a density of 2
        // that would be 240.
        assertEquals(120 * reader.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.01);
    }
}
