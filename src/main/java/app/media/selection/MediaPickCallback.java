/*
 * Callback contract for reporting one picked image with its selected flag, or a cancelled pick.
 */
package app.media.selection;

import com.media.picker.bean.ImageMedia;

public interface MediaPickCallback {
  void onMediaPicked(ImageMedia media, boolean selected);
  void onPickCancelled();
}
