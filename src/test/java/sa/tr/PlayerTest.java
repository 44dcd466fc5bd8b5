/*
 * Drives the Player service under Robolectric. Setup gives every raw sound a one-second length so
 * the shadow media player can play it, then launches MainActivity. Robolectric only records
 * started services, so one test passes each recorded Player intent to a ServiceController by hand.
 * It then checks playback, the release of the previous player and the toast shown on stop. The
 * other test checks the interstitial sound that the first launch starts. MainActivity.isAdShowed,
 * Player.isPlaying and GlobalVariables are static and outlive a test, which is why isAdShowed is
 * reset before each one.
 */
package sa.tr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import zalsaNia.GlobalVariables;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private MainActivity main;

    @Before
    public void startApp() {
        // Robolectric's media player is told each sound's length, which is all it needs to play it.
        for (int id = R.raw.a1; id <= R.raw.b501; id++)
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://sa.tr/" + id),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Left true from an earlier test, the flag would make MainActivity skip the interstitial
        // sound that theInterstitialPlaysItsSoundOncePerProcess expects.
        MainActivity.isAdShowed = false;
        main = Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void tappingAPhrasePlaysItsSoundUntilThePlayerStops() {
        // Takes the Player intent that the launch started off the queue, so the next intent read
        // is the one the phrase tap starts.
        shadowOf(main).getNextStartedService();
        // The phrase at position 1 of category 8 is "İki", as the assertion below checks.
        GlobalVariables.currKategori = GlobalVariables.kategoriList.get(8);
        Phrases phrases = Robolectric.buildActivity(Phrases.class).setup().get();
        ListView list = (ListView) phrases.findViewById(R.id.phraseList);
        list.performItemClick(null, 1, 1);
        assertEquals("İki", GlobalVariables.currPhrase._Turkish);

        Intent started = shadowOf(phrases).getNextStartedService();
        assertEquals(Player.class.getName(), started.getComponent().getClassName());
        // Flags 0 and start id 1; the second tap below reuses this controller with start id 2, so
        // the same service instance gets a second onStartCommand.
        ServiceController<Player> controller = Robolectric.buildService(Player.class, started).create().startCommand(0, 1);
        Player player = controller.get();
        assertTrue(Player.isPlaying);
        assertTrue(player.mp.isPlaying());
        assertEquals(GlobalVariables.currPhrase._soundFileResId, shadowOf(player.mp).getSourceResId());

        // The next phrase tapped gets a new player, and the one before it is released.
        MediaPlayer first = player.mp;
        list.performItemClick(null, 2, 2);
        controller.withIntent(shadowOf(phrases).getNextStartedService()).startCommand(0, 2);
        // END is the shadow's state after release(), so the first player was freed, not just
        // stopped.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(player.mp.isPlaying());
        assertEquals(GlobalVariables.currPhrase._soundFileResId, shadowOf(player.mp).getSourceResId());

        // destroy() runs onDestroy, which must clear the static flag, stop the current player and
        // show the stop toast.
        controller.destroy();
        assertFalse(Player.isPlaying);
        assertFalse(player.mp.isPlaying());
        assertEquals("Bamteli durduruldu.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theInterstitialPlaysItsSoundOncePerProcess() {
        // The launch in startApp already showed the interstitial, which set the flag and made
        // sound a7 the current phrase.
        assertTrue(MainActivity.isAdShowed);
        assertEquals(R.raw.a7, GlobalVariables.currPhrase._soundFileResId);
        Intent started = shadowOf(main).getNextStartedService();
        assertEquals(Player.class.getName(), started.getComponent().getClassName());

        // The flag is static and still true in this process, so a second launch starts no service.
        MainActivity again = Robolectric.setupActivity(MainActivity.class);
        assertNull(shadowOf(again).getNextStartedService());
    }
}
