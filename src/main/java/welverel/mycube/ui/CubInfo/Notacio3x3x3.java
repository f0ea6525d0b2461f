package welverel.mycube.ui.CubInfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import welverel.mycube.R;

/**
 * Static screen showing the 3x3x3 notation layout; it keeps no state.
 */
public class Notacio3x3x3 extends Fragment {

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        return inflater.inflate(R.layout.fragment_notacio_3x3x3, container, false);
    }
}
