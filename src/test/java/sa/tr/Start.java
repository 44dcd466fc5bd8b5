/*
 * Launches MainActivity for a manual run; it asserts nothing and prints the app name, then each
 * category name in list order.
 */
package sa.tr;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import objects.Kategori;

/**
 * Starts the app with Robolectric as its Android host: launches MainActivity as the launcher
 * would and prints the categories its main screen lists. Run it with the README's start command;
 * the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ListView list = (ListView) main.findViewById(R.id.kategori_listesi);
        // The "About | Info | Search" text is fixed here and is not read from the screen.
        System.out.println(main.getString(R.string.app_name) + ": About | Info | Search");
        for (int i = 0; i < list.getCount(); i++)
            System.out.println(((Kategori) list.getItemAtPosition(i))._CategoryName);
    }
}
