/*
 * Swaps the process-wide CardViewDrawers.roundRectDrawer for a RoundRectDrawerImpl; round rects
 * drawn after installDrawer runs use the new drawer.
 */
package cardview;

import app.device.CardViewHelper;

/**
 * 中文注释：安装入口，替换全局圆角矩形绘制器。
 */
public final class CardViewInstaller extends CardViewHelper {
     public final void installDrawer() {
        CardViewDrawers.RoundRectDrawer previous = CardViewDrawers.roundRectDrawer;
        // 中文注释：替换全局 RoundRectDrawer
        CardViewDrawers.roundRectDrawer = new RoundRectDrawerImpl();
    }
}
