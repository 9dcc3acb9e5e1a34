/*
 * Measures a frame's width and height in pixels, each separately, from the request configuration
 * and the frame.
 */
package measure.size;

import app.core2.RequestConfig;
import app.core2.SpanGridLayout;

import androidx.annotation.Px;

public interface SizeProvider {
    @Px
    int measureWidth(RequestConfig config, SpanGridLayout frame);

    @Px
    int measureHeight(RequestConfig config, SpanGridLayout frame);
}
