/*
 * Holds final references to an image view, three ConstraintLayouts, a text view, a
 * SmartRefreshLayout and a RecyclerView of one layout; a concrete subclass supplies them and the
 * constructor assigns each once, while ViewDataBinding keeps the root view and binding component.
 */
package views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Seven view references and no observed local fields, since 0 is passed to super. No field change
 * can mark it dirty. The constructor parameter order must match what the subclass passes.
 */
public abstract class ContactUsViews extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView backView;

  @NonNull
  public final ConstraintLayout contactLayout;

  @NonNull
  public final AppCompatTextView retryText;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Pull-to-refresh container from the SmartRefresh library; this class only stores it, so any
   * refresh listener has to be attached by code that uses the binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Three parameters share the ConstraintLayout type, so passing them in the wrong order still
   * compiles but binds the wrong view to contactLayout, toolbarLayout or contentLayout.
   */
  public ContactUsViews(Object _bindingComponent, View _root,
      AppCompatImageView backView, ConstraintLayout contactLayout, AppCompatTextView retryText,
      ConstraintLayout toolbarLayout, ConstraintLayout contentLayout, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    // All fields are final, so each is assigned exactly once here and stays fixed for the life of
    // the binding.
    this.backView = backView;
    this.contactLayout = contactLayout;
    this.retryText = retryText;
    this.toolbarLayout = toolbarLayout;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
