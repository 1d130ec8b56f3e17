package com.belleren.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belleren.chat.R;

/**
 * Holds the typed views of R.layout.dialog_add_chat_member. Each final field is set once in the
 * constructor and points at one view of the inflated layout.
 */
public abstract class DialogAddChatMemberBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final TextInputEditText edtSearchChatMember;

  @NonNull
  public final TextInputLayout edtSearchChatMemberWrapper;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ContentLoadingProgressBar loadingIndicator;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAvailableMembers;

  @NonNull
  public final TextView tvEmptyListWarning;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already looked up from the inflated tree. The fields are assigned in
   * parameter order, so a caller must pass the views in exactly this order.
   */
  protected DialogAddChatMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDismiss, TextInputEditText edtSearchChatMember,
      TextInputLayout edtSearchChatMemberWrapper, LinearLayout emptyView,
      ContentLoadingProgressBar loadingIndicator, ConstraintLayout rootView,
      RecyclerView rvAvailableMembers, TextView tvEmptyListWarning, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.edtSearchChatMember = edtSearchChatMember;
    this.edtSearchChatMemberWrapper = edtSearchChatMemberWrapper;
    this.emptyView = emptyView;
    this.loadingIndicator = loadingIndicator;
    this.rootView = rootView;
    this.rvAvailableMembers = rvAvailableMembers;
    this.tvEmptyListWarning = tvEmptyListWarning;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with the default binding component. The new view is added to root only when
   * attachToRoot is true; otherwise root only supplies layout params.
   */
  @NonNull
  public static DialogAddChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddChatMemberBinding>inflateInternal(inflater, R.layout.dialog_add_chat_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout params of the layout's top element are not resolved
   * against any container.
   */
  @NonNull
  public static DialogAddChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddChatMemberBinding>inflateInternal(inflater, R.layout.dialog_add_chat_member, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must come from dialog_add_chat_member, because
   * the overload below binds it against that layout id.
   */
  public static DialogAddChatMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddChatMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAddChatMemberBinding)bind(component, view, R.layout.dialog_add_chat_member);
  }
}
