/*
 * Strategy that builds a Drawable from a request configuration and a SpanGridLayout frame.
 */
package app.convert.util;

import app.core2.RequestConfig;
import app.core2.SpanGridLayout;

import android.graphics.drawable.Drawable;

public interface DrawableProvider {
    Drawable createDrawable(RequestConfig config, SpanGridLayout frame);
}
