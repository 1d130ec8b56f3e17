/*
 * View binding for activity_main that holds direct references to the root ConstraintLayout and
 * fourteen child views with ids. Unlike the data binding classes, it tracks no dirty state.
 * inflate builds the view tree and passes it to bind. bind looks up each id under the root in a
 * fixed order and, once all are found, hands them to the private constructor. If any lookup
 * returns null, bind stops at that view and throws a NullPointerException naming its resource, so
 * every field of a built binding is non-null.
 */
package com.belleren.logistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.belleren.logistics.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnUnregisterForNewOrder;

  /**
   * The layout must declare this view as a RelativeLayout or a subclass, because bind assigns the
   * lookup result to this type.
   */
  @NonNull
  public final RelativeLayout layoutLocationIsOff;

  @NonNull
  public final ConstraintLayout layoutLocationIsOn;

  @NonNull
  public final ConstraintLayout layoutLocationIsProcessing;

  @NonNull
  public final ConstraintLayout layoutPostNotificationIsOff;

  @NonNull
  public final LinearLayout layoutTopConfiguration;

  @NonNull
  public final LinearLayout lnCompanyBanner;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final TextView tvLocationIsOff;

  @NonNull
  public final TextView tvMarqueeText;

  /**
   * Typed as AppCompatTextView, so the view with this id must be one for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvPostNotificationIsOff;

  @NonNull
  public final AppCompatTextView tvRegisterForNewOrderProcessing;

  @NonNull
  public final AppCompatTextView tvUnregisterForNewOrder;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnUnregisterForNewOrder,
      @NonNull RelativeLayout layoutLocationIsOff,
      @NonNull ConstraintLayout layoutLocationIsOn,
      @NonNull ConstraintLayout layoutLocationIsProcessing,
      @NonNull ConstraintLayout layoutPostNotificationIsOff,
      @NonNull LinearLayout layoutTopConfiguration, @NonNull LinearLayout lnCompanyBanner,
      @NonNull FragmentContainerView navHostFragment, @NonNull BottomNavigationView navView,
      @NonNull TextView tvLocationIsOff, @NonNull TextView tvMarqueeText,
      @NonNull AppCompatTextView tvPostNotificationIsOff,
      @NonNull AppCompatTextView tvRegisterForNewOrderProcessing,
      @NonNull AppCompatTextView tvUnregisterForNewOrder) {
    this.rootView = rootView;
    this.btnUnregisterForNewOrder = btnUnregisterForNewOrder;
    this.layoutLocationIsOff = layoutLocationIsOff;
    this.layoutLocationIsOn = layoutLocationIsOn;
    this.layoutLocationIsProcessing = layoutLocationIsProcessing;
    this.layoutPostNotificationIsOff = layoutPostNotificationIsOff;
    this.layoutTopConfiguration = layoutTopConfiguration;
    this.lnCompanyBanner = lnCompanyBanner;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
    this.tvLocationIsOff = tvLocationIsOff;
    this.tvMarqueeText = tvMarqueeText;
    this.tvPostNotificationIsOff = tvPostNotificationIsOff;
    this.tvRegisterForNewOrderProcessing = tvRegisterForNewOrderProcessing;
    this.tvUnregisterForNewOrder = tvUnregisterForNewOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent supplies only layout params and the view is
    // added explicitly below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: any break leaves it with id holding the missing view's id and skips the
    // return.
    missingId: {
      id = R.id.btn_unregister_for_new_order;
      // The result is assigned to the field's type, so a view with this id but of another class
      // fails with ClassCastException rather than returning null.
      MaterialButton btnUnregisterForNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnUnregisterForNewOrder == null) {
        break missingId;
      }

      // Only the first missing id in this order is reported; once one fails, later views are not
      // checked.
      id = R.id.layout_location_is_off;
      RelativeLayout layoutLocationIsOff = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationIsOff == null) {
        break missingId;
      }

      id = R.id.layout_location_is_on;
      ConstraintLayout layoutLocationIsOn = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationIsOn == null) {
        break missingId;
      }

      id = R.id.layout_location_is_processing;
      ConstraintLayout layoutLocationIsProcessing = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationIsProcessing == null) {
        break missingId;
      }

      id = R.id.layout_post_notification_is_off;
      ConstraintLayout layoutPostNotificationIsOff = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostNotificationIsOff == null) {
        break missingId;
      }

      id = R.id.layout_top_configuration;
      LinearLayout layoutTopConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopConfiguration == null) {
        break missingId;
      }

      id = R.id.ln_company_banner;
      LinearLayout lnCompanyBanner = ViewBindings.findChildViewById(rootView, id);
      if (lnCompanyBanner == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.tv_location_is_off;
      TextView tvLocationIsOff = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationIsOff == null) {
        break missingId;
      }

      id = R.id.tv_marquee_text;
      TextView tvMarqueeText = ViewBindings.findChildViewById(rootView, id);
      if (tvMarqueeText == null) {
        break missingId;
      }

      id = R.id.tv_post_notification_is_off;
      AppCompatTextView tvPostNotificationIsOff = ViewBindings.findChildViewById(rootView, id);
      if (tvPostNotificationIsOff == null) {
        break missingId;
      }

      id = R.id.tv_register_for_new_order_processing;
      AppCompatTextView tvRegisterForNewOrderProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterForNewOrderProcessing == null) {
        break missingId;
      }

      id = R.id.tv_unregister_for_new_order;
      AppCompatTextView tvUnregisterForNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvUnregisterForNewOrder == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root cast still throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnUnregisterForNewOrder,
          layoutLocationIsOff, layoutLocationIsOn, layoutLocationIsProcessing,
          layoutPostNotificationIsOff, layoutTopConfiguration, lnCompanyBanner, navHostFragment,
          navView, tvLocationIsOff, tvMarqueeText, tvPostNotificationIsOff,
          tvRegisterForNewOrderProcessing, tvUnregisterForNewOrder);
    }
    // Turns the numeric id into its full resource name for the message, in the package:type/entry
    // form, for example com.belleren.logistics:id/nav_view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so a layout lacking one of these views fails at bind time
    // without any declared exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
