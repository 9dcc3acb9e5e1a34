package app.glidemodule;

import androidx.annotation.NonNull;

import com.bumptech.glide.O0O0_2;

@Deprecated
public interface OptionsApplier {

  /**
   * Receives the builder to mutate before it is built.
   */
  public void applyOptions(@NonNull O0O0_2 builder);
}
