/*
 * Base for the Robolectric tests: each test starts a fresh MainActivity and gets helpers. These
 * tap a view and then run the main looper, read the nav host's current destination, its tipusCub
 * argument and its fragment view, return to the home menu, and pick list rows and their texts.
 */
package welverel.mycube;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Launches MainActivity as the app starts and taps through it.
 */
abstract class AppTest {

    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void obre() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    void toca(int id) {
        toca(activity.findViewById(id));
    }

    void toca(View view) {
        view.performClick();
        // Running the queued main-looper work lets navigation and fragment changes finish before
        // the test asserts anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    int desti() {
        return nav().getCurrentDestination().getId();
    }

    String tipusCub() {
        return nav().getCurrentBackStackEntry().getArguments().getString("tipusCub");
    }

    /** Goes back to the home menu. */
    void inici() {
        // The pop is not inclusive, so home stays as the current destination.
        nav().popBackStack(R.id.nav_home, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The current destination's view. */
    View pantalla() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment().getView();
    }

    View fila(int posicio) {
        // getChildAt counts visible rows, not adapter positions, so a scrolled list needs its
        // first visible position subtracted.
        return ((ListView) activity.findViewById(R.id.list_view_crono)).getChildAt(posicio);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
