/*
 * Predicate that decides whether a frame is accepted under a request configuration.
 */
package selection.filter;

import app.core2.RequestConfig;
import app.core2.SpanGridLayout;

public interface SelectionFilter {
    boolean accept(RequestConfig config, SpanGridLayout frame);
}
