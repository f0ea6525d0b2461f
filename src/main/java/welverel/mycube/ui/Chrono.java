package welverel.mycube.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import welverel.mycube.GuardarObtenirDades;
import welverel.mycube.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Chronometer for one cube type: times a solve, keeps it at the front of the type's saved times
 * and leads to the cube list, the times list and the chart.
 */
public class Chrono extends Fragment implements LlistaTempsAdapter.EventListener {

    private LlistaTempsAdapter adapter;
    private ArrayList<String> llistaTemps;
    private String tipusCub;
    private Chronometer cronometre;
    private boolean enMarxa;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tipusCub = getArguments().getString("tipusCub");
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chrono, container, false);
        ((TextView) view.findViewById(R.id.tipus_cub)).setText(tipusCub);
        cronometre = view.findViewById(R.id.cronometre);
        ListView listView = view.findViewById(R.id.list_view_crono);
        final Button inicia = view.findViewById(R.id.button_inicia);
        enMarxa = false;

        llistaTemps = obteTemps(getContext(), tipusCub);
        adapter = new LlistaTempsAdapter(this.getContext(), llistaTemps, this, null, tipusCub);
        listView.setAdapter(adapter);
        refreshData();

        inicia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!enMarxa) {
                    cronometre.setBase(SystemClock.elapsedRealtime());
                    cronometre.start();
                    inicia.setText(R.string.atura);
                } else {
                    cronometre.stop();
                    long milisegons = SystemClock.elapsedRealtime() - cronometre.getBase();
                    // Newest first, as the adapter numbers them.
                    llistaTemps.add(0, String.format(Locale.US, "%.2f", milisegons / 1000.0));
                    GuardarObtenirDades.saveCacheFileTemps(getContext(), llistaTemps, "temps"+tipusCub);
                    refreshData();
                    inicia.setText(R.string.inicia);
                }
                enMarxa = !enMarxa;
            }
        });
        view.findViewById(R.id.button_cubs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(view).navigate(R.id.action_nav_chrono_to_nav_cubs);
            }
        });
        // The times list and the chart are opened for this type.
        final Bundle bundle = new Bundle();
        bundle.putString("tipusCub", tipusCub);
        view.findViewById(R.id.button_temps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(view).navigate(R.id.action_nav_chrono_to_nav_temps, bundle);
            }
        });
        view.findViewById(R.id.button_grafic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(view).navigate(R.id.action_nav_chrono_to_nav_grafic, bundle);
            }
        });

        return view;
    }

    /**
     * The saved times of a type, newest first; as in LlistaTemps, a null or unreadable list is an
     * empty one.
     */
    static ArrayList<String> obteTemps(Context context, String tipusCub) {
        try {
            ArrayList<String> temps = GuardarObtenirDades.getCacheFileTemps(context, "temps"+tipusCub);
            if (temps != null) {
                return temps;
            }
        } catch (Exception ex) {
            // No file yet, or one that can't be read: no times.
        }
        return new ArrayList<>();
    }

    /**
     * Redraws the list and shows the newest time left, or 0.00 when there is none.
     */
    @Override
    public void refreshData() {
        adapter.notifyDataSetChanged();
        cronometre.setText(llistaTemps.isEmpty() ? "0.00" : llistaTemps.get(0));
    }
}
