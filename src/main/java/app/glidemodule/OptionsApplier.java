/*
 * Deprecated contract for objects that configure a Glide GlideBuilder through applyOptions.
 */
package app.glidemodule;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

@Deprecated
public interface OptionsApplier {

  public void applyOptions(@NonNull GlideBuilder builder);
}
