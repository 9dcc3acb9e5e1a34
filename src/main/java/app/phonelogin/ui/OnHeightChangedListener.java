/*
 * Callback for a changed height; KeyboardHeightListener calls it with the new value.
 */
package app.phonelogin.ui;

public interface OnHeightChangedListener {
    void onHeightChanged(int height);
}
