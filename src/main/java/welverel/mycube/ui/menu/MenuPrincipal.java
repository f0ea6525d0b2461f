/*
 * Home menu: four cards in a GridLayout lead to the guides, notation and pieces menus and to the
 * chronometer. The chronometer card sends a Bundle with "tipusCub" set to "3x3x3", the same key
 * LlistaCubsAdapter uses when a puzzle is chosen from its list. onCreateView saves the grid so
 * that onConfigurationChanged can rearrange it when the orientation changes. That requires the
 * view to have been created.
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

public class MenuPrincipal extends Fragment {

    /**
     * Null until onCreateView assigns it.
     */
    private GridLayout gridLayout;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu_principal, container, false);
        this.gridLayout = view.findViewById(R.id.gridLayout_menu_principal);
        CardView opcioMenuLlistatGuies = view.findViewById(R.id.opcio_menu_guies);
        CardView opcioMenuLlistatNotacio = view.findViewById(R.id.opcio_menu_notacio);
        CardView opcioMenuLlistatPeces = view.findViewById(R.id.opcio_menu_peces);
        CardView opcioMenuLlistatChrono = view.findViewById(R.id.opcio_menu_chrono);

        opcioMenuLlistatGuies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each card navigates along its own action id from this destination in the
                // navigation graph.
                Navigation.findNavController(view).navigate(R.id.action_nav_home_to_nav_menu_guies);
            }
        });

        opcioMenuLlistatNotacio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(view).navigate(R.id.action_nav_home_to_nav_menu_notacio);
            }
        });

        opcioMenuLlistatPeces.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(view).navigate(R.id.action_nav_home_to_nav_menu_peces);
            }
        });
        opcioMenuLlistatChrono.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Opening the timer from home fixes the puzzle type to 3x3x3. Other types come
                // through the list in LlistaCubsAdapter.
                bundle.putString("tipusCub", "3x3x3");
                Navigation.findNavController(view).navigate(R.id.action_nav_home_to_nav_chrono,bundle);
            }
        });


        return view;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Acts only on Jelly Bean and later, and touches every child of the grid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            int childCount = this.gridLayout.getChildCount();
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                for (int i = 0; i < childCount; i++) {
                    View view = this.gridLayout.getChildAt(i);
                    // Fresh LayoutParams drop any row or column spec, so children flow in order.
                    // Landscape margins are 8 pixels on each side.
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    params.setMargins(8, 8, 8, 8);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Elevation of 8 pixels is set only from Lollipop on, where setElevation
                        // exists.
                        view.setElevation(8);
                    }
                    view.setLayoutParams(params);
                }
                // With four children, landscape's 4 columns give one row, and portrait's 2 columns
                // below give two rows of two.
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
