/*
 * Implements the shared round-rect drawing hook by drawing straight onto the Canvas with the
 * caller's bounds, radius and paint.
 */
package cardview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * 中文注释：直接用 Canvas 绘制圆角矩形，x、y 方向使用同一半径。
 */
public final class RoundRectDrawerImpl implements CardViewDrawers.RoundRectDrawer {
    @Override public final void drawRoundRect(Canvas canvas, RectF bounds, float radius, Paint paint) {
        // Passing one radius for both axes gives circular corners, and a radius of 0 draws a plain
        // rectangle.
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }
}
