/*
 * Runs one detection job and reports its outcome. On the first run for a detector, it loads the
 * language identifier on that detector's serial executor thread, then calls the callable. The
 * result or exception goes to the IntegerKey. If cancellation is seen at any of four checkpoints
 * (before loading, after loading, after the call, on failure), it calls completer.complete()
 * instead. The loaded flag is the detector's shared running AtomicBoolean, so the load step runs
 * only while that flag is false.
 */
package mlkit.common.internal;

import app.connection.Preconditions;

import app.image.BindingHandler;
import app.image.ImageDetector;

import tasks.Completer;
import tasks.IntegerKey;
import tasks.OnConfirmClickListener;

import errors.BannerDotDrawable;

import com.google.mlkit.nl.languageid.bundled.internal.ThickLanguageIdentifier;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import model.ModelOptions;

/**
 * 检测任务
 */
public final class DetectionTask implements Runnable {
    public final DetectorBase detector;
    public final OnConfirmClickListener readyCheck;
    public final Completer completer;
    public final Callable callable;
    public final IntegerKey taskCompleter;

    public DetectionTask(ImageDetector imageDetector, OnConfirmClickListener onConfirmClickListener, Completer completer, BindingHandler callable, IntegerKey key) {
        this.detector = imageDetector;
        this.readyCheck = onConfirmClickListener;
        this.completer = completer;
        this.callable = callable;
        this.taskCompleter = key;
    }

    @Override
    public final void run() {
        Callable callable = this.callable;
        IntegerKey taskCompletionSource = this.taskCompleter;
        DetectorBase detector = this.detector;
        OnConfirmClickListener readyCheck = this.readyCheck;

        // 已取消时直接结束
        if (readyCheck.isCancelled()) {
            completer.complete();
            return;
        }

        AtomicBoolean loaded = detector.running;
        try {
            Object result;
            try {
                // 首次执行时在串行执行器的线程上加载模型
                if (!loaded.get()) {
                    // The cast means the detector passed in must be an ImageDetector for the
                    // first-run path.
                    ImageDetector imageDetector = (ImageDetector) detector;
                    SerialExecutor serialExecutor = imageDetector.serialExecutor;
                    // Loading must happen on the thread recorded in the detector's SerialExecutor;
                    // if it does not, the failing check throws before any model is created.
                    Preconditions.checkState(Thread.currentThread().equals(serialExecutor.executingThread.get()));
                    // The identifier is created only if none exists, so a run with the flag reset
                    // to false reuses the existing identifier and just sets the flag again.
                    if (imageDetector.languageIdentifier == null) {
                        ModelOptions options = imageDetector.options;
                        ThickLanguageIdentifier identifier = imageDetector.identifierFactory.create(imageDetector.context, options);
                        imageDetector.languageIdentifier = identifier;
                        identifier.o();
                    }
                    loaded.set(true);
                }

                if (readyCheck.isCancelled()) {
                    completer.complete();
                    return;
                }

                result = callable.call();
            } catch (RuntimeException runtimeException) {
                // Runtime failures from loading or from the callable leave this block wrapped with
                // a fixed message and the original as cause.
                throw new BannerDotDrawable("Internal error has occurred when executing ML Kit tasks", runtimeException);
            }

            if (readyCheck.isCancelled()) {
                completer.complete();
                return;
            }
            // Reached only when no cancellation was observed after the call returned.
            taskCompletionSource.setResult(result);
        } catch (Exception exception) {
            if (readyCheck.isCancelled()) {
                completer.complete();
            } else {
                taskCompletionSource.setException(exception);
            }
        }
    }
}
