/*
 * Binds the views of the fragment_play_audio layout, whose root is a LinearLayout, to typed
 * fields. inflate creates the view tree and passes its root to bind. bind looks up the loading
 * indicator, the playing animation and three text views by id, and builds the binding only when
 * all five exist. getRoot returns the inflated root so it can serve as the fragment's view.
 */
package com.belleren.record_audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.belleren.record_audio.R;

public final class FragmentPlayAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar loadingIndicator;

  @NonNull
  public final SpinKitView soundPlayingIndicator;

  @NonNull
  public final TextView tvElapsedTime;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvUrl;

  private FragmentPlayAudioBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLoadingProgressBar loadingIndicator,
      @NonNull SpinKitView soundPlayingIndicator, @NonNull TextView tvElapsedTime,
      @NonNull TextView tvError, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.soundPlayingIndicator = soundPlayingIndicator;
    this.tvElapsedTime = tvElapsedTime;
    this.tvError = tvError;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below, so passing
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_play_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayAudioBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The labeled block lets a failed lookup jump straight to the error code and skip the
    // remaining lookups, leaving id on the missing resource. For example, if tv_error is absent,
    // the first three lookups succeed, id becomes R.id.tv_error, and the exception names tv_error.
    missingId: {
      id = R.id.loading_indicator;
      ContentLoadingProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.sound_playing_indicator;
      SpinKitView soundPlayingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (soundPlayingIndicator == null) {
        break missingId;
      }

      id = R.id.tv_elapsed_time;
      TextView tvElapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvElapsedTime == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast expects the layout root to be a
      // LinearLayout.
      return new FragmentPlayAudioBinding((LinearLayout) rootView, loadingIndicator,
          soundPlayingIndicator, tvElapsedTime, tvError, tvUrl);
    }
    // Turns the missing id into its full resource name so the message points at the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
