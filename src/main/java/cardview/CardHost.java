package cardview;

import android.graphics.drawable.Drawable;

import com.meetsl.scardview.SCardView;

/**
 * 中文注释：卡片宿主，提供 SCardView 与卡片背景。
 */
public interface CardHost {
    /** 获取承载的 SCardView */
    SCardView getCardView();
    /** 获取卡片背景 */
    Drawable getCardBackground();
}
