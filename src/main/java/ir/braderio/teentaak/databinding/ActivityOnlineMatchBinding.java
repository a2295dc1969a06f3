/*
 * Builds a typed holder for the views of the activity_online_match layout, so callers reach each
 * child through a field instead of an id lookup. Both inflate overloads inflate that layout and
 * hand its root to bind. bind looks up 26 required ids in a fixed order, stops at the first
 * missing one, and throws with that id's name. Only a full set of found views reaches the private
 * constructor, so every field of a built instance is set once and never changes afterwards.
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

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.CircularCountDownBar;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.RoundProgress.RoundCornerProgressBar;

public final class ActivityOnlineMatchBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts it to LinearLayout, so the layout's top element must be
   * that class, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvEndMatch;

  @NonNull
  public final CircularCountDownBar pbMatchOnline;

  @NonNull
  public final RoundCornerProgressBar pbOption1;

  @NonNull
  public final RoundCornerProgressBar pbOption2;

  @NonNull
  public final RoundCornerProgressBar pbOption3;

  /**
   * Stored as the nested binding of the included loading view, built by ViewLoadingBinding.bind
   * from the view found under pv_loading_match, so its children are reached through this object.
   */
  @NonNull
  public final ViewLoadingBinding pvLoadingMatch;

  @NonNull
  public final RelativeLayout rlCounter;

  @NonNull
  public final RelativeLayout rlEndMatch;

  @NonNull
  public final RelativeLayout rlOption1;

  @NonNull
  public final RelativeLayout rlOption2;

  @NonNull
  public final RelativeLayout rlOption3;

  @NonNull
  public final RelativeLayout rlStartMatch;

  @NonNull
  public final RelativeLayout rlWinnerMatch;

  @NonNull
  public final RelativeLayout rlYouWinnerMatch;

  @NonNull
  public final MTextView tvCount1;

  @NonNull
  public final MTextView tvCount2;

  @NonNull
  public final MTextView tvCount3;

  @NonNull
  public final MTextViewBold tvLoseTxt;

  @NonNull
  public final MTextView tvMatchOption1;

  @NonNull
  public final MTextView tvMatchOption2;

  @NonNull
  public final MTextView tvMatchOption3;

  @NonNull
  public final MTextViewBold tvMatchQuize;

  @NonNull
  public final MTextViewBold tvMatchScore;

  @NonNull
  public final MTextViewBold tvMatchTotaluser;

  @NonNull
  public final MTextViewBold tvQuestionNumber;

  @NonNull
  public final MTextViewBold tvTimeOut;

  /**
   * Private so that bind is the only way to build an instance, which ties every field to a view
   * already found.
   */
  private ActivityOnlineMatchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvEndMatch, @NonNull CircularCountDownBar pbMatchOnline,
      @NonNull RoundCornerProgressBar pbOption1, @NonNull RoundCornerProgressBar pbOption2,
      @NonNull RoundCornerProgressBar pbOption3, @NonNull ViewLoadingBinding pvLoadingMatch,
      @NonNull RelativeLayout rlCounter, @NonNull RelativeLayout rlEndMatch,
      @NonNull RelativeLayout rlOption1, @NonNull RelativeLayout rlOption2,
      @NonNull RelativeLayout rlOption3, @NonNull RelativeLayout rlStartMatch,
      @NonNull RelativeLayout rlWinnerMatch, @NonNull RelativeLayout rlYouWinnerMatch,
      @NonNull MTextView tvCount1, @NonNull MTextView tvCount2, @NonNull MTextView tvCount3,
      @NonNull MTextViewBold tvLoseTxt, @NonNull MTextView tvMatchOption1,
      @NonNull MTextView tvMatchOption2, @NonNull MTextView tvMatchOption3,
      @NonNull MTextViewBold tvMatchQuize, @NonNull MTextViewBold tvMatchScore,
      @NonNull MTextViewBold tvMatchTotaluser, @NonNull MTextViewBold tvQuestionNumber,
      @NonNull MTextViewBold tvTimeOut) {
    this.rootView = rootView;
    this.imvEndMatch = imvEndMatch;
    this.pbMatchOnline = pbMatchOnline;
    this.pbOption1 = pbOption1;
    this.pbOption2 = pbOption2;
    this.pbOption3 = pbOption3;
    this.pvLoadingMatch = pvLoadingMatch;
    this.rlCounter = rlCounter;
    this.rlEndMatch = rlEndMatch;
    this.rlOption1 = rlOption1;
    this.rlOption2 = rlOption2;
    this.rlOption3 = rlOption3;
    this.rlStartMatch = rlStartMatch;
    this.rlWinnerMatch = rlWinnerMatch;
    this.rlYouWinnerMatch = rlYouWinnerMatch;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount3 = tvCount3;
    this.tvLoseTxt = tvLoseTxt;
    this.tvMatchOption1 = tvMatchOption1;
    this.tvMatchOption2 = tvMatchOption2;
    this.tvMatchOption3 = tvMatchOption3;
    this.tvMatchQuize = tvMatchQuize;
    this.tvMatchScore = tvMatchScore;
    this.tvMatchTotaluser = tvMatchTotaluser;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvTimeOut = tvTimeOut;
  }

  /**
   * Returns the root given to bind, for example to pass to setContentView while keeping the typed
   * fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root gets no LayoutParams from
   * a container.
   */
  @NonNull
  public static ActivityOnlineMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call; a given parent supplies the root's layout parameters, and the
   * root is attached only when the flag is true.
   */
  @NonNull
  public static ActivityOnlineMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, which is the view
    // bind must receive; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_online_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views under the root in a fixed order and builds the binding only if all
   * are found. A view with the right id but another class fails with ClassCastException at its
   * assignment rather than with the missing-view error.
   */
  @NonNull
  public static ActivityOnlineMatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // id is set before each lookup so a missing view's id survives the jump. Example: if
      // imv_end_match is absent, id holds that id, the other 25 lookups never run, and the message
      // names imv_end_match.
      id = R.id.imv_end_match;
      AppCompatImageView imvEndMatch = rootView.findViewById(id);
      if (imvEndMatch == null) {
        break missingId;
      }

      id = R.id.pb_match_online;
      CircularCountDownBar pbMatchOnline = rootView.findViewById(id);
      if (pbMatchOnline == null) {
        break missingId;
      }

      id = R.id.pb_option1;
      RoundCornerProgressBar pbOption1 = rootView.findViewById(id);
      if (pbOption1 == null) {
        break missingId;
      }

      id = R.id.pb_option2;
      RoundCornerProgressBar pbOption2 = rootView.findViewById(id);
      if (pbOption2 == null) {
        break missingId;
      }

      id = R.id.pb_option3;
      RoundCornerProgressBar pbOption3 = rootView.findViewById(id);
      if (pbOption3 == null) {
        break missingId;
      }

      id = R.id.pv_loading_match;
      // Fetched as a plain View because the included loading layout is wrapped in its own binding
      // below, after the null check.
      View pvLoadingMatch = rootView.findViewById(id);
      if (pvLoadingMatch == null) {
        break missingId;
      }
      // Runs only on a found view; whatever ViewLoadingBinding.bind throws for its own children
      // passes straight out of this method.
      ViewLoadingBinding binding_pvLoadingMatch = ViewLoadingBinding.bind(pvLoadingMatch);

      id = R.id.rl_counter;
      RelativeLayout rlCounter = rootView.findViewById(id);
      if (rlCounter == null) {
        break missingId;
      }

      id = R.id.rl_end_match;
      RelativeLayout rlEndMatch = rootView.findViewById(id);
      if (rlEndMatch == null) {
        break missingId;
      }

      id = R.id.rl_option1;
      RelativeLayout rlOption1 = rootView.findViewById(id);
      if (rlOption1 == null) {
        break missingId;
      }

      id = R.id.rl_option2;
      RelativeLayout rlOption2 = rootView.findViewById(id);
      if (rlOption2 == null) {
        break missingId;
      }

      id = R.id.rl_option3;
      RelativeLayout rlOption3 = rootView.findViewById(id);
      if (rlOption3 == null) {
        break missingId;
      }

      id = R.id.rl_start_match;
      RelativeLayout rlStartMatch = rootView.findViewById(id);
      if (rlStartMatch == null) {
        break missingId;
      }

      id = R.id.rl_winner_match;
      RelativeLayout rlWinnerMatch = rootView.findViewById(id);
      if (rlWinnerMatch == null) {
        break missingId;
      }

      id = R.id.rl_you_winner_match;
      RelativeLayout rlYouWinnerMatch = rootView.findViewById(id);
      if (rlYouWinnerMatch == null) {
        break missingId;
      }

      id = R.id.tv_count_1;
      MTextView tvCount1 = rootView.findViewById(id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_count_2;
      MTextView tvCount2 = rootView.findViewById(id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_count_3;
      MTextView tvCount3 = rootView.findViewById(id);
      if (tvCount3 == null) {
        break missingId;
      }

      id = R.id.tv_lose_txt;
      MTextViewBold tvLoseTxt = rootView.findViewById(id);
      if (tvLoseTxt == null) {
        break missingId;
      }

      id = R.id.tv_match_option1;
      MTextView tvMatchOption1 = rootView.findViewById(id);
      if (tvMatchOption1 == null) {
        break missingId;
      }

      id = R.id.tv_match_option2;
      MTextView tvMatchOption2 = rootView.findViewById(id);
      if (tvMatchOption2 == null) {
        break missingId;
      }

      id = R.id.tv_match_option3;
      MTextView tvMatchOption3 = rootView.findViewById(id);
      if (tvMatchOption3 == null) {
        break missingId;
      }

      id = R.id.tv_match_quize;
      MTextViewBold tvMatchQuize = rootView.findViewById(id);
      if (tvMatchQuize == null) {
        break missingId;
      }

      id = R.id.tv_match_score;
      MTextViewBold tvMatchScore = rootView.findViewById(id);
      if (tvMatchScore == null) {
        break missingId;
      }

      id = R.id.tv_match_totaluser;
      MTextViewBold tvMatchTotaluser = rootView.findViewById(id);
      if (tvMatchTotaluser == null) {
        break missingId;
      }

      id = R.id.tv_question_number;
      MTextViewBold tvQuestionNumber = rootView.findViewById(id);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      id = R.id.tv_time_out;
      MTextViewBold tvTimeOut = rootView.findViewById(id);
      if (tvTimeOut == null) {
        break missingId;
      }

      // Reached only when no break ran, so all arguments are non-null; the cast requires the root
      // passed to bind to be a LinearLayout.
      return new ActivityOnlineMatchBinding((LinearLayout) rootView, imvEndMatch, pbMatchOnline,
          pbOption1, pbOption2, pbOption3, binding_pvLoadingMatch, rlCounter, rlEndMatch, rlOption1,
          rlOption2, rlOption3, rlStartMatch, rlWinnerMatch, rlYouWinnerMatch, tvCount1, tvCount2,
          tvCount3, tvLoseTxt, tvMatchOption1, tvMatchOption2, tvMatchOption3, tvMatchQuize,
          tvMatchScore, tvMatchTotaluser, tvQuestionNumber, tvTimeOut);
    }
    // Reached only by a break; getResourceName turns the held id into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view always ends in this exception, so no partly filled binding is ever
    // returned to a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
