/*
 * Gives callers direct typed access to five buttons of one layout; no listeners, data or rebinding
 * live here, so any behaviour comes from code that reads these fields.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Five buttons held as final fields, each set once in the constructor in parameter order.
 */
public abstract class OptionButtonsBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton firstButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton secondButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton thirdButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton fourthButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton fifthButton;

    /**
     * All five parameters share one type, so swapping two arguments compiles and silently puts a
     * button in the wrong field.
     */
    public OptionButtonsBinding(Object component, View contentView, androidx.appcompat.widget.AppCompatButton firstButton,androidx.appcompat.widget.AppCompatButton secondButton,androidx.appcompat.widget.AppCompatButton thirdButton,androidx.appcompat.widget.AppCompatButton fourthButton,androidx.appcompat.widget.AppCompatButton fifthButton) {
        // The last argument is the number of observed local fields. 0 matches onFieldChange never
        // reacting.
        super(component, contentView, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
    }

}
