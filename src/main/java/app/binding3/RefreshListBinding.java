/*
 * Abstract binding that holds a refresh-list screen's views: an image, a title, two
 * ConstraintLayouts, a SmartRefreshLayout and its RecyclerView. Subclasses find these views and
 * pass them through the constructor, which only stores them.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView imageView;
   @NonNull
   public final ConstraintLayout contentLayout;
   @NonNull
   public final SmartRefreshLayout refreshLayout;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final AppCompatTextView titleText;

   /**
    * The 0 passed to ViewDataBinding means no observable fields are tracked. Parameters are stored
    * by role, and rootContainer is whatever the subclass passes, which need not be the root view.
    */
   public RefreshListBinding(Object component, View root, AppCompatImageView image, AppCompatTextView title, ConstraintLayout content, SmartRefreshLayout refresh, RecyclerView list, ConstraintLayout rootContainer) {
      super(component, root, 0);
      this.imageView = image;
      this.titleText = title;
      this.contentLayout = content;
      this.refreshLayout = refresh;
      this.recyclerView = list;
      this.rootLayout = rootContainer;
   }
}
