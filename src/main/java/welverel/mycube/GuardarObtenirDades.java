package welverel.mycube;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * Keeps lists of times as serialized files in the app's cache folder, one file per name
 * ("temps" plus the cube type).
 */
public class GuardarObtenirDades {

    /**
     * Writes the list, null included, under the given name.
     */
    public static void saveCacheFileTemps(Context context, ArrayList<String> llista, String nom) {
        try (ObjectOutputStream sortida = new ObjectOutputStream(new FileOutputStream(new File(context.getCacheDir(), nom)))) {
            sortida.writeObject(llista);
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads back the list saved under the given name; null where null was saved. Throws when
     * there is no such file or it can't be read.
     */
    @SuppressWarnings("unchecked")
    public static ArrayList<String> getCacheFileTemps(Context context, String nom) throws IOException, ClassNotFoundException {
        try (ObjectInputStream entrada = new ObjectInputStream(new FileInputStream(new File(context.getCacheDir(), nom)))) {
            return (ArrayList<String>) entrada.readObject();
        }
    }
}
