/*
 * Binds the fragment_preview layout, rooted at a ConstraintLayout, to seven typed fields: six
 * views looked up by id and layoutRoot, which is the root itself. Either inflate overload builds
 * the tree and passes it to bind. bind checks each id among the root's descendants, throws on the
 * first one missing and only then calls the private constructor, so no field is ever null. The
 * class stores references only and configures none of the views.
 */
package com.dalbera.demo.camerax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalbera.demo.camerax.R;

/**
 * View binding for fragment_preview.xml.
 */
public final class FragmentPreviewBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View bgTop;
    public final ImageButton btnBack;
    public final FloatingActionButton fabActionDelete;
    public final FloatingActionButton fabActionSend;
    /**
     * The same object as rootView; it is taken from the bound view instead of looked up by id, so
     * no missing-view check applies to it.
     */
    public final ConstraintLayout layoutRoot;
    public final ViewPager2 pagerPhotos;
    public final PlayerView videoView;

    /**
     * Two parameters share the ConstraintLayout type; bind passes the root for both.
     */
    private FragmentPreviewBinding(
            ConstraintLayout rootView,
            View bgTop,
            ImageButton btnBack,
            FloatingActionButton fabActionDelete,
            FloatingActionButton fabActionSend,
            ConstraintLayout layoutRoot,
            ViewPager2 pagerPhotos,
            PlayerView videoView) {
        this.rootView = rootView;
        this.bgTop = bgTop;
        this.btnBack = btnBack;
        this.fabActionDelete = fabActionDelete;
        this.fabActionSend = fabActionSend;
        this.layoutRoot = layoutRoot;
        this.pagerPhotos = pagerPhotos;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Narrows the return type to ConstraintLayout, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreviewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false gives the root layout params from the parent while
        // still returning the root itself for bind; a true flag with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.fragment_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreviewBinding bind(@NonNull View view) {
        int viewId;

        viewId = R.id.bgTop;
        // Held as a plain View, so any widget type with this id passes; the typed lookups below
        // throw ClassCastException on a type mismatch.
        View bgTop = ViewBindings.findChildViewById(view, viewId);
        if (bgTop == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        viewId = R.id.btnBack;
        ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(view, viewId);
        if (btnBack == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        // This id uses underscores while the field is camel case, so the R.id name here and the
        // field name differ.
        viewId = R.id.fab_action_delete;
        FloatingActionButton fabActionDelete =
                (FloatingActionButton) ViewBindings.findChildViewById(view, viewId);
        if (fabActionDelete == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        viewId = R.id.fab_action_send;
        FloatingActionButton fabActionSend =
                (FloatingActionButton) ViewBindings.findChildViewById(view, viewId);
        if (fabActionSend == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        // The layout root is the bound view itself.
        ConstraintLayout layoutRoot = (ConstraintLayout) view;

        viewId = R.id.pagerPhotos;
        // Cast to ViewPager2; a null result passes the cast and is caught by the check below.
        ViewPager2 pagerPhotos = (ViewPager2) ViewBindings.findChildViewById(view, viewId);
        if (pagerPhotos == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        viewId = R.id.videoView;
        // Media3 PlayerView; a different player view under this id throws ClassCastException
        // before the null check.
        PlayerView videoView = (PlayerView) ViewBindings.findChildViewById(view, viewId);
        if (videoView == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        // layoutRoot fills both the rootView and layoutRoot parameters, so getRoot() and the
        // layoutRoot field return the same instance.
        return new FragmentPreviewBinding(
                layoutRoot,
                bgTop,
                btnBack,
                fabActionDelete,
                fabActionSend,
                layoutRoot,
                pagerPhotos,
                videoView);
    }
}
