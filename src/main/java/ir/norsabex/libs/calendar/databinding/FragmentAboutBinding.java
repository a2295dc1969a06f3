/*
 * Binds the fragment_about layout, a ScrollView root with ten required children: four TextViews
 * (aboutTitle, helpSummary, title, version) and six LinearLayouts (developers, email, help,
 * helpCard, licenses, reportBug). inflate builds the tree and delegates to bind, which looks each
 * one up in declaration order and returns a binding only if all ten are present. Otherwise bind
 * throws with the first missing id's resource name. Callers then reach every child through the
 * final public fields.
 */
package ir.norsabex.libs.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.norsabex.libs.calendar.R;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView aboutTitle;

  @NonNull
  public final LinearLayout developers;

  @NonNull
  public final LinearLayout email;

  @NonNull
  public final LinearLayout help;

  @NonNull
  public final LinearLayout helpCard;

  @NonNull
  public final TextView helpSummary;

  @NonNull
  public final LinearLayout licenses;

  @NonNull
  public final LinearLayout reportBug;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView version;

  private FragmentAboutBinding(@NonNull ScrollView rootView, @NonNull TextView aboutTitle,
      @NonNull LinearLayout developers, @NonNull LinearLayout email, @NonNull LinearLayout help,
      @NonNull LinearLayout helpCard, @NonNull TextView helpSummary,
      @NonNull LinearLayout licenses, @NonNull LinearLayout reportBug, @NonNull TextView title,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.aboutTitle = aboutTitle;
    this.developers = developers;
    this.email = email;
    this.help = help;
    this.helpCard = helpCard;
    this.helpSummary = helpSummary;
    this.licenses = licenses;
    this.reportBug = reportBug;
    this.title = title;
    this.version = version;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params during inflation; the tree is attached below just when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups share one id variable, and each overwrites it first, so a break reports the
    // exact child that failed. If help exists but help_card does not, the message names help_card
    // and helpSummary onward are not searched.
    missingId: {
      id = R.id.aboutTitle;
      TextView aboutTitle = rootView.findViewById(id);
      if (aboutTitle == null) {
        break missingId;
      }

      id = R.id.developers;
      LinearLayout developers = rootView.findViewById(id);
      if (developers == null) {
        break missingId;
      }

      id = R.id.email;
      LinearLayout email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.help;
      LinearLayout help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.help_card;
      LinearLayout helpCard = rootView.findViewById(id);
      if (helpCard == null) {
        break missingId;
      }

      id = R.id.helpSummary;
      TextView helpSummary = rootView.findViewById(id);
      if (helpSummary == null) {
        break missingId;
      }

      id = R.id.licenses;
      LinearLayout licenses = rootView.findViewById(id);
      if (licenses == null) {
        break missingId;
      }

      id = R.id.reportBug;
      LinearLayout reportBug = rootView.findViewById(id);
      if (reportBug == null) {
        break missingId;
      }

      // The title and version ids are also looked up by DeviceInformationRowBinding. findViewById
      // only searches under rootView, so the shared ids do not clash.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new FragmentAboutBinding((ScrollView) rootView, aboutTitle, developers, email, help,
          helpCard, helpSummary, licenses, reportBug, title, version);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
