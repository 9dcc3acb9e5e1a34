/*
 * View that draws a filled triangle pointing down, 5 dp wide and 2 dp tall, in half-transparent
 * black until setColor changes it.
 */
package ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class TriangleIndicatorView extends View {
 
	// 转换成px
	public final int triangleWidth = (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 5, Resources.getSystem().getDisplayMetrics());
	/**
	 * Both sizes use the system display metrics and are truncated to whole pixels: at density 3
	 * the triangle is 15 by 6 px.
	 */
	public final int triangleHeight = (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 2, Resources.getSystem().getDisplayMetrics());
 
	public final Path trianglePath = new Path();
	public final Paint paint;
 
	public TriangleIndicatorView(Context context) {
		this(context, null);
	}
 
	public TriangleIndicatorView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
 
	public TriangleIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// (0, 0) (triangleWidth, 0) (triangleWidth / 2, triangleHeight)
        trianglePath.moveTo(0, 0);
        trianglePath.lineTo(triangleWidth, 0);
        // The tip sits at the horizontal centre of the bottom edge, so the point faces down.
        trianglePath.lineTo(triangleWidth / 2f, triangleHeight);
        trianglePath.close();
 
		paint = new Paint();
		paint.setAntiAlias(true);

		paint.setStrokeWidth(1);
		paint.setColor(Color.parseColor("#80000000"));
	}
 
	@Override
	public void onDraw(Canvas canvas) {
		// 把三角形的路径绘制出来
		canvas.drawPath(trianglePath, paint);
	}
 
	// 设置View大小
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The measure specs are ignored, so the view is always exactly the triangle's size
		// whatever the layout asks.
		setMeasuredDimension(triangleWidth, triangleHeight);
	}

	public void setColor(int i) {
		paint.setColor(i);
		// invalidate schedules onDraw so the new colour shows.
		invalidate();
	}
}
