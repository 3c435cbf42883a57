package listener;

import com.bridavo.doctor.widget.floatingview.FloatingMagnetView;

/**
 * A FloatingMagnetView's click listener: called when a touch on the view lasts under 150 ms.
 */
public interface MagnetViewListener {
    void onClick(FloatingMagnetView magnetView);
}
