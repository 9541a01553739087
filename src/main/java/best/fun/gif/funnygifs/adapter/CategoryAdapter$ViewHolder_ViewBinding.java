/*
 * Finds the six views of a category row, assigns them to a CategoryAdapter.ViewHolder's fields,
 * and clears them again on unbind. Every id is required, so creating the holder fails if the row
 * layout lacks one of them or holds a view of a different type there, rather than failing during a
 * later bind.
 */
package best.fun.gif.funnygifs.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import best.fun.gif.funnygifs.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.ViewHolder target;

  @UiThread
  public CategoryAdapter$ViewHolder_ViewBinding(CategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageBg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'imageBg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.brief = Utils.findRequiredViewAsType(source, R.id.brief, "field 'brief'", Button.class);
    target.lytParent = Utils.findRequiredViewAsType(source, R.id.lyt_parent, "field 'lytParent'", LinearLayout.class);
    // cardlay is a support CardView, so item_category must use that class for this id.
    target.cardlay = Utils.findRequiredViewAsType(source, R.id.cardlay, "field 'cardlay'", CardView.class);
    target.relCategory = Utils.findRequiredViewAsType(source, R.id.rel_category, "field 'relCategory'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryAdapter.ViewHolder target = this.target;
    // A second unbind fails here, since the first one set target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBg = null;
    target.title = null;
    target.brief = null;
    target.lytParent = null;
    target.cardlay = null;
    target.relCategory = null;
  }
}
