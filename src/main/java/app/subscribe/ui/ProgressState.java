package app.subscribe.ui;

import android.widget.ProgressBar;

import java.util.ArrayList;

/**
 * Mutable state shared by the progress listeners; the animating flag guards against overlapping
 * animations.
 */
public final class ProgressState {
    public boolean animating = false;
    public final ProgressBar progressBar;
    public ArrayList listeners = new ArrayList<>();
    public ArrayList pending = new ArrayList<>();

    public ProgressState(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }
}
