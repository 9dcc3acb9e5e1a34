package app.binding3;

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
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView listView;

  public ContactUsViews(Object _bindingComponent, View _root,
      AppCompatImageView backButton, ConstraintLayout rootLayout, AppCompatTextView titleText,
      ConstraintLayout toolbarLayout, ConstraintLayout contentLayout, SmartRefreshLayout refreshLayout,
      RecyclerView listView) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.listView = listView;
  }
}
