/*
 * Binds a layout with one ImageView and one TextView under a CardView root. bind looks up both
 * children and throws NullPointerException naming the first id it cannot find; otherwise it
 * returns an instance holding the card and both views.
 */
package com.valratra.doantenbaihat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratra.doantenbaihat.R;

public final class RecyclerviewItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewCard;

  @NonNull
  public final TextView textViewCard;

  private RecyclerviewItemLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView imageViewCard, @NonNull TextView textViewCard) {
    this.rootView = rootView;
    this.imageViewCard = imageViewCard;
    this.textViewCard = textViewCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated CardView gets no layout params from a container. The overload
    // that takes a parent is needed when the layout's own size attributes must apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imageViewCard;
      ImageView imageViewCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCard == null) {
        break missingId;
      }

      id = R.id.textViewCard;
      TextView textViewCard = ViewBindings.findChildViewById(rootView, id);
      if (textViewCard == null) {
        break missingId;
      }

      // The CardView cast happens after both lookups, so a root of another type passes the lookups
      // and then fails with ClassCastException.
      return new RecyclerviewItemLayoutBinding((CardView) rootView, imageViewCard, textViewCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
