/*
 * Checks the cube list and the times list reached from the chronometer. Times are written straight
 * to the 3x3x3 cache file before the screens open, and read back after the taps. Each test can
 * then see what deletion, the wipe dialog and sharing did to the stored list.
 */
package welverel.mycube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TempsTest extends AppTest {

    private void desa(String... temps) {
        GuardarObtenirDades.saveCacheFileTemps(activity, new ArrayList<>(Arrays.asList(temps)), "temps3x3x3");
    }

    /**
     * Returned as Object, so a wiped file's null can be asserted directly.
     */
    private Object desats() throws Exception {
        return GuardarObtenirDades.getCacheFileTemps(activity, "temps3x3x3");
    }

    /**
     * Counts adapter rows, including any scrolled out of view.
     */
    private int files() {
        return ((ListView) activity.findViewById(R.id.list_view_crono)).getAdapter().getCount();
    }

    @Test
    public void cubeListShowsNineTypesAndOpensTheTappedOne() {
        toca(R.id.opcio_menu_chrono);
        toca(R.id.button_cubs);
        assertEquals(R.id.nav_cubs, desti());
        assertEquals(9, files());
        ListView llista = activity.findViewById(R.id.list_view_crono);
        // Scrolling first makes row 7 exist as a child; fila then needs its index among the
        // visible rows.
        llista.setSelection(7);
        shadowOf(Looper.getMainLooper()).idle();
        toca(fila(7 - llista.getFirstVisiblePosition()));
        assertEquals(R.id.nav_chrono, desti());
        assertEquals("Pyraminx", tipusCub());
    }

    @Test
    public void timesListNewestFirstDeletesAndShares() throws Exception {
        // Newest first, so 3.00 is the latest time and gets number 3.
        desa("3.00", "2.00", "1.00");
        toca(R.id.opcio_menu_chrono);
        toca(R.id.button_temps);
        assertEquals(R.id.nav_temps, desti());
        assertEquals("3x3x3", tipusCub());
        assertEquals("3. - 3.00", text(fila(0), R.id.numItem) + text(fila(0), R.id.temps));
        assertEquals("1. - 1.00", text(fila(2), R.id.numItem) + text(fila(2), R.id.temps));

        toca(fila(0).findViewById(R.id.shareTempsLlista));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent envia = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, envia.getAction());
        // The chooser wraps a send intent whose text starts with the cube type and the time.
        assertEquals("He resolt el 3x3x3 en: 3.00", envia.getStringExtra(Intent.EXTRA_TEXT).split("\n")[0]);

        toca(fila(0).findViewById(R.id.delTemps));
        assertEquals(Arrays.asList("2.00", "1.00"), desats());
        assertEquals(2, files());
    }

    @Test
    public void wipeAsksFirstThenEmptiesAndGoesBack() throws Exception {
        desa("5.00");
        toca(R.id.opcio_menu_chrono);
        toca(R.id.button_temps);
        toca(R.id.button_elimina_temps);
        // Cancelling leaves the file and the current screen as they were.
        toca(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(Arrays.asList("5.00"), desats());
        assertEquals(R.id.nav_temps, desti());

        toca(R.id.button_elimina_temps);
        // Confirming saves null rather than an empty list and returns to the chronometer.
        // Reopening the list then shows no rows, since a null list reads as empty.
        toca(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertNull(desats());
        assertEquals(R.id.nav_chrono, desti());
        toca(R.id.button_temps);
        assertEquals(0, files());
    }
}
