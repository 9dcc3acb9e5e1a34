/*
 * Plain state holder with no logic. The progress bar is fixed at construction; the two flags start
 * false and the two lists start empty, and whoever holds the instance changes them.
 */
package app.phonelogin.ui;

import android.widget.ProgressBar;

import java.util.ArrayList;

/**
 * The page-load progress bar of the phone-login web page and its animation state
 * (see WebProgressClient); the lists are released when the page is destroyed.
 */
public final class ViewRecycler {

    public final ProgressBar progressBar;
    public boolean animating;
    public boolean progressDone;
    public ArrayList<Object> recycled = new ArrayList<>();
    public ArrayList<Object> pending = new ArrayList<>();

    public ViewRecycler(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }
}
