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
    /** 是否为圆角留出内边距 */
    boolean getPreventCornerOverlap();
    /** 设置卡片背景 */
    void setCardBackground(Drawable drawable);
    /** 设置最小宽高 */
    void setMinWidthHeightInternal(int width, int height);
    /** 设置阴影内边距 */
    void setShadowPadding(int left, int top, int right, int bottom);
}
