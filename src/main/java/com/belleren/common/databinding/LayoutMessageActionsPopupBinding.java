/*
 * Wraps the message actions popup layout, a CardView holding a RecyclerView of actions, and
 * exposes the list as rvActions. inflate builds the card detached, optionally adds it to parent,
 * and passes it to bind. bind finds the list by id and casts the root to CardView.
 */
package com.belleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belleren.common.R;

@SuppressWarnings("unused")
public final class LayoutMessageActionsPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvActions;

  private LayoutMessageActionsPopupBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvActions) {
    this.rootView = rootView;
    this.rvActions = rvActions;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageActionsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageActionsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated detached so it comes back as the root instead of parent. Because adding
    // is done by hand afterwards, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_message_actions_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageActionsPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_actions;
      RecyclerView rvActions = ViewBindings.findChildViewById(rootView, id);
      if (rvActions == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a CardView; another root type throws
      // ClassCastException.
      return new LayoutMessageActionsPopupBinding((CardView) rootView, rvActions);
    }
    // Only rv_actions is looked up, so reaching this line always means that id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
