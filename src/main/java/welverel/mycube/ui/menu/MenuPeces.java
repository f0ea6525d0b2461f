/*
 * Pieces menu: three cards in a GridLayout lead by fixed navigation actions to the piece screens
 * for 3x3x3, 2x2x2 and Pyraminx. onConfigurationChanged reuses the grid reference saved in
 * onCreateView to re-space the children and change the column count when the orientation turns.
 * That method must not run before the view exists.
 */
package welverel.mycube.ui.menu;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import welverel.mycube.R;

public class MenuPeces extends Fragment {

    /**
     * Set in onCreateView; stays null until then.
     */
    GridLayout gridLayout;

    /**
     * Gives every instance an empty argument Bundle, so the null check in onCreate passes.
     */
    public static MenuPeces newInstance() {
        MenuPeces fragment = new MenuPeces();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu_peces, container, false);
        this.gridLayout = view.findViewById(R.id.grid_layout_peces);
        CardView opcioMenuPeces3x3x3 = view.findViewById(R.id.opcio_menu_peces_3x3x3);
        CardView opcioMenuPeces2x2x2 = view.findViewById(R.id.opcio_menu_peces_2x2x2);
        CardView opcioMenuPecesPyraminx = view.findViewById(R.id.opcio_menu_peces_pyraminx);
        opcioMenuPeces3x3x3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each action id must exist in the navigation graph from this destination,
                // otherwise navigate throws.
                Navigation.findNavController(view).navigate(R.id.action_nav_menu_peces_to_nav_peces_3x3x3);
            }
        });
        opcioMenuPeces2x2x2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(view).navigate(R.id.action_nav_menu_peces_to_nav_peces_2x2x2);
            }
        });
        opcioMenuPecesPyraminx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(view).navigate(R.id.action_nav_menu_peces_to_nav_peces_pyraminx);
            }
        });
        return view;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Skipped entirely below Jelly Bean; otherwise every child of the grid is restyled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            int childCount = this.gridLayout.getChildCount();
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                for (int i = 0; i < childCount; i++) {
                    View view = this.gridLayout.getChildAt(i);
                    // New LayoutParams carry no row or column spec, so the grid places children in
                    // order using the column count set after the loop. Margins are plain pixels, 8
                    // on each side here.
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.setMargins(8, 8, 8, 8);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // setElevation needs Lollipop, so older versions keep only the margin
                        // change.
                        view.setElevation(8);
                    }
                    view.setLayoutParams(params);
                }
                // Four columns in landscape, two in portrait: three cards fill one row of four, or
                // a row of two plus one below.
                this.gridLayout.setColumnCount(4);
            } else {
                for (int i = 0; i < childCount; i++) {
                    View view = this.gridLayout.getChildAt(i);
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.setMargins(20, 20, 20, 20);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        view.setElevation(8);
                    }
                    view.setLayoutParams(params);
                }
                this.gridLayout.setColumnCount(2);
            }
        }
    }
}
