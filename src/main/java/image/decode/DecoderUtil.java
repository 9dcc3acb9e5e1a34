/*
 * Two static helpers each apply one setting. One makes an ImageDecoder allocate hardware bitmaps;
 * the other lets a window lay out into the display cutout on short edges.
 */
package image.decode;

import android.graphics.ImageDecoder;
import android.view.WindowManager;

public final class DecoderUtil {

    /**
     * 使用硬件分配器
     *
     * @param decoder 解码器
     */
    public static void useHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    /**
     * 启用Cutout模式
     *
     * @param lp 窗口布局参数
     */
    public static void enableCutoutMode(WindowManager.LayoutParams lp) {
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

}
