/*
 * Fragment that shows the saved times for one puzzle type. The type comes from the "tipusCub"
 * argument and forms the cache name "temps"+type. GuardarObtenirDades loads the list under that
 * name, and LlistaTempsAdapter saves under it after a deletion. A button clears the whole history
 * after a confirmation dialog and then leaves the screen.
 */
package welverel.mycube.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import welverel.mycube.GuardarObtenirDades;
import welverel.mycube.R;

import java.util.ArrayList;

public class LlistaTemps extends Fragment {

    /**
     * Same key string that the navigation bundles in LlistaCubsAdapter and MenuPrincipal use for
     * the puzzle type.
     */
    private static final String ARG_TIPUS_CUB = "tipusCub";

    private LlistaTempsAdapter adapter;
    private ListView listView;
    private ArrayList<String> llistaTemps;
    private String tipusCub;


    public static Grafic newInstance(String tipusCub) {
        Grafic fragment = new Grafic();
        Bundle args = new Bundle();
        args.putString(ARG_TIPUS_CUB, tipusCub);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments tipusCub stays null, and string concatenation makes the cache name
        // "tempsnull".
        if (getArguments() != null) {
            tipusCub = getArguments().getString(ARG_TIPUS_CUB);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_llista_temps, container, false);
        listView = view.findViewById(R.id.list_view_crono);
        Button reiniciaTemps = view.findViewById(R.id.button_elimina_temps);


        reiniciaTemps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(R.string.missatge_eliminar_historial_temps).setTitle(R.string.eliminar);
                builder.setPositiveButton(R.string.eliminar, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Saves a null list under the same cache name, then pops the back stack.
                        // The adapter still holds the earlier list object, so the screen is left
                        // rather than redrawn.
                        llistaTemps = null;
                        GuardarObtenirDades.saveCacheFileTemps(getContext(),llistaTemps, "temps"+tipusCub);
                        Navigation.findNavController(view).popBackStack();
                    }
                });
                // Does nothing on cancel; the dialog closes on its own.
                builder.setNegativeButton(R.string.cancela, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });

        //Obtengo la lista de los tiempos con exactitud
        try {
            // A null result throws at size() and, like a read error, falls into the catch, which
            // substitutes an empty list.
            llistaTemps = GuardarObtenirDades.getCacheFileTemps(getContext(), "temps"+tipusCub);
            if (llistaTemps.size() == 0) {
                this.llistaTemps = new ArrayList<>();
            } else {
                llistaTemps = GuardarObtenirDades.getCacheFileTemps(getContext(), "temps"+tipusCub);
            }
        } catch (Exception ex) {
            this.llistaTemps = new ArrayList<>();
        }

        adapter = new LlistaTempsAdapter(this.getContext(), llistaTemps, null, this,tipusCub);
        listView.setAdapter(adapter);

        return view;
    }


}
