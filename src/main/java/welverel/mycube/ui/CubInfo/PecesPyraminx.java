/*
 * Fragment that only inflates the Pyraminx pieces layout and hands it back as its view. It keeps
 * no state and takes no values from its arguments.
 */
package welverel.mycube.ui.CubInfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import welverel.mycube.R;

public class PecesPyraminx extends Fragment {

    /**
     * The empty Bundle makes getArguments() non-null for fragments built through this factory.
     */
    public static PecesPyraminx newInstance() {
        PecesPyraminx fragment = new PecesPyraminx();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // Passing false lets the fragment manager attach the inflated view to the container.
        return inflater.inflate(R.layout.fragment_peces_pyraminx, container, false);
    }
}
