/*
 * Gives typed, non-null access to the 12 views with ids in the calendario layout, plus its
 * LinearLayout root. inflate inflates the layout and forwards the root to bind, and bind can also
 * be called on a view tree that already holds the layout. bind resolves every id in alphabetical
 * order of id name before calling the private constructor. If any view is absent, it throws a
 * NullPointerException naming the first absent id instead.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class CalendarioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the first of seven numbered TextViews, calendarioDayOfWeek0 to calendarioDayOfWeek6;
   * all seven are required, so a layout without any one of them makes bind throw.
   */
  @NonNull
  public final TextView calendarioDayOfWeek0;

  @NonNull
  public final TextView calendarioDayOfWeek1;

  @NonNull
  public final TextView calendarioDayOfWeek2;

  @NonNull
  public final TextView calendarioDayOfWeek3;

  @NonNull
  public final TextView calendarioDayOfWeek4;

  @NonNull
  public final TextView calendarioDayOfWeek5;

  @NonNull
  public final TextView calendarioDayOfWeek6;

  /**
   * This field is held as a RecyclerView; a view of another class under calendario_days makes bind
   * fail with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final RecyclerView calendarioDays;

  @NonNull
  public final ImageButton calendarioLeft;

  @NonNull
  public final TextView calendarioMonthYear;

  @NonNull
  public final ImageButton calendarioRight;

  /**
   * This is the only field whose id, progressBar, does not start with calendario; the layout must
   * still contain it, or bind throws.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The constructor is private so that instances come only from bind; its parameter order matches
   * bind's lookups, which keeps each view paired with its field at the single call.
   */
  private CalendarioBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calendarioDayOfWeek0, @NonNull TextView calendarioDayOfWeek1,
      @NonNull TextView calendarioDayOfWeek2, @NonNull TextView calendarioDayOfWeek3,
      @NonNull TextView calendarioDayOfWeek4, @NonNull TextView calendarioDayOfWeek5,
      @NonNull TextView calendarioDayOfWeek6, @NonNull RecyclerView calendarioDays,
      @NonNull ImageButton calendarioLeft, @NonNull TextView calendarioMonthYear,
      @NonNull ImageButton calendarioRight, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.calendarioDayOfWeek0 = calendarioDayOfWeek0;
    this.calendarioDayOfWeek1 = calendarioDayOfWeek1;
    this.calendarioDayOfWeek2 = calendarioDayOfWeek2;
    this.calendarioDayOfWeek3 = calendarioDayOfWeek3;
    this.calendarioDayOfWeek4 = calendarioDayOfWeek4;
    this.calendarioDayOfWeek5 = calendarioDayOfWeek5;
    this.calendarioDayOfWeek6 = calendarioDayOfWeek6;
    this.calendarioDays = calendarioDays;
    this.calendarioLeft = calendarioLeft;
    this.calendarioMonthYear = calendarioMonthYear;
    this.calendarioRight = calendarioRight;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // getRoot returns the LinearLayout that bind cast, which contains every view held by the
    // public fields.
    return rootView;
  }

  @NonNull
  public static CalendarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given false so that it returns the layout root, which bind needs; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.calendario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarioBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then holds the one that was not found.
    int id;
    // Any break leaves the block early and lands on the error path below, so only a complete set
    // of lookups reaches the constructor.
    missingId: {
      id = R.id.calendario_day_of_week_0;
      TextView calendarioDayOfWeek0 = ViewBindings.findChildViewById(rootView, id);
      if (calendarioDayOfWeek0 == null) {
        break missingId;
      }

      id = R.id.calendario_day_of_week_1;
      TextView calendarioDayOfWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (calendarioDayOfWeek1 == null) {
        break missingId;
      }

      id = R.id.calendario_day_of_week_2;
      TextView calendarioDayOfWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (calendarioDayOfWeek2 == null) {
        break missingId;
      }

      id = R.id.calendario_day_of_week_3;
      TextView calendarioDayOfWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (calendarioDayOfWeek3 == null) {
        break missingId;
      }

      id = R.id.calendario_day_of_week_4;
      TextView calendarioDayOfWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (calendarioDayOfWeek4 == null) {
        break missingId;
      }

      id = R.id.calendario_day_of_week_5;
      TextView calendarioDayOfWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (calendarioDayOfWeek5 == null) {
        break missingId;
      }

      id = R.id.calendario_day_of_week_6;
      TextView calendarioDayOfWeek6 = ViewBindings.findChildViewById(rootView, id);
      if (calendarioDayOfWeek6 == null) {
        break missingId;
      }

      id = R.id.calendario_days;
      RecyclerView calendarioDays = ViewBindings.findChildViewById(rootView, id);
      if (calendarioDays == null) {
        break missingId;
      }

      id = R.id.calendario_left;
      ImageButton calendarioLeft = ViewBindings.findChildViewById(rootView, id);
      if (calendarioLeft == null) {
        break missingId;
      }

      id = R.id.calendario_month_year;
      TextView calendarioMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (calendarioMonthYear == null) {
        break missingId;
      }

      id = R.id.calendario_right;
      ImageButton calendarioRight = ViewBindings.findChildViewById(rootView, id);
      if (calendarioRight == null) {
        break missingId;
      }

      // progressBar sorts last among these id names, so it is reported missing only when every
      // other view was found.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all twelve lookups pass, so a root of another
      // type fails here with ClassCastException.
      return new CalendarioBinding((LinearLayout) rootView, calendarioDayOfWeek0,
          calendarioDayOfWeek1, calendarioDayOfWeek2, calendarioDayOfWeek3, calendarioDayOfWeek4,
          calendarioDayOfWeek5, calendarioDayOfWeek6, calendarioDays, calendarioLeft,
          calendarioMonthYear, calendarioRight, progressBar);
    }
    // This turns the numeric id into its resource name, so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
