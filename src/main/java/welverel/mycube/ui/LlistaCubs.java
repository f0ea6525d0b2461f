/*
 * Fragment listing the puzzle types that a timer can be opened for. It builds a fixed list of nine
 * names and gives it to LlistaCubsAdapter, which draws each row and handles the tap that navigates
 * on to the chronometer.
 */
package welverel.mycube.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import welverel.mycube.R;

import java.util.ArrayList;

public class LlistaCubs extends Fragment {

    private LlistaCubsAdapter adapter;
    private ListView listView;
    private ArrayList<String> llistaCubs;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_llista_cubs, container, false);
        listView = view.findViewById(R.id.list_view_crono);

        // A new list is built each time the view is created. Its order is the row order, and each
        // string is passed unchanged as the puzzle type when its row is tapped.
        llistaCubs = new ArrayList<>();
        llistaCubs.add("2x2x2");
        llistaCubs.add("3x3x3");
        llistaCubs.add("4x4x4");
        llistaCubs.add("5x5x5");
        llistaCubs.add("6x6x6");
        llistaCubs.add("7x7x7");
        llistaCubs.add("Megaminx");
        llistaCubs.add("Pyraminx");
        llistaCubs.add("Skewb");


        adapter = new LlistaCubsAdapter(this.getContext(), llistaCubs, null,this);
        listView.setAdapter(adapter);

        return view;
    }
}
