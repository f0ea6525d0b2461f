/*
 * Checks menu navigation from the home screen. Each home card must open its submenu or the
 * chronometer, and each submenu card must open a page whose root text view shows its title. Each
 * menu grid must switch between four columns in landscape and two in portrait. Every loop pass
 * first returns home, so each tap starts from the same place.
 */
package welverel.mycube;

import static org.junit.Assert.assertEquals;

import android.widget.GridLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenusTest extends AppTest {

    @Test
    public void startsOnHomeAndEachCardReachesItsMenu() {
        assertEquals(R.id.nav_home, desti());
        // Each pair is a home card id and the destination that card must open.
        int[][] cartes = {{R.id.opcio_menu_guies, R.id.nav_menu_guies}, {R.id.opcio_menu_notacio, R.id.nav_menu_notacio},
                {R.id.opcio_menu_peces, R.id.nav_menu_peces}, {R.id.opcio_menu_chrono, R.id.nav_chrono}};
        for (int[] carta : cartes) {
            inici();
            toca(carta[0]);
            assertEquals(carta[1], desti());
        }
        // The last card opened the chronometer, which is expected to receive 3x3x3 as its type.
        assertEquals("3x3x3", tipusCub());
    }

    @Test
    public void eachSubMenuCardOpensItsPageWithTitle() {
        // home card, menu card, destination, title shown
        int[][] pagines = {
                {R.id.opcio_menu_guies, R.id.opcio_menu_guia_3x3x3, R.id.nav_menu_guies_3x3x3, R.string.guia_3x3x3},
                {R.id.opcio_menu_guies, R.id.opcio_menu_guia_2x2x2, R.id.nav_menu_principiant_2x2x2, R.string.guia_principiant_2x2x2},
                {R.id.opcio_menu_guies, R.id.opcio_menu_guia_pyraminx, R.id.nav_menu_pyraminx, R.string.guia_pyraminx},
                {R.id.opcio_menu_notacio, R.id.opcio_menu_notacio_2x2x2, R.id.nav_notacio_2x2x2, R.string.notacio_2x2x2},
                {R.id.opcio_menu_notacio, R.id.opcio_menu_notacio_3x3x3, R.id.nav_notacio_3x3x3, R.string.notacio_3x3x3},
                {R.id.opcio_menu_notacio, R.id.opcio_menu_notacio_pyraminx, R.id.nav_notacio_pyraminx, R.string.notacio_pyraminx},
                {R.id.opcio_menu_peces, R.id.opcio_menu_peces_2x2x2, R.id.nav_peces_2x2x2, R.string.peces_2x2x2},
                {R.id.opcio_menu_peces, R.id.opcio_menu_peces_3x3x3, R.id.nav_peces_3x3x3, R.string.peces_3x3x3},
                {R.id.opcio_menu_peces, R.id.opcio_menu_peces_pyraminx, R.id.nav_peces_pyraminx, R.string.peces_pyraminx}};
        for (int[] pagina : pagines) {
            inici();
            toca(pagina[0]);
            toca(pagina[1]);
            assertEquals(pagina[2], desti());
            // Each page's root view is expected to be a TextView holding the title string.
            assertEquals(activity.getString(pagina[3]), ((TextView) pantalla()).getText().toString());
        }
    }

    @Test
    public void rotationReflowsEachMenuGrid() {
        // A card id of 0 marks the home grid, which is reached without a tap.
        int[][] menus = {{0, R.id.gridLayout_menu_principal}, {R.id.opcio_menu_guies, R.id.grid_layout_guies},
                {R.id.opcio_menu_notacio, R.id.grid_layout_notacio}, {R.id.opcio_menu_peces, R.id.grid_layout_peces}};
        for (int[] menu : menus) {
            inici();
            if (menu[0] != 0) {
                toca(menu[0]);
            }
            GridLayout graella = activity.findViewById(menu[1]);
            // Adding the land qualifier and applying a configuration change makes the activity
            // load landscape resources. The grid found before is then expected to show four
            // columns, and two again after going back to portrait.
            RuntimeEnvironment.setQualifiers("+land");
            controller.configurationChange();
            assertEquals(4, graella.getColumnCount());
            RuntimeEnvironment.setQualifiers("+port");
            controller.configurationChange();
            assertEquals(2, graella.getColumnCount());
        }
    }
}
