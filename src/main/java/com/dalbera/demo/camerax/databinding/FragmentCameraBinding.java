/*
 * Gives typed, final references to thirty views of the fragment_camera layout, rooted at a
 * ConstraintLayout, so callers read fields instead of repeating id lookups. Control runs from
 * either inflate overload into bind, which looks each id up among the root's descendants in a
 * fixed order, casts it to its widget type and throws as soon as one is missing. Only after every
 * lookup succeeds does bind call the private constructor, so an instance never holds a null view.
 * The class sets no listeners or attributes on any view; it only stores the references it found.
 */
package com.dalbera.demo.camerax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.dalbera.demo.camerax.R;

/**
 * View binding for fragment_camera.xml.
 */
public final class FragmentCameraBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot, the one method the ViewBinding interface
     * requires.
     */
    private final ConstraintLayout rootView;

    /**
     * Held as a plain View: bind does no cast for it, so any widget type carrying this id is
     * accepted and only its presence is checked.
     */
    public final View bottomControls;
    /**
     * Each of the fifteen ImageButton fields is cast in bind; a view with a matching id but
     * another type fails there with ClassCastException, not with the missing-view error.
     */
    public final ImageButton btnExposure;
    public final ImageButton btnFlash;
    public final ImageButton btnFlashAuto;
    public final ImageButton btnFlashOff;
    public final ImageButton btnFlashOn;
    public final ImageButton btnGallery;
    public final ImageButton btnGrid;
    public final ImageButton btnHdr;
    public final ImageButton btnSwitchCamera;
    public final ImageButton btnSwitchToCaptureVideo;
    public final ImageButton btnTakePicture;
    public final ImageButton btnTimer;
    public final ImageButton btnTimer10;
    public final ImageButton btnTimer3;
    public final ImageButton btnTimerOff;
    /**
     * Typed as FrameLayout, so bind's cast accepts a FrameLayout or any subclass of it under this
     * id.
     */
    public final FrameLayout flExposure;
    /**
     * Like bottomControls and viewBg2, the four grid fields are stored uncast as View.
     */
    public final View gridHorizontal1;
    public final View gridHorizontal2;
    public final View gridVertical1;
    public final View gridVertical2;
    /**
     * A ConstraintLayout Group, a helper that applies visibility to the views it references as one
     * unit; this class does not set which ids it references.
     */
    public final Group groupGridLines;
    public final LinearLayout llFlashOptions;
    public final LinearLayout llTimerOptions;
    /**
     * Material Slider; its range and step are not set by this class, so they come from the layout
     * or from callers.
     */
    public final Slider sliderExposure;
    public final TextView tvCountDown;
    public final TextView tvSwitchBetweenCamera;
    public final TextView tvSwitchToCaptureVideo;
    public final View viewBg2;
    /**
     * CameraX PreviewView, a view that Preview frames can be rendered into; the binding only
     * exposes the reference.
     */
    public final PreviewView viewFinder;

    /**
     * Arguments must arrive in declaration order; since fifteen of them share the ImageButton
     * type, swapping two of them would still compile while storing each view in the other's field.
     */
    private FragmentCameraBinding(
            ConstraintLayout rootView,
            View bottomControls,
            ImageButton btnExposure,
            ImageButton btnFlash,
            ImageButton btnFlashAuto,
            ImageButton btnFlashOff,
            ImageButton btnFlashOn,
            ImageButton btnGallery,
            ImageButton btnGrid,
            ImageButton btnHdr,
            ImageButton btnSwitchCamera,
            ImageButton btnSwitchToCaptureVideo,
            ImageButton btnTakePicture,
            ImageButton btnTimer,
            ImageButton btnTimer10,
            ImageButton btnTimer3,
            ImageButton btnTimerOff,
            FrameLayout flExposure,
            View gridHorizontal1,
            View gridHorizontal2,
            View gridVertical1,
            View gridVertical2,
            Group groupGridLines,
            LinearLayout llFlashOptions,
            LinearLayout llTimerOptions,
            Slider sliderExposure,
            TextView tvCountDown,
            TextView tvSwitchBetweenCamera,
            TextView tvSwitchToCaptureVideo,
            View viewBg2,
            PreviewView viewFinder) {
        this.rootView = rootView;
        this.bottomControls = bottomControls;
        this.btnExposure = btnExposure;
        this.btnFlash = btnFlash;
        this.btnFlashAuto = btnFlashAuto;
        this.btnFlashOff = btnFlashOff;
        this.btnFlashOn = btnFlashOn;
        this.btnGallery = btnGallery;
        this.btnGrid = btnGrid;
        this.btnHdr = btnHdr;
        this.btnSwitchCamera = btnSwitchCamera;
        this.btnSwitchToCaptureVideo = btnSwitchToCaptureVideo;
        this.btnTakePicture = btnTakePicture;
        this.btnTimer = btnTimer;
        this.btnTimer10 = btnTimer10;
        this.btnTimer3 = btnTimer3;
        this.btnTimerOff = btnTimerOff;
        this.flExposure = flExposure;
        this.gridHorizontal1 = gridHorizontal1;
        this.gridHorizontal2 = gridHorizontal2;
        this.gridVertical1 = gridVertical1;
        this.gridVertical2 = gridVertical2;
        this.groupGridLines = groupGridLines;
        this.llFlashOptions = llFlashOptions;
        this.llTimerOptions = llTimerOptions;
        this.sliderExposure = sliderExposure;
        this.tvCountDown = tvCountDown;
        this.tvSwitchBetweenCamera = tvSwitchBetweenCamera;
        this.tvSwitchToCaptureVideo = tvSwitchToCaptureVideo;
        this.viewBg2 = viewBg2;
        this.viewFinder = viewFinder;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params for the root element's
     * layout attributes, and nothing is attached.
     */
    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCameraBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the inflater build matching layout params, while
        // the call still returns the inflated root rather than the parent, which is what bind must
        // receive.
        View root = inflater.inflate(R.layout.fragment_camera, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView, so that
        // combination requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCameraBinding bind(@NonNull View view) {
        // One reused variable: when a lookup fails it still holds the failing id, which the error
        // message then turns into a resource name.
        int viewId;

        // Lookups run top to bottom and the first missing id throws; for example, if only
        // btnFlashOn (sixth) and viewFinder (thirtieth) are absent, five lookups succeed, the
        // error names btnFlashOn and viewFinder is never looked up.
        viewId = R.id.bottom_controls;
        // findChildViewById searches the root's descendants and returns null when none has the id;
        // the check below turns that null into an exception.
        View bottomControls = ViewBindings.findChildViewById(view, viewId);
        if (bottomControls == null) {
            // getResourceName maps the numeric id back to its package:type/name form, so the
            // message names the view instead of showing a bare integer.
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        viewId = R.id.btnExposure;
        // The cast runs before the null check: a null result passes the cast unchanged, while a
        // non-null view of the wrong type throws ClassCastException here instead of reaching the
        // check.
        ImageButton btnExposure = (ImageButton) ViewBindings.findChildViewById(view, viewId);
        if (btnExposure == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        viewId = R.id.btnFlash;
        ImageButton btnFlash = (ImageButton) ViewBindings.findChildViewById(view, viewId);
        if (btnFlash == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        viewId = R.id.btnFlashAuto;
        ImageButton btnFlashAuto = (ImageButton) ViewBindings.findChildViewById(view, viewId);
        if (btnFlashAuto == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        viewId = R.id.btnFlashOff;
        ImageButton btnFlashOff = (ImageButton) ViewBindings.findChildViewById(view, viewId);
        if (btnFlashOff == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        viewId = R.id.btnFlashOn;
        ImageButton btnFlashOn = (ImageButton) ViewBindings.findChildViewById(view, viewId);
        if (btnFlashOn == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        viewId = R.id.btnGallery;
        ImageButton btnGallery = (ImageButton) ViewBindings.findChildViewById(view, viewId);
        if (btnGallery == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        viewId = R.id.btnGrid;
        ImageButton btnGrid = (ImageButton) ViewBindings.findChildViewById(view, viewId);
        if (btnGrid == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        viewId = R.id.btnHdr;
        ImageButton btnHdr = (ImageButton) ViewBindings.findChildViewById(view, viewId);
        if (btnHdr == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        viewId = R.id.btnSwitchCamera;
        ImageButton btnSwitchCamera = (ImageButton) ViewBindings.findChildViewById(view, viewId);
        if (btnSwitchCamera == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        viewId = R.id.btnSwitchToCaptureVideo;
        ImageButton btnSwitchToCaptureVideo = (ImageButton) ViewBindings.findChildViewById(view, viewId);
        if (btnSwitchToCaptureVideo == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        viewId = R.id.btnTakePicture;
        ImageButton btnTakePicture = (ImageButton) ViewBindings.findChildViewById(view, viewId);
        if (btnTakePicture == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        // btnTimer, btnTimer10 and btnTimer3 are separate ids, each with its own check, so
        // dropping any one of them from the layout fails bind even if the others are present.
        viewId = R.id.btnTimer;
        ImageButton btnTimer = (ImageButton) ViewBindings.findChildViewById(view, viewId);
        if (btnTimer == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        viewId = R.id.btnTimer10;
        ImageButton btnTimer10 = (ImageButton) ViewBindings.findChildViewById(view, viewId);
        if (btnTimer10 == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        viewId = R.id.btnTimer3;
        ImageButton btnTimer3 = (ImageButton) ViewBindings.findChildViewById(view, viewId);
        if (btnTimer3 == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        viewId = R.id.btnTimerOff;
        ImageButton btnTimerOff = (ImageButton) ViewBindings.findChildViewById(view, viewId);
        if (btnTimerOff == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        // Cast to FrameLayout; a layout that changes this container to another ViewGroup type
        // under the same id fails here, not in the null check.
        viewId = R.id.flExposure;
        FrameLayout flExposure = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
        if (flExposure == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        viewId = R.id.gridHorizontal1;
        // No cast, as with bottom_controls, so only the existence of the id below the root is
        // required.
        View gridHorizontal1 = ViewBindings.findChildViewById(view, viewId);
        if (gridHorizontal1 == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        viewId = R.id.gridHorizontal2;
        View gridHorizontal2 = ViewBindings.findChildViewById(view, viewId);
        if (gridHorizontal2 == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        viewId = R.id.gridVertical1;
        View gridVertical1 = ViewBindings.findChildViewById(view, viewId);
        if (gridVertical1 == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        viewId = R.id.gridVertical2;
        View gridVertical2 = ViewBindings.findChildViewById(view, viewId);
        if (gridVertical2 == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        viewId = R.id.groupGridLines;
        // Group is a View subclass, so it is found by id like any other child and must sit below
        // the bound root.
        Group groupGridLines = (Group) ViewBindings.findChildViewById(view, viewId);
        if (groupGridLines == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        viewId = R.id.llFlashOptions;
        LinearLayout llFlashOptions = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
        if (llFlashOptions == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        viewId = R.id.llTimerOptions;
        LinearLayout llTimerOptions = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
        if (llTimerOptions == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        viewId = R.id.sliderExposure;
        // Cast to the Material Slider; another slider widget under this id throws
        // ClassCastException.
        Slider sliderExposure = (Slider) ViewBindings.findChildViewById(view, viewId);
        if (sliderExposure == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        viewId = R.id.tvCountDown;
        // The three TextView lookups that follow use the same check, so a missing label fails bind
        // as surely as a missing button.
        TextView tvCountDown = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (tvCountDown == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        viewId = R.id.tvSwitchBetweenCamera;
        TextView tvSwitchBetweenCamera = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (tvSwitchBetweenCamera == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        viewId = R.id.tvSwitchToCaptureVideo;
        TextView tvSwitchToCaptureVideo = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (tvSwitchToCaptureVideo == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        viewId = R.id.viewBg2;
        // Stored as View like the grid lines; its type in the layout is not constrained.
        View viewBg2 = ViewBindings.findChildViewById(view, viewId);
        if (viewBg2 == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        viewId = R.id.viewFinder;
        // Final lookup; getting past its check means all thirty ids resolved to non-null views.
        PreviewView viewFinder = (PreviewView) ViewBindings.findChildViewById(view, viewId);
        if (viewFinder == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        // The root itself is cast rather than looked up, so the layout's top element must be a
        // ConstraintLayout; arguments follow the constructor's parameter order exactly.
        return new FragmentCameraBinding(
                (ConstraintLayout) view,
                bottomControls,
                btnExposure,
                btnFlash,
                btnFlashAuto,
                btnFlashOff,
                btnFlashOn,
                btnGallery,
                btnGrid,
                btnHdr,
                btnSwitchCamera,
                btnSwitchToCaptureVideo,
                btnTakePicture,
                btnTimer,
                btnTimer10,
                btnTimer3,
                btnTimerOff,
                flExposure,
                gridHorizontal1,
                gridHorizontal2,
                gridVertical1,
                gridVertical2,
                groupGridLines,
                llFlashOptions,
                llTimerOptions,
                sliderExposure,
                tvCountDown,
                tvSwitchBetweenCamera,
                tvSwitchToCaptureVideo,
                viewBg2,
                viewFinder);
    }
}
