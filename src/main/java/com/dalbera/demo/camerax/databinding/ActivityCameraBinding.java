/*
 * Wraps the inflated activity_camera layout, a FrameLayout root holding one FragmentContainerView,
 * so callers reach both without their own lookups. Either inflate overload builds the tree and
 * passes it to bind, which finds the container, throws if it is absent and only then builds the
 * instance.
 */
package com.dalbera.demo.camerax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbera.demo.camerax.R;

/**
 * View binding for activity_camera.xml.
 */
public final class ActivityCameraBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FragmentContainerView fragmentNavHost;

    /**
     * Private, so bind is the only way to build an instance, and it calls this only after the
     * container has been found.
     */
    private ActivityCameraBinding(FrameLayout rootView, FragmentContainerView fragmentNavHost) {
        this.rootView = rootView;
        this.fragmentNavHost = fragmentNavHost;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the inflater build matching layout params while
        // still returning the inflated root, not the parent, for bind.
        View root = inflater.inflate(R.layout.activity_camera, parent, false);
        // A true flag with a null parent throws NullPointerException at addView, so attaching
        // needs a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraBinding bind(@NonNull View view) {
        int viewId = R.id.fragmentNavHost;
        FragmentContainerView fragmentNavHost = (FragmentContainerView) ViewBindings.findChildViewById(view, viewId);
        if (fragmentNavHost == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        // The root is cast, not looked up, so a root that is not a FrameLayout throws
        // ClassCastException here.
        return new ActivityCameraBinding((FrameLayout) view, fragmentNavHost);
    }
}
