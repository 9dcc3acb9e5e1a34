/*
 * Carries one boolean flag as a TimestampedAction, fixed at construction.
 */
package app.subscribe.ui;

//布尔标志
public final class BooleanItem extends TimestampedAction {
    public final boolean flag;

    public BooleanItem(boolean value) {
        this.flag = value;
    }

}
