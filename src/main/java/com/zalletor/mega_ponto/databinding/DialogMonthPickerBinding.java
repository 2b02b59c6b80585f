/*
 * Wraps the dialog_month_picker layout as a ViewBinding whose root is a LinearLayout. Both inflate
 * overloads inflate that layout and pass the root to bind. bind finds thirteen required views by
 * id, stopping at the first one missing, and stores them in final fields through the private
 * constructor. The binding only holds references: nothing here sets text, listeners or an adapter
 * for the RecyclerView.
 */
package com.zalletor.mega_ponto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.mega_ponto.R;

public final class DialogMonthPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields are final and non-null once constructed, because bind throws before
   * construction if any lookup returns null.
   */
  @NonNull
  public final Button btnN;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnP;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout linearToolbar;

  @NonNull
  public final LinearLayout materialBackground;

  /**
   * A ScrollView nested inside the LinearLayout root, looked up like any other child; the root
   * itself is never a lookup target.
   */
  @NonNull
  public final ScrollView messageContentRoot;

  @NonNull
  public final LinearLayout messageContentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textYear;

  @NonNull
  public final TextView title;

  /**
   * Private so instances come only from bind after every view has been found.
   */
  private DialogMonthPickerBinding(@NonNull LinearLayout rootView, @NonNull Button btnN,
      @NonNull Button btnNext, @NonNull Button btnP, @NonNull Button btnPrevious,
      @NonNull LinearLayout buttonLayout, @NonNull LinearLayout contentView,
      @NonNull LinearLayout linearToolbar, @NonNull LinearLayout materialBackground,
      @NonNull ScrollView messageContentRoot, @NonNull LinearLayout messageContentView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textYear, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnN = btnN;
    this.btnNext = btnNext;
    this.btnP = btnP;
    this.btnPrevious = btnPrevious;
    this.buttonLayout = buttonLayout;
    this.contentView = contentView;
    this.linearToolbar = linearToolbar;
    this.materialBackground = materialBackground;
    this.messageContentRoot = messageContentRoot;
    this.messageContentView = messageContentView;
    this.recyclerView = recyclerView;
    this.textYear = textYear;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonthPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent while
    // returning the root itself; parent must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_month_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthPickerBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error after the block can name the view that was
    // missing.
    int id;
    // Lookups run in a fixed order and the first null breaks out, skipping every remaining lookup.
    missingId: {
      id = R.id.btn_n;
      Button btnN = ViewBindings.findChildViewById(rootView, id);
      if (btnN == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_p;
      Button btnP = ViewBindings.findChildViewById(rootView, id);
      if (btnP == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.linear_toolbar;
      LinearLayout linearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (linearToolbar == null) {
        break missingId;
      }

      id = R.id.material_background;
      LinearLayout materialBackground = ViewBindings.findChildViewById(rootView, id);
      if (materialBackground == null) {
        break missingId;
      }

      id = R.id.message_content_root;
      ScrollView messageContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (messageContentRoot == null) {
        break missingId;
      }

      id = R.id.message_content_view;
      LinearLayout messageContentView = ViewBindings.findChildViewById(rootView, id);
      if (messageContentView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_year;
      TextView textYear = ViewBindings.findChildViewById(rootView, id);
      if (textYear == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all thirteen views were found; the cast requires the bound root to be a
      // LinearLayout, otherwise ClassCastException is thrown.
      return new DialogMonthPickerBinding((LinearLayout) rootView, btnN, btnNext, btnP, btnPrevious,
          buttonLayout, contentView, linearToolbar, materialBackground, messageContentRoot,
          messageContentView, recyclerView, textYear, title);
    }
    // Example: with btn_p missing, the btn_n and btn_next lookups succeed, id is left at btn_p's
    // id, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
