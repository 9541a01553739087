/*
 * Looks up the eight views of one ad row inside the row's root view, stores them in the fields of
 * an AdListAdapt.Display, and clears them again later. The constructor does every lookup at once,
 * so creating the holder fails if the layout lacks any listed id or holds a view of another type
 * there. unbind leaves the holder with no view references and may run only once per binding.
 */
package best.fun.gif.funnygifs.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import best.fun.gif.funnygifs.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AdListAdapt$Display_ViewBinding implements Unbinder {
  private AdListAdapt.Display target;

  @UiThread
  public AdListAdapt$Display_ViewBinding(AdListAdapt.Display target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's Utils reports a missing or mistyped view by
    // exception, and the quoted field description goes into that message.
    target.txtad = Utils.findRequiredViewAsType(source, R.id.txtad, "field 'txtad'", TextView.class);
    target.DispImgWinterRec = Utils.findRequiredViewAsType(source, R.id.DispImg_WinterRec, "field 'DispImgWinterRec'", ImageView.class);
    target.winterprogress = Utils.findRequiredViewAsType(source, R.id.winterprogress, "field 'winterprogress'", ProgressBar.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
    target.DispTextWinterRec = Utils.findRequiredViewAsType(source, R.id.DispText_WinterRec, "field 'DispTextWinterRec'", TextView.class);
    target.relImage = Utils.findRequiredViewAsType(source, R.id.rel_image, "field 'relImage'", RelativeLayout.class);
    target.cardBrand = Utils.findRequiredViewAsType(source, R.id.card_brand, "field 'cardBrand'", RelativeLayout.class);
    target.btninstall = Utils.findRequiredViewAsType(source, R.id.btninstall, "field 'btninstall'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdListAdapt.Display target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtad = null;
    target.DispImgWinterRec = null;
    target.winterprogress = null;
    target.rlView = null;
    target.DispTextWinterRec = null;
    target.relImage = null;
    target.cardBrand = null;
    target.btninstall = null;
  }
}
