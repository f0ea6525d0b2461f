package welverel.mycube.ui.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import welverel.mycube.R;

/**
 * Static screen showing the 3x3x3 guide; it keeps no state.
 */
public class MenuGuies3x3x3 extends Fragment {

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        return inflater.inflate(R.layout.fragment_menu_guies_3x3x3, container, false);
    }
}
