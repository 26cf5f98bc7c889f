/*
 * Binds the six required views of the activity_menu layout, whose root must be a ConstraintLayout,
 * using the same steps as the other bindings. inflate creates the tree, and bind looks up each id
 * in turn and throws NullPointerException naming the first id it cannot find. Only a full set of
 * views reaches the private constructor.
 */
package com.valratra.doantenbaihat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratra.doantenbaihat.R;

public final class ActivityMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSpeak;

  @NonNull
  public final Button chiaseBtn;

  @NonNull
  public final Button exitBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button startBtn;

  @NonNull
  public final TextView textView2;

  private ActivityMenuBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonSpeak,
      @NonNull Button chiaseBtn, @NonNull Button exitBtn, @NonNull ImageView imageView,
      @NonNull Button startBtn, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.buttonSpeak = buttonSpeak;
    this.chiaseBtn = chiaseBtn;
    this.exitBtn = exitBtn;
    this.imageView = imageView;
    this.startBtn = startBtn;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the new root rather than parent. An attach
    // requested through attachToParent is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order decides which id is named when several are missing. For example, with exit_btn
    // and textView2 both absent, only exit_btn is reported.
    missingId: {
      id = R.id.buttonSpeak;
      Button buttonSpeak = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpeak == null) {
        break missingId;
      }

      id = R.id.chiase_btn;
      Button chiaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (chiaseBtn == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      Button exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.start_btn;
      Button startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type fails with ClassCastException even when every child is present.
      return new ActivityMenuBinding((ConstraintLayout) rootView, buttonSpeak, chiaseBtn, exitBtn,
          imageView, startBtn, textView2);
    }
    // id still holds the id of the failed lookup, which is turned into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
