/*
 * Gives typed, non-null access to the 22 views of the listitem_vic_order layout: 17 TextViews,
 * four MaterialButtons and one Guideline. Instances come from inflate, which creates the views and
 * the binding together, or from bind, which wraps a view already inflated from that layout.
 * ListitemVicOrderBindingImpl finds each view and passes it to the protected constructor. The
 * overloads that take a component argument are marked deprecated, and the rest forward to them
 * with DataBindingUtil.getDefaultComponent(). No click listener is set in this class, so the code
 * holding the binding must attach any button behaviour.
 */
package com.belleren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.belleren.common.R;

public abstract class ListitemVicOrderBinding extends ViewDataBinding {
  /**
   * The four MaterialButton fields are only references. Code that holds the binding attaches click
   * handling to them after inflate or bind.
   */
  @NonNull
  public final MaterialButton btnCallViaMobiphone;

  @NonNull
  public final MaterialButton btnCallViaViettel;

  @NonNull
  public final MaterialButton btnCallVicStaff;

  @NonNull
  public final MaterialButton btnChatWithVicStaff;

  /**
   * The TextView fields are plain references, and nothing here writes text into them. Text set by
   * the caller stays until the caller changes it, because the binding has no expressions that
   * would overwrite it.
   */
  @NonNull
  public final TextView tvContactLabel;

  @NonNull
  public final TextView tvCreatedAtLabel;

  @NonNull
  public final TextView tvCreatedAtValue;

  @NonNull
  public final TextView tvOrderDropAddressLabel;

  @NonNull
  public final TextView tvOrderDropAddressValue;

  @NonNull
  public final TextView tvOrderIdLabel;

  @NonNull
  public final TextView tvOrderIdValue;

  /**
   * The label for this value is tvOrderStartingAddressLabel, which the Impl's id map places at the
   * slot just before it (7, then 8).
   */
  @NonNull
  public final TextView tvOrderPickUpAddressValue;

  @NonNull
  public final TextView tvOrderProductQtyLabel;

  @NonNull
  public final TextView tvOrderProductQtyValue;

  @NonNull
  public final TextView tvOrderProductTypeLabel;

  @NonNull
  public final TextView tvOrderProductTypeValue;

  @NonNull
  public final TextView tvOrderRouteLabel;

  @NonNull
  public final TextView tvOrderRouteValue;

  @NonNull
  public final TextView tvOrderStartingAddressLabel;

  @NonNull
  public final TextView tvTransportTypeLabel;

  @NonNull
  public final TextView tvTransportTypeValue;

  /**
   * A Guideline is a ConstraintLayout helper that is never drawn. It only positions the views
   * constrained to it.
   */
  @NonNull
  public final Guideline verticalCenter;

  /**
   * The parameter order is a contract with ListitemVicOrderBindingImpl, which fills it from its
   * bindings array. For example, it passes bindings[22], the view with id btn_call_via_mobiphone,
   * first, so that view becomes btnCallViaMobiphone. Reordering parameters here without updating
   * those casts puts views in the wrong fields or fails a cast.
   */
  protected ListitemVicOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCallViaMobiphone, MaterialButton btnCallViaViettel,
      MaterialButton btnCallVicStaff, MaterialButton btnChatWithVicStaff, TextView tvContactLabel,
      TextView tvCreatedAtLabel, TextView tvCreatedAtValue, TextView tvOrderDropAddressLabel,
      TextView tvOrderDropAddressValue, TextView tvOrderIdLabel, TextView tvOrderIdValue,
      TextView tvOrderPickUpAddressValue, TextView tvOrderProductQtyLabel,
      TextView tvOrderProductQtyValue, TextView tvOrderProductTypeLabel,
      TextView tvOrderProductTypeValue, TextView tvOrderRouteLabel, TextView tvOrderRouteValue,
      TextView tvOrderStartingAddressLabel, TextView tvTransportTypeLabel,
      TextView tvTransportTypeValue, Guideline verticalCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallViaMobiphone = btnCallViaMobiphone;
    this.btnCallViaViettel = btnCallViaViettel;
    this.btnCallVicStaff = btnCallVicStaff;
    this.btnChatWithVicStaff = btnChatWithVicStaff;
    this.tvContactLabel = tvContactLabel;
    this.tvCreatedAtLabel = tvCreatedAtLabel;
    this.tvCreatedAtValue = tvCreatedAtValue;
    this.tvOrderDropAddressLabel = tvOrderDropAddressLabel;
    this.tvOrderDropAddressValue = tvOrderDropAddressValue;
    this.tvOrderIdLabel = tvOrderIdLabel;
    this.tvOrderIdValue = tvOrderIdValue;
    this.tvOrderPickUpAddressValue = tvOrderPickUpAddressValue;
    this.tvOrderProductQtyLabel = tvOrderProductQtyLabel;
    this.tvOrderProductQtyValue = tvOrderProductQtyValue;
    this.tvOrderProductTypeLabel = tvOrderProductTypeLabel;
    this.tvOrderProductTypeValue = tvOrderProductTypeValue;
    this.tvOrderRouteLabel = tvOrderRouteLabel;
    this.tvOrderRouteValue = tvOrderRouteValue;
    this.tvOrderStartingAddressLabel = tvOrderStartingAddressLabel;
    this.tvTransportTypeLabel = tvTransportTypeLabel;
    this.tvTransportTypeValue = tvTransportTypeValue;
    this.verticalCenter = verticalCenter;
  }

  /**
   * With attachToParent false, parent only supplies layout parameters and the caller adds the root
   * itself. With true, the root is added during inflation.
   */
  @NonNull
  public static ListitemVicOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListitemVicOrderBinding>inflateInternal(inflater, R.layout.listitem_vic_order, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against a container.
   */
  @NonNull
  public static ListitemVicOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemVicOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemVicOrderBinding>inflateInternal(inflater, R.layout.listitem_vic_order, null, false, component);
  }

  public static ListitemVicOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemVicOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from listitem_vic_order, the layout id passed with it.
    return (ListitemVicOrderBinding)bind(component, view, R.layout.listitem_vic_order);
  }
}
