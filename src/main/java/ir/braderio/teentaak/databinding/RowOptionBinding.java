/*
 * Gives typed access to the views of the row_option layout, whose root is a RelativeLayout. Both
 * inflate overloads inflate the layout and then hand the root to bind. bind finds eight required
 * children by id in a fixed order and builds the binding only when all eight are present. The
 * first absent one causes an exception naming its id. Unlike the row bindings that store their
 * root a second time, this one keeps the root only in rootView.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MButton;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.ProgressView;

public final class RowOptionBinding implements ViewBinding {
  /**
   * The only reference to the root. No other field aliases it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btnMatchOption;

  @NonNull
  public final MButton btnOptionNumber;

  @NonNull
  public final AppCompatImageView imgMatchOption;

  @NonNull
  public final AppCompatImageView imvVoiceMatchOption;

  @NonNull
  public final LinearLayout llMatchOption;

  @NonNull
  public final ProgressView pvLoadingPicOption;

  @NonNull
  public final MTextView txtMatchOptionTitle;

  @NonNull
  public final JzvdStd videoMatchOption;

  /**
   * Private and reached only through bind, so every argument has been found before construction.
   */
  private RowOptionBinding(@NonNull RelativeLayout rootView, @NonNull MButton btnMatchOption,
      @NonNull MButton btnOptionNumber, @NonNull AppCompatImageView imgMatchOption,
      @NonNull AppCompatImageView imvVoiceMatchOption, @NonNull LinearLayout llMatchOption,
      @NonNull ProgressView pvLoadingPicOption, @NonNull MTextView txtMatchOptionTitle,
      @NonNull JzvdStd videoMatchOption) {
    this.rootView = rootView;
    this.btnMatchOption = btnMatchOption;
    this.btnOptionNumber = btnOptionNumber;
    this.imgMatchOption = imgMatchOption;
    this.imvVoiceMatchOption = imvVoiceMatchOption;
    this.llMatchOption = llMatchOption;
    this.pvLoadingPicOption = pvLoadingPicOption;
    this.txtMatchOptionTitle = txtMatchOptionTitle;
    this.videoMatchOption = videoMatchOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params, and attachToParent stays
    // false. The explicit addView then attaches the root, so a null parent with attachToParent set
    // to true fails there.
    View root = inflater.inflate(R.layout.row_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its search, so after a break id is the one that failed. For
      // example, if btn_option_number is absent, only btn_match_option has been checked and the
      // message names btn_option_number.
      id = R.id.btn_match_option;
      MButton btnMatchOption = rootView.findViewById(id);
      if (btnMatchOption == null) {
        break missingId;
      }

      id = R.id.btn_option_number;
      MButton btnOptionNumber = rootView.findViewById(id);
      if (btnOptionNumber == null) {
        break missingId;
      }

      id = R.id.img_match_option;
      AppCompatImageView imgMatchOption = rootView.findViewById(id);
      if (imgMatchOption == null) {
        break missingId;
      }

      id = R.id.imv_voice_match_option;
      AppCompatImageView imvVoiceMatchOption = rootView.findViewById(id);
      if (imvVoiceMatchOption == null) {
        break missingId;
      }

      id = R.id.ll_match_option;
      LinearLayout llMatchOption = rootView.findViewById(id);
      if (llMatchOption == null) {
        break missingId;
      }

      id = R.id.pv_loading_pic_option;
      ProgressView pvLoadingPicOption = rootView.findViewById(id);
      if (pvLoadingPicOption == null) {
        break missingId;
      }

      id = R.id.txt_match_option_title;
      MTextView txtMatchOptionTitle = rootView.findViewById(id);
      if (txtMatchOptionTitle == null) {
        break missingId;
      }

      // Last of the eight lookups. If it fails, all seven earlier views were present.
      id = R.id.video_match_option;
      JzvdStd videoMatchOption = rootView.findViewById(id);
      if (videoMatchOption == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all lookups succeed. A root of another
      // type passes every id check and then throws ClassCastException at this point.
      return new RowOptionBinding((RelativeLayout) rootView, btnMatchOption, btnOptionNumber,
          imgMatchOption, imvVoiceMatchOption, llMatchOption, pvLoadingPicOption,
          txtMatchOptionTitle, videoMatchOption);
    }
    // Turns the failing int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first absent view. Later ids in the order are never examined.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
