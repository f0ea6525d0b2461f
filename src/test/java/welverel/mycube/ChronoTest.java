/*
 * Drives the chronometer with a fake clock and checks the saved times, the row numbering, deletion
 * and the pixels the chart draws. Each solve is timed by advancing the main looper's clock between
 * two taps. The 3x3x3 cache file is read back to see what was stored.
 */
package welverel.mycube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import welverel.mycube.ui.LlistaTemps;

@RunWith(RobolectricTestRunner.class)
public class ChronoTest extends AppTest {

    private void soluciona(long milisegons) {
        toca(R.id.button_inicia);
        // Robolectric's paused looper moves SystemClock forward, so elapsedRealtime advances by
        // exactly this amount.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milisegons));
        toca(R.id.button_inicia);
    }

    private static Bitmap dibuixa(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void timesASolveSavesItAndListsNewestFirst() throws Exception {
        toca(R.id.opcio_menu_chrono);
        Button inicia = activity.findViewById(R.id.button_inicia);
        toca(inicia);
        assertEquals("Atura", inicia.getText().toString());
        // 12340 ms becomes 12.34 s under the %.2f format.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(12340));
        toca(inicia);
        assertEquals("Inicia", inicia.getText().toString());
        assertEquals(Arrays.asList("12.34"), GuardarObtenirDades.getCacheFileTemps(activity, "temps3x3x3"));
        assertEquals("12.34", text(fila(0), R.id.temps));

        soluciona(1000);
        // The newer 1.00 second solve sits first and carries the higher number, 2.
        assertEquals("2. - 1.00", text(fila(0), R.id.numItem) + text(fila(0), R.id.temps));
        toca(fila(0).findViewById(R.id.delTemps));
        // After that row is deleted, the display is expected to show the remaining newest time
        // again, and the file to lose the deleted time.
        assertEquals("12.34", text(activity.findViewById(android.R.id.content), R.id.cronometre));
        assertEquals(Arrays.asList("12.34"), GuardarObtenirDades.getCacheFileTemps(activity, "temps3x3x3"));
    }

    /**
     * Native graphics mode rasterises the drawing, so pixels can be read from the bitmap.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chartDrawsTheTimesOldestToNewest() {
        // Newest first: 20 is the oldest (middle), then 10 (bottom), then 30 (top).
        GuardarObtenirDades.saveCacheFileTemps(activity, new ArrayList<>(Arrays.asList("30.00", "10.00", "20.00")), "temps3x3x3");
        toca(R.id.opcio_menu_chrono);
        toca(R.id.button_grafic);
        assertEquals(R.id.nav_grafic, desti());
        assertEquals("3x3x3", tipusCub());
        View grafic = pantalla();
        Bitmap bitmap = dibuixa(grafic);
        // With three points, x is 20, w/2 and w - 20, and y is h/2, h - 20 and 20. So the lowest
        // point is (w/2, h - 20), and the two segments' midpoints are (w/4 + 10, 3h/4 - 10) and
        // (3w/4 - 10, h/2).
        int w = grafic.getWidth(), h = grafic.getHeight();
        // The lowest point, then the middle of each segment.
        assertEquals(Color.BLUE, bitmap.getPixel(w / 2, h - 20));
        assertEquals(Color.BLUE, bitmap.getPixel(w / 4 + 10, (h / 2 + h - 20) / 2));
        assertEquals(Color.BLUE, bitmap.getPixel(3 * w / 4 - 10, h / 2));
        // The top-left and bottom-right margin corners lie off the line and must stay transparent.
        assertEquals(0, bitmap.getPixel(20, 20));
        assertEquals(0, bitmap.getPixel(w - 20, h - 20));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chartOfATypeWithNothingSavedDrawsNoLine() {
        // Skewb has nothing saved. The fragment is added straight into the content view, and every
        // pixel of its drawn view is expected to be transparent.
        Fragment grafic = LlistaTemps.newInstance("Skewb");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grafic).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap bitmap = dibuixa(grafic.getView());
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        assertFalse(Arrays.stream(pixels).anyMatch(pixel -> pixel != 0));
    }
}
