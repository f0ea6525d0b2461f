/*
 * Adapter that draws each saved time as a temps_item row with a countdown number, a delete button
 * and a share button. It works on the very list object it is given. A deletion removes the entry
 * in place, redraws, tells the Chrono to refresh when one was passed, and rewrites the whole list
 * to the cache name "temps"+tipusCub.
 */
package welverel.mycube.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import welverel.mycube.GuardarObtenirDades;
import welverel.mycube.R;

import java.util.ArrayList;

public class LlistaTempsAdapter extends BaseAdapter {

    private ArrayList<String> temps;
    private Context con;
    Chrono crono;
    LlistaTemps contextLlistaTemps;
    String tipusCub;

    public LlistaTempsAdapter(Context con, ArrayList<String> temps, Chrono chrono, LlistaTemps contextLlistaTemps, String tipusCub) {
        this.con = con;
        this.temps = temps;
        this.crono = chrono;
        this.contextLlistaTemps = contextLlistaTemps;
        this.tipusCub = tipusCub;
    }

    @Override
    public int getCount() {
        if (temps != null) {
            return temps.size();
        }else{
            return 0;
        }
    }

    @Override
    public Object getItem(int i) {
        return temps.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int posicio, View vista, final ViewGroup parent) {
        if (vista == null) {
            LayoutInflater inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            vista = inflater.inflate(R.layout.temps_item, null);
        }

        TextView tvNumero = vista.findViewById(R.id.numItem);
        TextView tvTemps = vista.findViewById(R.id.temps);
        ImageButton eliminaTemps = vista.findViewById(R.id.delTemps);
        ImageButton compartirTemps = vista.findViewById(R.id.shareTempsLlista);

        tvTemps.setText(temps.get(posicio));
        // Numbers count down from the list size: with 5 times, position 0 shows "5. - " and
        // position 4 shows "1. - ".
        tvNumero.setText((temps.size()-posicio)+". - ");
        // posicio is captured at bind time. Removing an entry shifts the later ones, and
        // notifyDataSetChanged rebinds the rows so their listeners capture the new positions.
        eliminaTemps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                temps.remove(posicio);
                notifyDataSetChanged();
                // Null when the adapter is created by LlistaTemps, which passes no Chrono.
                if(crono!=null) {
                    crono.refreshData();
                }
                GuardarObtenirDades.saveCacheFileTemps(con, temps, "temps"+tipusCub);
            }
        });
        compartirTemps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The message is the localized prefix, the puzzle type, " en: ", the tapped time
                // and, on a new line, a fixed store page address.
                String text = view.getResources().getString(R.string.share_temps_text)+" "+tipusCub+" en: "+temps.get(posicio)+"\n https://play.google.com/store/apps/details?id=welverel.mycube";
                intent.putExtra(Intent.EXTRA_SUBJECT, "MyCube APP");
                intent.putExtra(Intent.EXTRA_TEXT, text);
                Context context = view.getContext();
                // createChooser lets the user pick the receiving app each time, under a localized
                // chooser title.
                context.startActivity(Intent.createChooser(intent,view.getResources().getString(R.string.escull_una_app)));
            }
        });


        return vista;
    }


    public interface EventListener{
        void refreshData();
    }
}
