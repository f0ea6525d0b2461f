package welverel.mycube.ui.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import welverel.mycube.R;

/**
 * Static screen showing the Pyraminx guide; it keeps no state.
 */
public class MenuPyraminx extends Fragment {

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        return inflater.inflate(R.layout.fragment_menu_pyraminx, container, false);
    }
}
