package welverel.mycube.ui.CubInfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import welverel.mycube.R;

/**
 * Static screen showing the 2x2x2 pieces layout; it keeps no state.
 */
public class Peces2x2x2 extends Fragment {

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        return inflater.inflate(R.layout.fragment_peces_2x2x2, container, false);
    }
}
