/*
 * Binds the splash screen layout. inflate builds the tree from activity_splash and passes its root
 * to bind. bind finds the views with IDs in a fixed order and returns them as final fields, or
 * throws an exception naming the first ID not found. rlSplash is not found by ID; it is the root
 * view cast to RelativeLayout, so it is the same object getRoot returns.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextViewBold;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameRegisterContent;

  @NonNull
  public final AppCompatImageView imvSplashLogo;

  @NonNull
  public final AppCompatImageView imvSplashLogo1;

  @NonNull
  public final RelativeLayout rlSplash;

  @NonNull
  public final MTextViewBold tvSplashDesc;

  @NonNull
  public final MTextViewBold tvSplashDescVersion;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameRegisterContent, @NonNull AppCompatImageView imvSplashLogo,
      @NonNull AppCompatImageView imvSplashLogo1, @NonNull RelativeLayout rlSplash,
      @NonNull MTextViewBold tvSplashDesc, @NonNull MTextViewBold tvSplashDescVersion) {
    this.rootView = rootView;
    this.frameRegisterContent = frameRegisterContent;
    this.imvSplashLogo = imvSplashLogo;
    this.imvSplashLogo1 = imvSplashLogo1;
    this.rlSplash = rlSplash;
    this.tvSplashDesc = tvSplashDesc;
    this.tvSplashDescVersion = tvSplashDescVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root; the parent only
    // supplies layout params, and attaching waits for addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id holding the ID whose search returned null. For example, if
    // frame_register_content is found but imv_splash_logo is absent, the exception names
    // imv_splash_logo and the later views are never searched.
    missingId: {
      id = R.id.frame_register_content;
      FrameLayout frameRegisterContent = rootView.findViewById(id);
      if (frameRegisterContent == null) {
        break missingId;
      }

      id = R.id.imv_splash_logo;
      AppCompatImageView imvSplashLogo = rootView.findViewById(id);
      if (imvSplashLogo == null) {
        break missingId;
      }

      id = R.id.imv_splash_logo1;
      AppCompatImageView imvSplashLogo1 = rootView.findViewById(id);
      if (imvSplashLogo1 == null) {
        break missingId;
      }

      // No ID search here: the cast throws ClassCastException if the root is not a RelativeLayout,
      // before the two text views are looked up.
      RelativeLayout rlSplash = (RelativeLayout) rootView;

      id = R.id.tv_splash_desc;
      MTextViewBold tvSplashDesc = rootView.findViewById(id);
      if (tvSplashDesc == null) {
        break missingId;
      }

      id = R.id.tv_splash_desc_version;
      MTextViewBold tvSplashDescVersion = rootView.findViewById(id);
      if (tvSplashDescVersion == null) {
        break missingId;
      }

      // Reached only once all five searches have found a view, so every field of the new binding
      // is non-null.
      return new ActivitySplashBinding((RelativeLayout) rootView, frameRegisterContent, imvSplashLogo,
          imvSplashLogo1, rlSplash, tvSplashDesc, tvSplashDescVersion);
    }
    // getResourceName turns the numeric ID kept in id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
