/*
 * Finds the preview image, progress bar and ripple wrapper of a grid cell, stores them in a
 * PictureGridAdapt.OriginalViewHolder, and clears them on unbind. All three are required, so
 * item_pic_grid must hold R.id.lyt_parent as a MaterialRippleLayout or creating the holder fails;
 * unbind may run once.
 */
package best.fun.gif.funnygifs.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import best.fun.gif.funnygifs.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;

public class PictureGridAdapt$OriginalViewHolder_ViewBinding implements Unbinder {
  private PictureGridAdapt.OriginalViewHolder target;

  @UiThread
  public PictureGridAdapt$OriginalViewHolder_ViewBinding(PictureGridAdapt.OriginalViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.winterprogress = Utils.findRequiredViewAsType(source, R.id.winterprogress, "field 'winterprogress'", ProgressBar.class);
    target.lytParent = Utils.findRequiredViewAsType(source, R.id.lyt_parent, "field 'lytParent'", MaterialRippleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureGridAdapt.OriginalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a repeated unbind hits the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.image = null;
    target.winterprogress = null;
    target.lytParent = null;
  }
}
