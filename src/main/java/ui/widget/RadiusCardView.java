/*
 * CardView that clips its own drawing to a rounded rectangle whose four corner radii come
 * separately from XML attributes, with the built-in card radius set to 0 and a plain ColorDrawable
 * as background.
 */
package ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.rentetix.translator.R;

public class RadiusCardView extends CardView {

    public final Path clipPath = new Path();
    public final Rect drawingRect = new Rect();
    public final RectF drawingRectF = new RectF();
    public final float radiusTopLeft;
    public final float radiusTopRight;
    public final float radiusBottomRight;
    public final float radiusBottomLeft;

    public RadiusCardView(@NonNull Context context) {
        this(context, null);
    }

    public RadiusCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RadiusCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setRadius(0);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView);

        radiusTopLeft = array.getDimension(2, 0);
        radiusTopRight = array.getDimension(3, 0);
        radiusBottomRight = array.getDimension(1, 0);
        // Attribute indices map as 2 top-left, 3 top-right, 1 bottom-right, 0 bottom-left; a
        // missing attribute gives a square corner.
        radiusBottomLeft = array.getDimension(0, 0);
        array.recycle();

        setBackground(new ColorDrawable());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The drawing rect includes the scroll offset, so the clip follows the visible area when
        // the view is scrolled.
        getDrawingRect(drawingRect);
        drawingRectF.top = drawingRect.top;
        drawingRectF.bottom = drawingRect.bottom;
        drawingRectF.left = drawingRect.left;
        drawingRectF.right = drawingRect.right;
        // addRoundRect takes an x and a y radius per corner, clockwise from top-left, so each
        // value is repeated to give circular corners.
        float[] radii = new float[]{radiusTopLeft, radiusTopLeft,
                radiusTopRight, radiusTopRight,
                radiusBottomRight, radiusBottomRight,
                radiusBottomLeft, radiusBottomLeft
        };
        // The path is reset and reused on each draw, so size changes are picked up without
        // allocating a new path.
        clipPath.reset();
        clipPath.addRoundRect(drawingRectF, radii, Path.Direction.CW);
        canvas.clipPath(clipPath, Region.Op.INTERSECT);
        super.onDraw(canvas);
    }

}
