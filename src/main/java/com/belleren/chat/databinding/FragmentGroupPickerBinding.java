/*
 * Abstract typed binding for fragment_group_picker. It holds a file preview image, a title and a
 * tab layout above a ViewPager2, and has no variables. The static inflate and bind methods give
 * ViewDataBinding the layout id, and the concrete subclass it builds fills these fields through
 * the protected constructor. The overloads without a component add DataBindingUtil's default
 * component and forward to the deprecated ones.
 */
package com.belleren.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belleren.chat.R;

/**
 * Binding for fragment_group_picker: the shared file preview over the tabs of chat rooms.
 */
public abstract class FragmentGroupPickerBinding extends ViewDataBinding {
  /**
   * A Material ShapeableImageView, so its corner shape is configured through the Material API
   * rather than by clipping a plain ImageView.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView attachedFilePreview;

  @NonNull
  public final android.widget.TextView attachedFileTitle;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager2;

  /**
   * Fields are taken in alphabetical order, which here is also slot order 1 to 4. The subclass
   * passes 0 for _localFieldCount.
   */
  protected FragmentGroupPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.imageview.ShapeableImageView attachedFilePreview,
      android.widget.TextView attachedFileTitle,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager2.widget.ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachedFilePreview = attachedFilePreview;
    this.attachedFileTitle = attachedFileTitle;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentGroupPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_group_picker, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGroupPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding typed as this class for this layout id.
    return ViewDataBinding.<FragmentGroupPickerBinding>inflateInternal(inflater, R.layout.fragment_group_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_group_picker, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGroupPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupPickerBinding>inflateInternal(inflater, R.layout.fragment_group_picker, null, false, component);
  }

  public static FragmentGroupPickerBinding bind(@NonNull View view) {
    // Binds a view that was inflated from fragment_group_picker directly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentGroupPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from this layout.
    return (FragmentGroupPickerBinding)bind(component, view, R.layout.fragment_group_picker);
  }
}
