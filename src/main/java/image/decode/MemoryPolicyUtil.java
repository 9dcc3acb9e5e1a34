/*
 * Asks an ImageDecoder to favor lower memory use, which lets it choose a smaller bitmap
 * configuration.
 */
package image.decode;

import android.graphics.ImageDecoder;

public final class MemoryPolicyUtil {

    /**
     * 使用低内存策略
     *
     * @param decoder 解码器
     */
    public static void useLowMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
}
