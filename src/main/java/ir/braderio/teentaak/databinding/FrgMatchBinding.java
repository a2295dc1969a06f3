/*
 * Binds the views of the frg_match layout to typed, non-null fields, so calling code can reach the
 * quiz screen's buttons, answer field, question image, voice player, video player, options list
 * and timer and score texts without doing its own lookups. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up every required id in a fixed order and builds
 * the binding through the private constructor. A missing id ends binding with a
 * NullPointerException naming that id, so an instance exists only when every view was found.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MButton;
import ir.norsabex.lib.View.MEditText;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.PageStepIndicator;
import ir.norsabex.lib.View.ProgressView;

public final class FrgMatchBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; callers reach it through the ViewBinding
   * interface rather than as a field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btnCancelQuize;

  @NonNull
  public final MButton btnContinueQuiz;

  @NonNull
  public final CardView cardViewContent;

  @NonNull
  public final MEditText etTextAnswer;

  @NonNull
  public final AppCompatImageView imgMatchEmo;

  @NonNull
  public final AppCompatImageView imgQuestion;

  @NonNull
  public final AppCompatImageView imvVoiceQuestion;

  @NonNull
  public final LinearLayout llVoiceQuestion;

  @NonNull
  public final PageStepIndicator matchStepIndicator;

  @NonNull
  public final ProgressView pvLoadingPicQuestion;

  /**
   * Unlike the other fields this holds a binding, not a view: the included loading layout found
   * under R.id.pv_match, wrapped by ViewLoadingBinding.bind, so its children are reached through
   * this object.
   */
  @NonNull
  public final ViewLoadingBinding pvMatch;

  @NonNull
  public final RelativeLayout rlQuizeResult;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final AppCompatSeekBar seekbarVoiceQuestion;

  @NonNull
  public final MTextViewBold tvMatchDesc;

  @NonNull
  public final MTextView tvMatchNumber;

  @NonNull
  public final MTextViewBold tvMatchPoint;

  @NonNull
  public final MTextView tvMatchScore;

  @NonNull
  public final MTextView tvMatchTimer;

  @NonNull
  public final MTextView tvMatchTimerMax;

  @NonNull
  public final MTextView tvPlayerTimeVoiceQuestion;

  @NonNull
  public final MTextView tvPlayerVoiceQuestion;

  @NonNull
  public final MTextViewBold tvQuestion;

  @NonNull
  public final JzvdStd videoQuestion;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; each argument is stored in the field of the same name.
   */
  private FrgMatchBinding(@NonNull RelativeLayout rootView, @NonNull MButton btnCancelQuize,
      @NonNull MButton btnContinueQuiz, @NonNull CardView cardViewContent,
      @NonNull MEditText etTextAnswer, @NonNull AppCompatImageView imgMatchEmo,
      @NonNull AppCompatImageView imgQuestion, @NonNull AppCompatImageView imvVoiceQuestion,
      @NonNull LinearLayout llVoiceQuestion, @NonNull PageStepIndicator matchStepIndicator,
      @NonNull ProgressView pvLoadingPicQuestion, @NonNull ViewLoadingBinding pvMatch,
      @NonNull RelativeLayout rlQuizeResult, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvOptions, @NonNull AppCompatSeekBar seekbarVoiceQuestion,
      @NonNull MTextViewBold tvMatchDesc, @NonNull MTextView tvMatchNumber,
      @NonNull MTextViewBold tvMatchPoint, @NonNull MTextView tvMatchScore,
      @NonNull MTextView tvMatchTimer, @NonNull MTextView tvMatchTimerMax,
      @NonNull MTextView tvPlayerTimeVoiceQuestion, @NonNull MTextView tvPlayerVoiceQuestion,
      @NonNull MTextViewBold tvQuestion, @NonNull JzvdStd videoQuestion) {
    this.rootView = rootView;
    this.btnCancelQuize = btnCancelQuize;
    this.btnContinueQuiz = btnContinueQuiz;
    this.cardViewContent = cardViewContent;
    this.etTextAnswer = etTextAnswer;
    this.imgMatchEmo = imgMatchEmo;
    this.imgQuestion = imgQuestion;
    this.imvVoiceQuestion = imvVoiceQuestion;
    this.llVoiceQuestion = llVoiceQuestion;
    this.matchStepIndicator = matchStepIndicator;
    this.pvLoadingPicQuestion = pvLoadingPicQuestion;
    this.pvMatch = pvMatch;
    this.rlQuizeResult = rlQuizeResult;
    this.rlTitle = rlTitle;
    this.rvOptions = rvOptions;
    this.seekbarVoiceQuestion = seekbarVoiceQuestion;
    this.tvMatchDesc = tvMatchDesc;
    this.tvMatchNumber = tvMatchNumber;
    this.tvMatchPoint = tvMatchPoint;
    this.tvMatchScore = tvMatchScore;
    this.tvMatchTimer = tvMatchTimer;
    this.tvMatchTimerMax = tvMatchTimerMax;
    this.tvPlayerTimeVoiceQuestion = tvPlayerTimeVoiceQuestion;
    this.tvPlayerVoiceQuestion = tvPlayerVoiceQuestion;
    this.tvQuestion = tvQuestion;
    this.videoQuestion = videoQuestion;
  }

  /**
   * Returns the same object bind received; bind casts it to RelativeLayout, so a layout with
   * another root type fails there with ClassCastException.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FrgMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, and the root is added by hand
   * afterwards, so the parent's layout params are still applied during inflation. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FrgMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Returns only if every lookup is non-null; any null breaks out of the labelled block to the
   * code below, which reports the id of the lookup that failed.
   */
  @NonNull
  public static FrgMatchBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // The labelled block gives all failed lookups a single exit; id is set before each lookup, so
    // on a break it still holds the id that returned null.
    missingId: {
      id = R.id.btn_cancel_quize;
      MButton btnCancelQuize = rootView.findViewById(id);
      if (btnCancelQuize == null) {
        break missingId;
      }

      // Example: if btn_cancel_quize is found but btn_continue_quiz is not, id holds
      // R.id.btn_continue_quiz when the break runs, and none of the later lookups happen.
      id = R.id.btn_continue_quiz;
      MButton btnContinueQuiz = rootView.findViewById(id);
      if (btnContinueQuiz == null) {
        break missingId;
      }

      id = R.id.cardViewContent;
      CardView cardViewContent = rootView.findViewById(id);
      if (cardViewContent == null) {
        break missingId;
      }

      id = R.id.et_text_answer;
      MEditText etTextAnswer = rootView.findViewById(id);
      if (etTextAnswer == null) {
        break missingId;
      }

      id = R.id.img_match_emo;
      AppCompatImageView imgMatchEmo = rootView.findViewById(id);
      if (imgMatchEmo == null) {
        break missingId;
      }

      id = R.id.img_question;
      AppCompatImageView imgQuestion = rootView.findViewById(id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.imv_voice_question;
      AppCompatImageView imvVoiceQuestion = rootView.findViewById(id);
      if (imvVoiceQuestion == null) {
        break missingId;
      }

      id = R.id.ll_voice_question;
      LinearLayout llVoiceQuestion = rootView.findViewById(id);
      if (llVoiceQuestion == null) {
        break missingId;
      }

      id = R.id.match_step_indicator;
      PageStepIndicator matchStepIndicator = rootView.findViewById(id);
      if (matchStepIndicator == null) {
        break missingId;
      }

      id = R.id.pv_loading_pic_question;
      ProgressView pvLoadingPicQuestion = rootView.findViewById(id);
      if (pvLoadingPicQuestion == null) {
        break missingId;
      }

      id = R.id.pv_match;
      View pvMatch = rootView.findViewById(id);
      if (pvMatch == null) {
        break missingId;
      }
      // The included layout is bound only after its root view passed the null check, so
      // ViewLoadingBinding.bind never receives null from here.
      ViewLoadingBinding binding_pvMatch = ViewLoadingBinding.bind(pvMatch);

      id = R.id.rl_quize_result;
      RelativeLayout rlQuizeResult = rootView.findViewById(id);
      if (rlQuizeResult == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvOptions;
      RecyclerView rvOptions = rootView.findViewById(id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.seekbar_voice_question;
      AppCompatSeekBar seekbarVoiceQuestion = rootView.findViewById(id);
      if (seekbarVoiceQuestion == null) {
        break missingId;
      }

      id = R.id.tv_match_desc;
      MTextViewBold tvMatchDesc = rootView.findViewById(id);
      if (tvMatchDesc == null) {
        break missingId;
      }

      id = R.id.tv_match_number;
      MTextView tvMatchNumber = rootView.findViewById(id);
      if (tvMatchNumber == null) {
        break missingId;
      }

      id = R.id.tv_match_point;
      MTextViewBold tvMatchPoint = rootView.findViewById(id);
      if (tvMatchPoint == null) {
        break missingId;
      }

      id = R.id.tv_match_score;
      MTextView tvMatchScore = rootView.findViewById(id);
      if (tvMatchScore == null) {
        break missingId;
      }

      id = R.id.tv_match_timer;
      MTextView tvMatchTimer = rootView.findViewById(id);
      if (tvMatchTimer == null) {
        break missingId;
      }

      id = R.id.tv_match_timer_max;
      MTextView tvMatchTimerMax = rootView.findViewById(id);
      if (tvMatchTimerMax == null) {
        break missingId;
      }

      id = R.id.tv_player_time_voice_question;
      MTextView tvPlayerTimeVoiceQuestion = rootView.findViewById(id);
      if (tvPlayerTimeVoiceQuestion == null) {
        break missingId;
      }

      id = R.id.tv_player_voice_question;
      MTextView tvPlayerVoiceQuestion = rootView.findViewById(id);
      if (tvPlayerVoiceQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      MTextViewBold tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.video_question;
      JzvdStd videoQuestion = rootView.findViewById(id);
      if (videoQuestion == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new FrgMatchBinding((RelativeLayout) rootView, btnCancelQuize, btnContinueQuiz,
          cardViewContent, etTextAnswer, imgMatchEmo, imgQuestion, imvVoiceQuestion,
          llVoiceQuestion, matchStepIndicator, pvLoadingPicQuestion, binding_pvMatch,
          rlQuizeResult, rlTitle, rvOptions, seekbarVoiceQuestion, tvMatchDesc, tvMatchNumber,
          tvMatchPoint, tvMatchScore, tvMatchTimer, tvMatchTimerMax, tvPlayerTimeVoiceQuestion,
          tvPlayerVoiceQuestion, tvQuestion, videoQuestion);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows which view is missing instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
