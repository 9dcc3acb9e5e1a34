/*
 * Lottie animation view whose curState starts at 1 and is exposed through getCurState;
 * onTouchEvent returns the parent class's result for every event.
 */
package ui.widget;

import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.airbnb.lottie.LottieAnimationView;

public class RecordAnimationView extends LottieAnimationView {

    public int getCurState() {
        return curState;
    }

    public int curState = 1;

    public RecordAnimationView(Context context) {
        this(context, null);
    }

    public RecordAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 获取系统震动服务
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();

        float mX = (int) event.getX();
        float mY = (int) event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        // Every action, down and up included, ends here, so touch behaviour is that of
        // LottieAnimationView.
        return super.onTouchEvent(event);
    }

    public void setOnRecorderListener(OnRecorderListener onRecorderListener) {
    }

    public interface OnRecorderListener {
    }
}
