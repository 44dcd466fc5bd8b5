/*
 * Checks the app's screens under Robolectric against the data MainActivity loads into
 * GlobalVariables: the category list, one category's phrases, search filtering, and the About and
 * Info pages. Robolectric records startActivity without launching anything, so open reads the
 * recorded intent and builds the target activity from it. Counts such as 11 categories and 36
 * phrases come from that bundled data and change when it does.
 */
package sa.tr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import objects.Phrase;
import zalsaNia.GlobalVariables;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private MainActivity main;

    @Before
    public void startApp() {
        main = Robolectric.setupActivity(MainActivity.class);
    }

    /** Taps the view and opens, as Android would, the activity that the tap started. */
    private <T extends Activity> T open(Activity from, View tapped, Class<T> expected) {
        // A null view means the caller already started the activity some other way, as
        // aCategoryListsOnlyItsOwnPhrasesWithABanner does with performItemClick.
        if (tapped != null)
            tapped.performClick();
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        // Building from the recorded intent gives the new activity the same extras as a real
        // launch.
        return Robolectric.buildActivity(expected, started).setup().get();
    }

    /**
     * Reads the text of a row's child by id; the child must be a TextView or the cast throws.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void mainScreenListsTheCategoriesWithTheirImagesAndReadsThePhrases() {
        ListView list = (ListView) main.findViewById(R.id.kategori_listesi);
        assertEquals(11, list.getCount());
        // A null convertView makes the adapter inflate a fresh row for position 3 without the list
        // having to lay it out.
        View row = list.getAdapter().getView(3, null, list);
        assertEquals("Eating Out", text(row, R.id.kategori_text));
        ImageView image = (ImageView) row.findViewById(R.id.kategori_Image);
        // getCreatedFromResId tells which drawable resource the ImageView's image was loaded from.
        assertEquals(R.drawable.eatingout, shadowOf(image.getDrawable()).getCreatedFromResId());

        Phrase thanks = GlobalVariables.phraseList.get(2);
        assertEquals("Teşekkür ederim", thanks._Turkish);
        assertEquals(R.raw.a3, thanks._soundFileResId);
        assertEquals(36, GlobalVariables.phraseList.size());
    }

    @Test
    public void aCategoryListsOnlyItsOwnPhrasesWithABanner() {
        ListView list = (ListView) main.findViewById(R.id.kategori_listesi);
        // Position 4 is the Emergency category, which holds three phrases.
        list.performItemClick(null, 4, 4);
        Phrases phrases = open(main, null, Phrases.class);

        ListView phraseList = (ListView) phrases.findViewById(R.id.phraseList);
        assertEquals(3, phraseList.getCount());
        for (int i = 0; i < phraseList.getCount(); i++)
            assertEquals("Emergency", ((Phrase) phraseList.getItemAtPosition(i))._Category);
        View row = phraseList.getAdapter().getView(1, null, phraseList);
        assertEquals("Doktor çağırın!", text(row, R.id.first_text));
        assertEquals("Call a doctor!", text(row, R.id.second_text));

        LinearLayout layout = (LinearLayout) phrases.findViewById(R.id.linearLayout);
        // The banner must be the layout's last child, added after the inflated content.
        assertTrue(layout.getChildAt(layout.getChildCount() - 1) instanceof AdView);
    }

    @Test
    public void searchKeepsThePhrasesHoldingEveryWord() {
        Search search = open(main, main.findViewById(R.id.kategori_search), Search.class);
        ListView results = (ListView) search.findViewById(R.id.phraseList);
        EditText query = (EditText) search.findViewById(R.id.searchText);
        // An empty query shows all 36 phrases.
        assertEquals(36, results.getCount());

        // Upper case still finds the three phrases with "where", so matching ignores case.
        query.setText("WHERE");
        assertEquals(3, results.getCount());

        // The doubled and trailing spaces still give just the words "where" and "bus", and only
        // the phrase holding both remains.
        query.setText("where  bus ");
        assertEquals(1, results.getCount());
        assertEquals("Otogar nerede?", ((Phrase) results.getItemAtPosition(0))._Turkish);

        // A query of only spaces counts as empty and brings back the full list.
        query.setText("   ");
        assertEquals(36, results.getCount());
    }

    @Test
    public void aboutShowsItsLayoutWithABanner() {
        About about = open(main, main.findViewById(R.id.kategori_about), About.class);
        LinearLayout layout = (LinearLayout) about.findViewById(R.id.linearLayout);
        assertTrue(layout.getChildAt(layout.getChildCount() - 1) instanceof AdView);
    }

    @Test
    public void infoPagesLeadFromOneToThree() {
        // Each page is reached through the previous page's next button; open's class check on
        // Info3 is the last assertion.
        Info1 info1 = open(main, main.findViewById(R.id.kategori_info), Info1.class);
        Info2 info2 = open(info1, info1.findViewById(R.id.info_bir_next), Info2.class);
        open(info2, info2.findViewById(R.id.info_iki_next), Info3.class);
    }
}
