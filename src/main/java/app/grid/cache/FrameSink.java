/*
 * Contract for delivering SpanGridLayout frames under a cache id and channel, reading them back,
 * and clearing them.
 */
package app.grid.cache;

import app.core2.SpanGridLayout;

public interface FrameSink {
    void deliver(int cacheId, int channel, SpanGridLayout frame);
    void clear();
    SpanGridLayout getAt(int cacheId, int channel);
}
