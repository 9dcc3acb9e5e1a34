/*
 * A GradientDrawable subclass that adds no fields or methods of its own.
 */
package banner;

import android.graphics.drawable.GradientDrawable;

public final class RoundedDrawable extends GradientDrawable {
}
