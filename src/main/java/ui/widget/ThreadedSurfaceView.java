/*
 * Base SurfaceView that draws on a background thread. surfaceCreated makes a RenderThread,
 * startRenderThread marks it running and starts it once, and the thread then loops about every 16
 * ms, locking the canvas, calling drawBackground and, while resumeRequested is set, drawFrame with
 * the milliseconds since the thread started. surfaceDestroyed ends the loop, so a new thread is
 * made with the next surface. The static renderLock is shared by every instance and guards each
 * frame and the shutdown.
 */
package ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.lang.ref.WeakReference;

public abstract class ThreadedSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    public static final Object renderLock = new Object();
    public RenderThread renderThread;
    public boolean resumeRequested = false;

    public ThreadedSurfaceView(Context context) {
        this(context, null);
    }

    public ThreadedSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThreadedSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
    }

    public abstract void drawBackground(Canvas canvas);

    public abstract void drawFrame(Canvas canvas, long time);

    public void resume() {
        resumeRequested = true;
        startRenderThread();
    }

    public void startRenderThread() {
        // Does nothing before surfaceCreated or while running; the thread is started only in state
        // NEW, because Thread.start cannot be called twice.
        if (renderThread != null && !renderThread.running) {
            renderThread.running = true;
            try {
                if (renderThread.getState() == Thread.State.NEW) {
                    renderThread.start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Regaining focus after a resume restarts fully; any other focus change only restarts a
        // paused thread.
        if (hasFocus && resumeRequested) {
            resume();
        } else {
            startRenderThread();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // 同步锁
        synchronized (renderLock) {
            // Holding the lock means these flags change between frames, never while a canvas is
            // locked.
            renderThread.running = false;
            renderThread.stopRequested = true;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        renderThread = new RenderThread(this);
    }

    public static final class RenderThread extends Thread {
        /**
         * Weak reference so the thread does not keep the view alive; once the view is collected
         * the loop stops drawing.
         */
        public final WeakReference<ThreadedSurfaceView> viewRef;
        public boolean running = false;
        public boolean stopRequested = false;


        public RenderThread(ThreadedSurfaceView view) {
            super("RenderThread");
            viewRef = new WeakReference<>(view);
        }

        public SurfaceHolder getSurfaceHolder() {
            return getView() != null ? getView().getHolder() : null;
        }

        public ThreadedSurfaceView getView() {
            return viewRef.get();
        }

        @Override
        public final void run() {
            // Set once, so the time passed to drawFrame keeps growing across pauses.
            long startTime = System.currentTimeMillis();
            while (!stopRequested) {
                // 同步锁
                synchronized (ThreadedSurfaceView.renderLock) {
                    if (!running) {
                        // 暂停
                    } else if (getSurfaceHolder() == null || getView() == null) {
                        // 关闭状态
                        running = false;
                    } else {
                        // 绘制一帧
                        Canvas canvas = getSurfaceHolder().lockCanvas();
                        if (canvas != null) {
                            getView().drawBackground(canvas);
                            // 如果未暂停
                            if (getView().resumeRequested) {
                                getView().drawFrame(canvas, System.currentTimeMillis() - startTime);
                            }

                            getSurfaceHolder().unlockCanvasAndPost(canvas);
                        }
                    }
                }
                try {
                    sleep(16);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
