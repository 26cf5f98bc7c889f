/*
 * Binds the views of the activity_begin layout. inflate builds the layout and hands its root to
 * bind, which looks up the four image buttons and the image view by id and keeps them in final
 * fields beside the root. The constructor is private, so bind is the one way to get an instance.
 * It either returns a binding with every view present or throws, naming the first missing id.
 */
package com.valratra.doantenbaihat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratra.doantenbaihat.R;

public final class ActivityBeginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final ImageButton imageButton3;

  @NonNull
  public final ImageButton imageButton4;

  @NonNull
  public final ImageView imageViewBoy;

  private ActivityBeginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageButton, @NonNull ImageButton imageButton2,
      @NonNull ImageButton imageButton3, @NonNull ImageButton imageButton4,
      @NonNull ImageView imageViewBoy) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.imageButton2 = imageButton2;
    this.imageButton3 = imageButton3;
    this.imageButton4 = imageButton4;
    this.imageViewBoy = imageViewBoy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attaching stays false
    // here and is done by addView below when asked, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_begin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block. That skips the return and lands on the
    // throw, with id still holding the id that was not found.
    missingId: {
      id = R.id.imageButton;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.imageButton2;
      ImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.imageButton3;
      ImageButton imageButton3 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton3 == null) {
        break missingId;
      }

      id = R.id.imageButton4;
      ImageButton imageButton4 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton4 == null) {
        break missingId;
      }

      id = R.id.imageViewBoy;
      ImageView imageViewBoy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBoy == null) {
        break missingId;
      }

      // The layout's root has to be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityBeginBinding((ConstraintLayout) rootView, imageButton, imageButton2,
          imageButton3, imageButton4, imageViewBoy);
    }
    // getResourceName gives the full package:type/name form, so the message shows the id's name
    // instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
