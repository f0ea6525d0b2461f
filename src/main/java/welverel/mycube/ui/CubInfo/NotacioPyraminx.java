/*
 * Fragment that only inflates the Pyraminx notation layout and returns it as its view. It holds no
 * fields and reads nothing from its arguments.
 */
package welverel.mycube.ui.CubInfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import welverel.mycube.R;

public class NotacioPyraminx extends Fragment {

    /**
     * Attaches an empty Bundle, so getArguments() returns non-null for instances made here.
     */
    public static NotacioPyraminx newInstance() {
        NotacioPyraminx fragment = new NotacioPyraminx();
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
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_notacio_pyraminx, container, false);
    }
}
