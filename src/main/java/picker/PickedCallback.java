/*
 * Callback that receives the picked items as a raw ArrayList.
 */
package picker;

import java.util.ArrayList;

/**
 * 选择后的回调接口
 */
public interface PickedCallback {
    void onPicked(ArrayList pair);
}
