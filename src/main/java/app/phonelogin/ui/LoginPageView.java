/*
 * Mutable holder that pairs a ProgressBar with an active flag and two untyped lists, both starting
 * empty.
 */
package app.phonelogin.ui;

import android.widget.ProgressBar;

import java.util.ArrayList;

public final class LoginPageView {

    public final ProgressBar progressBar;

    public boolean active = false;

    public ArrayList items = new ArrayList();

    public ArrayList extraItems = new ArrayList();

    public LoginPageView(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }
}
