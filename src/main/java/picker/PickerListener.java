package picker;

import com.media.picker.bean.ImageMedia;
import com.media.picker.bean.MediaFolder;

import java.util.List;

/**
 * 当图片选择器选择图片时触发的回调
 */
public interface PickerListener {

    /**
     * 单击了图片
     * @param image       当前单击的图片
     * @param imagePosition 当前位置
     */
    void onImageClicked(ImageMedia image, int imagePosition);

    /**
     * 选中了一个照片
     */
    void onImageSelected(ImageMedia image);

    /**
     * 图片加载完成
     */
    void onImagesLoaded(MediaFolder folder, List<ImageMedia> data);
}
