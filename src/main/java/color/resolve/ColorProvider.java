/*
 * Resolves a boxed color int for a request configuration and a SpanGridLayout frame.
 */
package color.resolve;

import app.core2.RequestConfig;
import app.core2.SpanGridLayout;

import androidx.annotation.ColorInt;

public interface ColorProvider {
    @ColorInt
    Integer resolveColor(RequestConfig config, SpanGridLayout frame);
}
