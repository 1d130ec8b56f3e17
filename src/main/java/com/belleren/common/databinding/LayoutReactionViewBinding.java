/*
 * Exposes the six reaction icons and the reaction count label of the reaction strip layout as
 * typed fields. inflate adds the layout's views into a required parent and binds that parent as
 * the root. bind can also be called on any existing view that already contains these children. It
 * checks each id in order and throws naming the first missing one, so a binding exists only when
 * all seven views are present.
 */
package com.belleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belleren.common.R;

@SuppressWarnings("unused")
public final class LayoutReactionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imvReactionAngry;

  @NonNull
  public final ImageView imvReactionHaha;

  @NonNull
  public final ImageView imvReactionLike;

  @NonNull
  public final ImageView imvReactionLove;

  @NonNull
  public final ImageView imvReactionSad;

  @NonNull
  public final ImageView imvReactionWow;

  @NonNull
  public final TextView reactionsQty;

  /**
   * The constructor is private and receives only views that bind has already found, so every
   * public field is non-null once construction completes.
   */
  private LayoutReactionViewBinding(@NonNull View rootView, @NonNull ImageView imvReactionAngry,
      @NonNull ImageView imvReactionHaha, @NonNull ImageView imvReactionLike,
      @NonNull ImageView imvReactionLove, @NonNull ImageView imvReactionSad,
      @NonNull ImageView imvReactionWow, @NonNull TextView reactionsQty) {
    this.rootView = rootView;
    this.imvReactionAngry = imvReactionAngry;
    this.imvReactionHaha = imvReactionHaha;
    this.imvReactionLike = imvReactionLike;
    this.imvReactionLove = imvReactionLove;
    this.imvReactionSad = imvReactionSad;
    this.imvReactionWow = imvReactionWow;
    this.reactionsQty = reactionsQty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static LayoutReactionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the layout's views must be added into an existing
    // group.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // inflate attaches the views to parent rather than returning a separate root, so parent is
    // what gets bound and returned by getRoot.
    inflater.inflate(R.layout.layout_reaction_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutReactionViewBinding bind(@NonNull View rootView) {
    int id;
    // The six icons are checked first and the count label last. For example, if only reactions_qty
    // is missing, all six icon lookups succeed and the exception names reactions_qty.
    missingId: {
      id = R.id.imv_reaction_angry;
      ImageView imvReactionAngry = ViewBindings.findChildViewById(rootView, id);
      if (imvReactionAngry == null) {
        break missingId;
      }

      id = R.id.imv_reaction_haha;
      ImageView imvReactionHaha = ViewBindings.findChildViewById(rootView, id);
      if (imvReactionHaha == null) {
        break missingId;
      }

      id = R.id.imv_reaction_like;
      ImageView imvReactionLike = ViewBindings.findChildViewById(rootView, id);
      if (imvReactionLike == null) {
        break missingId;
      }

      id = R.id.imv_reaction_love;
      ImageView imvReactionLove = ViewBindings.findChildViewById(rootView, id);
      if (imvReactionLove == null) {
        break missingId;
      }

      id = R.id.imv_reaction_sad;
      ImageView imvReactionSad = ViewBindings.findChildViewById(rootView, id);
      if (imvReactionSad == null) {
        break missingId;
      }

      id = R.id.imv_reaction_wow;
      ImageView imvReactionWow = ViewBindings.findChildViewById(rootView, id);
      if (imvReactionWow == null) {
        break missingId;
      }

      id = R.id.reactions_qty;
      // reactionsQty is a TextView, unlike the ImageView icons; a view of another type with this
      // id fails at the assignment with ClassCastException.
      TextView reactionsQty = ViewBindings.findChildViewById(rootView, id);
      if (reactionsQty == null) {
        break missingId;
      }

      return new LayoutReactionViewBinding(rootView, imvReactionAngry, imvReactionHaha,
          imvReactionLike, imvReactionLove, imvReactionSad, imvReactionWow, reactionsQty);
    }
    // Reached only through a break, so id is always the id whose lookup failed; its resource name
    // makes the missing view identifiable in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
