/*
 * Binds the views of the fragment_record_audio layout to typed fields: five image buttons, two
 * LinearLayout frames for normal and freehand recording, and two text views. inflate builds the
 * view tree and passes its root to bind. bind looks each child up by id in a fixed order and fails
 * on the first one that is absent. The root is stored twice, as rootView_ returned by getRoot and
 * as the public rootView field; both are set from the same cast root, so they refer to the same
 * object.
 */
package com.belleren.record_audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belleren.record_audio.R;

public final class FragmentRecordAudioBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AppCompatImageButton btnDeleteAudioFile;

  @NonNull
  public final AppCompatImageButton btnFreeRecord;

  @NonNull
  public final AppCompatImageButton btnRecord;

  @NonNull
  public final AppCompatImageButton btnSendAudioFile;

  @NonNull
  public final AppCompatImageButton btnStopRecord;

  @NonNull
  public final LinearLayout frameFreehandRecord;

  @NonNull
  public final LinearLayout frameNormalRecord;

  /**
   * Not looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvElapsedTime;

  @NonNull
  public final TextView tvHint;

  private FragmentRecordAudioBinding(@NonNull LinearLayout rootView_,
      @NonNull AppCompatImageButton btnDeleteAudioFile,
      @NonNull AppCompatImageButton btnFreeRecord, @NonNull AppCompatImageButton btnRecord,
      @NonNull AppCompatImageButton btnSendAudioFile, @NonNull AppCompatImageButton btnStopRecord,
      @NonNull LinearLayout frameFreehandRecord, @NonNull LinearLayout frameNormalRecord,
      @NonNull LinearLayout rootView, @NonNull TextView tvElapsedTime, @NonNull TextView tvHint) {
    this.rootView_ = rootView_;
    this.btnDeleteAudioFile = btnDeleteAudioFile;
    this.btnFreeRecord = btnFreeRecord;
    this.btnRecord = btnRecord;
    this.btnSendAudioFile = btnSendAudioFile;
    this.btnStopRecord = btnStopRecord;
    this.frameFreehandRecord = frameFreehandRecord;
    this.frameNormalRecord = frameNormalRecord;
    this.rootView = rootView;
    this.tvElapsedTime = tvElapsedTime;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true the view is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_record_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordAudioBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each lookup writes its id before searching, so a break leaves id on the first view not
    // found, and the lookups after it are not tried. For example, with btn_record missing, the two
    // earlier buttons are found, id becomes R.id.btn_record, and the exception names btn_record
    // even if later views are also absent.
    missingId: {
      id = R.id.btn_delete_audio_file;
      AppCompatImageButton btnDeleteAudioFile = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAudioFile == null) {
        break missingId;
      }

      id = R.id.btn_free_record;
      AppCompatImageButton btnFreeRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeRecord == null) {
        break missingId;
      }

      id = R.id.btn_record;
      AppCompatImageButton btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_send_audio_file;
      AppCompatImageButton btnSendAudioFile = ViewBindings.findChildViewById(rootView, id);
      if (btnSendAudioFile == null) {
        break missingId;
      }

      id = R.id.btn_stop_record;
      AppCompatImageButton btnStopRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnStopRecord == null) {
        break missingId;
      }

      id = R.id.frame_freehand_record;
      LinearLayout frameFreehandRecord = ViewBindings.findChildViewById(rootView, id);
      if (frameFreehandRecord == null) {
        break missingId;
      }

      id = R.id.frame_normal_record;
      LinearLayout frameNormalRecord = ViewBindings.findChildViewById(rootView, id);
      if (frameNormalRecord == null) {
        break missingId;
      }

      // The root is cast here, before the text-view lookups, and reused for the rootView field. A
      // root that is not a LinearLayout fails with a ClassCastException rather than the
      // missing-view exception.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_elapsed_time;
      TextView tvElapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvElapsedTime == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root goes in as both rootView_ and
      // rootView.
      return new FragmentRecordAudioBinding((LinearLayout) rootView, btnDeleteAudioFile,
          btnFreeRecord, btnRecord, btnSendAudioFile, btnStopRecord, frameFreehandRecord,
          frameNormalRecord, rootLayout, tvElapsedTime, tvHint);
    }
    // Converts the missing id to its full resource name, which is thrown in a NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
