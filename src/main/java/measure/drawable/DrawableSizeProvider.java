/*
 * Measures a pixel size for a drawable placed in a frame under a request configuration. The frame
 * argument comes before the config here.
 */
package measure.drawable;

import app.core2.RequestConfig;
import app.core2.SpanGridLayout;

import android.graphics.drawable.Drawable;

import androidx.annotation.Px;

public interface DrawableSizeProvider {
    @Px
    int measureDrawable(SpanGridLayout frame, RequestConfig config, Drawable drawable);
}
