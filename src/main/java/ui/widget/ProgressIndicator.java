/*
 * Draws an animated wave of four lines on a surface, rendered by ThreadedSurfaceView's thread,
 * which calls drawBackground and drawFrame about every 16 ms with the milliseconds since it
 * started. Each frame samples one sine curve across the width, shapes it with an envelope tallest
 * at the centre, and draws four copies scaled by their weight and by currentVolume. currentVolume
 * moves toward targetVolume, set through setVolume, by moveStep per frame. Sample positions are
 * built from the canvas size on the first frame and cleared on resume, so the layout is rebuilt
 * after each restart.
 */
package ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.SparseArray;

import com.rentetix.translator.R;

import java.util.ArrayList;

public class ProgressIndicator extends ThreadedSurfaceView {
    public int backgroundColor = Color.WHITE;
    public boolean transparentBackground;

    /**
     * pointCount + 1 x coordinates from 0 to width, filled by initLayout; null means the layout
     * still has to be built.
     */
    public float[] xPositions;
    /**
     * Each x mapped to -2..2: with width 400, x 100 gives (100 / 400) * 4 - 2 = -1.
     */
    public float[] normalizedX;
    public int centerY;
    public float amplitude;
    public int lineColor;
    public int mainStrokeWidth;
    public int secondaryStrokeWidth;

    public float currentVolume = 0;
    public int targetVolume = 30;

    public int sensibility;
    public int width;
    public final Paint paint = new Paint();

    public final ArrayList<Path> paths;
    public final float[] weights;
    public int pointCount;
    public float moveSpeed;
    public float moveStep;

    // 预计算值缓存
    public final SparseArray<Double> valueCache;

    public ProgressIndicator(Context context) {
        this(context, null);
    }

    public ProgressIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        paint.setDither(true);
        paint.setAntiAlias(true);

        paths = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            paths.add(new Path());
        }

        // 权重数组
        weights = new float[]{0.6f, 0.35f, 0.1f, -0.1f};

        // 初始化缓存
        valueCache = new SparseArray<>();

        transparentBackground = false;

        TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs,
                R.styleable.WaveLineView);
        backgroundColor = styledAttributes.getColor(0, Color.WHITE);
        pointCount = styledAttributes.getInt(4, 200);
        lineColor = styledAttributes.getColor(2, Color.parseColor("#00ADCC"));
        mainStrokeWidth = (int) styledAttributes.getDimension(6, 6);
        secondaryStrokeWidth = (int) styledAttributes.getDimension(1, 2);
        moveSpeed = styledAttributes.getFloat(3, 230f);
        sensibility = styledAttributes.getInt(5, 5);

        transparentBackground = (backgroundColor == Color.TRANSPARENT);
        styledAttributes.recycle();

        if (targetVolume > 100) {
            targetVolume = 100;
        }

        // Sensibility is kept in 1..10 because it sets moveStep = sensibility * 0.35, from 0.35 to
        // 3.5 volume units per frame; sensibility 5 gives 1.75.
        if (sensibility > 10) {
            sensibility = 10;
        }

        if (sensibility < 1) {
            sensibility = 1;
        }

        // The surface sits above the window and uses a translucent format, so cleared pixels show
        // what lies behind it.
        setZOrderOnTop(true);
        if (getHolder() != null) {
            getHolder().setFormat(PixelFormat.TRANSLUCENT);
        }
    }

    @Override
    public void drawBackground(Canvas canvas) {
        if (transparentBackground) {
            canvas.drawColor(backgroundColor, PorterDuff.Mode.CLEAR);
        } else {
            canvas.drawColor(backgroundColor);
        }
    }

    @Override
    public void resume() {
        xPositions = null;
        super.resume();
    }

    public void initLayout(Canvas canvas) {
        this.width = canvas.getWidth();
        int height = canvas.getHeight();

        // With a zero size or no points the arrays stay null and drawFrame tries again on the next
        // frame.
        if (width == 0 || height == 0 || pointCount == 0) {
            return;
        }

        centerY = height >> 1;
        amplitude = height / 3.0f;
        moveStep = sensibility * 0.35f;

        xPositions = new float[pointCount + 1];
        normalizedX = new float[pointCount + 1];

        float pointWidth = width / (float) pointCount;
        for (int i = 0; i <= pointCount; i++) {
            xPositions[i] = i * pointWidth;
            normalizedX[i] = ((xPositions[i] / width) * 4) - 2;
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(lineColor);
        paint.setStrokeWidth(mainStrokeWidth);
    }

    @Override
    public void drawFrame(Canvas canvas, long time) {
        // 时间缩放
        float scaledTime = time / moveSpeed;

        // 检查初始化
        if (isUninitialized()) {
            initLayout(canvas);
        }

        // 重置Path到初始状态
        resetPaths();

        setCurrentVolume();

        // 绘制主波形
        for (int i = 0; i <= pointCount; i++) {
            if (isUninitialized()) {
                initLayout(canvas);
                if (isUninitialized()) {
                    return;
                }
            }

            float x = xPositions[i];
            double amplitudeFactor = amplitude;

            // 使用缓存
            float normalizedXi = normalizedX[i];
            // The envelope depends only on normalizedX, so it is cached per key; truncation makes
            // values in the same 0.001 step share one entry.
            int cacheKey = (int)(normalizedXi * 1000);

            // The phase shifts by π every moveSpeed ms and repeats every 2 × moveSpeed: at the
            // default 230, time 230 gives a phase of π.
            double sineInput = normalizedXi * Math.PI - (scaledTime % 2) * Math.PI;
            double sine = Math.sin(sineInput);

            // 从缓存获取或计算
            double mapValue;
            if (valueCache.indexOfKey(cacheKey) >= 0) {
                mapValue = valueCache.get(cacheKey);
            } else {
                // Envelope 4 / (x^4 + 4) is 1 at the centre and 4 / 20 = 0.2 at either edge.
                mapValue = 4 / (Math.pow(normalizedXi, 4) + 4);
                valueCache.put(cacheKey, mapValue);
            }

            // 批量更新4条波形的Path
            float targetY = (float) (sine * mapValue * amplitudeFactor);

            for (int j = 0; j < paths.size(); j++) {
                // Example: amplitude 100, sine and envelope 1, volume 50 and weight 0.6 give an
                // offset of 30 px from the midline.
                float offset = weights[j] * targetY * currentVolume * 0.01f;
                Path path = paths.get(j);
                path.lineTo(x, centerY + offset);
            }
        }

        // 将所有Path移动到右侧中线
        for (int i = 0; i < paths.size(); i++) {
            paths.get(i).moveTo(width, centerY);
        }

        // 绘制所有Path
        for (int i = 0; i < paths.size(); i++) {
            if (i == 0) {
                paint.setStrokeWidth(mainStrokeWidth);
                // Stroke and alpha are set again for the main line because the paint keeps the
                // secondary values from the previous frame.
                paint.setAlpha((int) (255 * 1.0f));
            } else {
                paint.setShader(null);
                paint.setStrokeWidth(secondaryStrokeWidth);
                paint.setAlpha(100);
            }
            canvas.drawPath(paths.get(i), paint);
        }
    }

    /**
     * 重置所有Path到初始状态
     */
    public void resetPaths() {
        for (int i = 0; i < paths.size(); i++) {
            paths.get(i).rewind();
            paths.get(i).moveTo(0, centerY);
        }
    }

    /**
     * Within moveStep of the target the volume snaps to it. Falling toward a small target can
     * first jump up to 2 × moveStep: with step 1.75 and target 0, 3.0 becomes 3.5, then 1.75, then
     * 0.
     */
    private void setCurrentVolume() {
        if (currentVolume < targetVolume - moveStep) {
            currentVolume += moveStep;
        } else if (currentVolume > targetVolume + moveStep) {
            if (currentVolume < moveStep * 2) {
                currentVolume = moveStep * 2;
            } else {
                currentVolume -= moveStep;
            }
        } else {
            currentVolume = targetVolume;
        }
    }

    public boolean isUninitialized() {
        return xPositions == null ||
                normalizedX == null ||
                weights == null;
    }

    /**
     * 停止渲染线程并直接绘制一帧
     */
    public void drawToSurface() {
        // Clears resumeRequested and stops and interrupts a running render thread before drawing
        // here on the calling thread.
        resumeRequested = false;
        if (renderThread != null && renderThread.running) {
            renderThread.running = false;
            renderThread.interrupt();
        }

        Canvas canvas = null;
        try {
            canvas = getHolder().lockCanvas(null);
            canvas.drawColor(backgroundColor);
            // After the reset each path holds only a start point, so the posted frame shows just
            // the background colour.
            resetPaths(); // 重置Path
            for (int i = 0; i < paths.size(); i++) {
                canvas.drawPath(paths.get(i), paint);
            }
        } catch (Exception e) {
        } finally {
            if (canvas != null) {
                getHolder().unlockCanvasAndPost(canvas);
            }
        }
    }

    // 公开方法
    public void setBackGroundColor(int color) {
        this.backgroundColor = color;
        this.transparentBackground = (color == Color.TRANSPARENT);
    }

    /**
     * moveStep is only recomputed in initLayout, so a new value applies after the next resume
     * rebuilds the layout.
     */
    public void setSensibility(int sensibility) {
        this.sensibility = sensibility;
        if (this.sensibility > 10) {
            this.sensibility = 10;
        }
        if (this.sensibility < 1) {
            this.sensibility = 1;
        }
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setMoveSpeed(float moveSpeed) {
        this.moveSpeed = moveSpeed;
    }

    public void setVolume(int volume) {
        // Changes no larger than moveStep are ignored; before the first layout moveStep is 0, so
        // any different value is taken. Only the upper bound of 100 is enforced.
        if (Math.abs(targetVolume - volume) > moveStep) {
            targetVolume = volume;
            if (targetVolume > 100) {
                targetVolume = 100;
            }
        }
    }

    /** Starts drawing the wave. */
    public void startProgress() {
        resume();
    }

    /** Pauses drawing until startProgress is called again. */
    public void stopProgress() {
        // Pauses the render loop without ending it; startProgress clears the layout and sets the
        // thread running again.
        resumeRequested = false;
        if (renderThread != null) {
            renderThread.running = false;
        }
    }
}
