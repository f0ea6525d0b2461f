/*
 * Adapter that turns a list of puzzle names into cubs_item rows. Tapping a row's text opens the
 * chronometer destination, with the chosen name in a Bundle under "tipusCub". Counts, items and
 * ids come straight from the list and the row position.
 */
package welverel.mycube.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.navigation.Navigation;

import welverel.mycube.R;

import java.util.ArrayList;

public class LlistaCubsAdapter extends BaseAdapter {

    private ArrayList<String> cubs;
    private Context con;
    Chrono crono;
    LlistaCubs contextLlistaCubs;

    public LlistaCubsAdapter(Context con, ArrayList<String> cubs, Chrono chrono, LlistaCubs contextLlistaCubs) {
        this.con = con;
        this.cubs = cubs;
        this.crono = chrono;
        this.contextLlistaCubs = contextLlistaCubs;
    }

    @Override
    public int getCount() {
        // A null list is shown as zero rows rather than failing.
        if (cubs != null) {
            return cubs.size();
        }else{
            return 0;
        }
    }

    @Override
    public Object getItem(int i) {
        return cubs.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        // Inflates only when no recycled row is offered. A reused row keeps its inflated layout,
        // and only its text and listener are reset below.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.cubs_item, null);
        }

        TextView tvCub = view.findViewById(R.id.cubs);

        tvCub.setText(this.cubs.get(position));

        // The listener is replaced on every bind, so a recycled row navigates with the name at its
        // current position, not the one it was first built for.
        tvCub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //creo un bundle
                Bundle bundle = new Bundle();
                //le añado el tipo de cubo que se esta utilizando
                bundle.putString("tipusCub", LlistaCubsAdapter.this.cubs.get(position));
                //le paso el bundle a esta funcion
                Navigation.findNavController(view).navigate(R.id.action_nav_cubs_to_nav_chrono,bundle);
            }
        });


        return view;
    }


    public interface EventListener{
        void refreshData();
    }
}
