/*
 * Holds the four views of the fragment_video_player layout as typed fields and offers static ways
 * to obtain such a holder. The inflate overloads either inflate under a given parent, with or
 * without attaching to it, or inflate with no parent and no attach. Each one hands the layout id
 * to inflateInternal. The bind overloads wrap a view that is already inflated. Overloads without a
 * component argument use DataBindingUtil's default component. The view fields are set once in the
 * constructor and never change.
 */
package com.belleren.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.belleren.chat.R;

public abstract class FragmentVideoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final View bgTop;
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final PlayerView videoView;
    /**
     * Subclasses pass in views they have already looked up; _localFieldCount is how many
     * observable fields the base binding tracks.
     */
    protected FragmentVideoPlayerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View bgTop, ImageButton btnBack, ConstraintLayout layoutRoot,
        PlayerView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgTop = bgTop;
        this.btnBack = btnBack;
        this.layoutRoot = layoutRoot;
        this.videoView = videoView;
    }
    @NonNull
    public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers do not need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_video_player, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent with attach false returns a detached tree that the caller places
        // in a container itself.
        return ViewDataBinding.<FragmentVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_video_player, null, false, component);
    }
    @NonNull
    public static FragmentVideoPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVideoPlayerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the base class which layout the view is expected to come from when
        // it builds the binding.
        return (FragmentVideoPlayerBinding)bind(component, view, R.layout.fragment_video_player);
    }
}
