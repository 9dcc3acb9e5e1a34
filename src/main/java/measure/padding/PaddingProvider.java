/*
 * Returns the pixel padding for one edge of a frame, given that edge's current padding as input.
 */
package measure.padding;

import app.core2.Edge;
import app.core2.RequestConfig;
import app.core2.SpanGridLayout;

import androidx.annotation.Px;

public interface PaddingProvider {
    @Px
    int measurePadding(SpanGridLayout frame, RequestConfig config, Edge edge, @Px int padding);
}
