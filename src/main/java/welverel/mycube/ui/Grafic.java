/*
 * Draws one cube type's saved times as a line chart on a plain view built in code. The type comes
 * from the arguments. onCreateView reads the saved list once through Chrono.obteTemps and turns it
 * into floats, oldest first. The anonymous view's onDraw then scales those values to its current
 * size on every draw, so times saved later are not seen until the view is created again.
 */
package welverel.mycube.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Chart of one cube type's saved times: one line from the oldest, on the left, to the newest,
 * each point's height scaled between the smallest time (bottom) and the largest (top).
 */
public class Grafic extends Fragment {

    private String tipusCub;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tipusCub = getArguments().getString("tipusCub");
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list holds the newest first; the chart reads from the oldest.
        final ArrayList<Float> temps = new ArrayList<>();
        for (String temp : Chrono.obteTemps(getContext(), tipusCub)) {
            // Inserting each value at index 0 reverses the order, so saved "30.00", "10.00",
            // "20.00" becomes 20, 10, 30; Float.parseFloat needs the dot decimal that Chrono's
            // Locale.US format writes.
            temps.add(0, Float.parseFloat(temp));
        }
        final Paint pinzell = new Paint(Paint.ANTI_ALIAS_FLAG);
        pinzell.setColor(Color.BLUE);
        pinzell.setStyle(Paint.Style.STROKE);
        pinzell.setStrokeWidth(6);

        return new View(getContext()) {
            @Override
            protected void onDraw(Canvas canvas) {
                // One point makes no line, and the size - 1 divisor below would be zero.
                if (temps.size() < 2) {
                    return;
                }
                float marge = 20;
                float amplada = getWidth() - 2 * marge;
                float alcada = getHeight() - 2 * marge;
                float minim = Collections.min(temps);
                float maxim = Collections.max(temps);
                Path linia = new Path();
                for (int i = 0; i < temps.size(); i++) {
                    // With three points and the 20 margin, x is 20, then the middle, then width -
                    // 20.
                    float x = marge + amplada * i / (temps.size() - 1);
                    // The largest time lands at y = 20 and the smallest at height - 20; 20 within
                    // 10..30 lands halfway. If every value is equal the division would be 0/0, so
                    // all points go on the middle line instead.
                    float y = maxim == minim ? getHeight() / 2f : marge + alcada * (maxim - temps.get(i)) / (maxim - minim);
                    if (i == 0) {
                        linia.moveTo(x, y);
                    } else {
                        linia.lineTo(x, y);
                    }
                }
                canvas.drawPath(linia, pinzell);
            }
        };
    }
}
