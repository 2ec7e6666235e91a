/*
 * Handles clicks on the record screen, choosing its action by the mode given at construction. Mode
 * 0 shows the exit ad, 1 swaps between the back and front camera and restarts it, 2 starts or
 * stops a recording, and any other value toggles the torch. Starting a recording builds MediaStore
 * output options, decides whether audio is enabled, and moves the recorder into the
 * pending-recording state under its lock. The resulting handle is kept on the activity for a later
 * stop. All state lives in activity fields such as cameraSelector, videoCapture, recording,
 * isTorchOn, cameraControl and bindingRecordVideo.
 */
package app.callbacks;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import recordbinding.RecordVideoBinding;

import kotlin.jvm.internal.Intrinsics;

import com.soldenor.resizevideo.converter.presentation.ui.activities.RecordVideoActivity;

import androidx.core.content.ContextCompat;
import androidx.core.util.Preconditions;
import androidx.camera.core.impl.utils.ContextUtil;
import control.CameraControl;
import listeners.EventConsumer;
import androidx.camera.core.Logger;
import androidx.camera.core.CameraSelector;
import video.MediaSettings;
import video.MediaStoreData;
import video.MediaStoreOptions;
import video.Recorder;
import video.RecorderState;
import video.RecorderTask;
import video.Recording;
import video.RecordingHandle;
import video.VideoCapture;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Holds one mode and one activity per instance. The same class serves several buttons, each built
 * with its own mode.
 */
public final class RecordVideoClickListener implements View.OnClickListener {
    public final int mode;
    public final RecordVideoActivity activity;

    public RecordVideoClickListener(RecordVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.showExitAd();
                return;
            case 1:
                RecordVideoActivity recordVideoActivity = this.activity;
                // Only the default back camera switches to the front one. Any other selector,
                // front or otherwise, switches to the back camera. Intrinsics.areEqual compares
                // with equals and tolerates a null current selector.
                CameraSelector currentSelector = recordVideoActivity.cameraSelector;
                CameraSelector newSelector = CameraSelector.DEFAULT_BACK_CAMERA;
                if (Intrinsics.areEqual(currentSelector, newSelector)) {
                    newSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
                    Intrinsics.checkNotNull(newSelector);
                } else {
                    Intrinsics.checkNotNull(newSelector);
                }
                // The new selector is written to the activity before startCamera runs.
                recordVideoActivity.cameraSelector = newSelector;
                recordVideoActivity.startCamera();
                return;
            case 2:
                RecordVideoActivity recordVideoActivity2 = this.activity;
                // When isRecording is false, a new recording is started here; when it is true, the
                // stored handle is closed instead.
                if (!recordVideoActivity2.isRecording) {
                    // A fixed US locale keeps the timestamp in ASCII digits on any device, giving
                    // display names of the form VID_yyyyMMdd_HHmmss.
                    String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Long.valueOf(System.currentTimeMillis()));
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", "VID_".concat(format));
                    contentValues.put("mime_type", "video/mp4");
                    // The file goes to Movies/CameraX-Video in shared storage with MIME type
                    // video/mp4, inside the external video collection chosen just below.
                    contentValues.put("relative_path", "Movies/CameraX-Video");
                    ContentResolver contentResolver = recordVideoActivity2.getContentResolver();
                    Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    Preconditions.checkNotNull(contentResolver, "Content resolver can't be null.");
                    Preconditions.checkNotNull(uri, "Collection Uri can't be null.");
                    // This checks the class-wide default content values, not the contentValues
                    // built above; those travel inside MediaStoreData.
                    if (MediaStoreOptions.defaultContentValues == null) {
                        throw new NullPointerException("Null contentValues");
                    }
                    MediaStoreOptions outputOptions = new MediaStoreOptions(new MediaStoreData(0L, 0L, contentResolver, uri, contentValues));
                    VideoCapture videoCapture = recordVideoActivity2.videoCapture;
                    if (videoCapture == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoCapture");
                        throw null;
                    }
                    // The capture's output is cast to Recorder. Any other output type fails here
                    // with ClassCastException.
                    Recorder recorder = (Recorder) videoCapture.getOutput();
                    Context context = ContextUtil.getApplicationContext(recordVideoActivity2);
                    // Audio is enabled only when the activity holds RECORD_AUDIO. Without it, the
                    // recording proceeds with audio off instead of failing.
                    boolean audioEnabled;
                    if (ContextCompat.checkSelfPermission(recordVideoActivity2, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                        // This second check uses the context from ContextUtil, and a denial there
                        // throws SecurityException even though the activity check passed.
                        if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_DENIED) {
                            throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
                        }
                        // With the permission granted, the recorder's current media settings must
                        // report a non-zero audio channel count. Otherwise checkState throws
                        // IllegalStateException and no recording starts.
                        Preconditions.checkState(((MediaSettings) Recorder.currentValue(recorder.mediaSpecSource)).audio.channelCount != 0,
                                "The Recorder this recording is associated to doesn't support audio.");
                        audioEnabled = true;
                    } else {
                        audioEnabled = false;
                    }
                    // Recording events reach an EventConsumer bound to the activity, delivered on
                    // the main thread.
                    Executor executor = ContextCompat.getMainExecutor(recordVideoActivity2);
                    EventConsumer listener = new EventConsumer(recordVideoActivity2);
                    Preconditions.checkNotNull(executor, "Listener Executor can't be null.");
                    long recordingId;
                    int errorCode;
                    Recording existingRecording;
                    IOException error = null;
                    // The id increment and the state check and transition happen together under
                    // recorder.lock, relative to any other code holding the same lock.
                    synchronized (recorder.lock) {
                        // Every start attempt takes the next id, even one that later fails. For
                        // example, a counter of 4 yields id 5 and leaves the counter at 5.
                        recordingId = recorder.recordingCounter + 1L;
                        recorder.recordingCounter = recordingId;
                        // The switch uses the state's ordinal. Ordinals 0, 3, 6, 7 and 8 can
                        // accept a new pending recording, 1 and 2 already hold a pending one, and
                        // 4 and 5 hold an active one. Any other ordinal leaves no existing
                        // recording and error code 0.
                        switch (recorder.state.ordinal()) {
                            case 0:
                            case 3:
                            case 6:
                            case 7:
                            case 8:
                                RecorderState currentState = recorder.state;
                                // Only in IDLING must both the active and pending slots be empty,
                                // otherwise checkState throws.
                                if (currentState == RecorderState.IDLING) {
                                    Preconditions.checkState(recorder.activeRecording == null && recorder.pendingRecording == null,
                                            "Expected recorder to be idle but a recording is either pending or in progress.");
                                }
                                try {
                                    // prepare() does not declare the IOException it can throw
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    // prepare runs before the recording is stored as pending, so a
                                    // failure in prepare leaves pendingRecording unchanged.
                                    Recording pendingRecording = new Recording(outputOptions, executor, listener, audioEnabled, recordingId);
                                    pendingRecording.prepare(context);
                                    recorder.pendingRecording = pendingRecording;
                                    RecorderState previousState = recorder.state;
                                    // From IDLING, recorder task 0 is queued on the sequential
                                    // executor, and from ERROR, task 1. Any other accepting state
                                    // only switches to PENDING_RECORDING without queuing a task.
                                    if (previousState == RecorderState.IDLING) {
                                        recorder.setState(RecorderState.PENDING_RECORDING);
                                        recorder.sequentialExecutor.execute(new RecorderTask(recorder, 0));
                                    } else if (previousState == RecorderState.ERROR) {
                                        recorder.setState(RecorderState.PENDING_RECORDING);
                                        recorder.sequentialExecutor.execute(new RecorderTask(recorder, 1));
                                    } else {
                                        recorder.setState(RecorderState.PENDING_RECORDING);
                                    }
                                    errorCode = 0;
                                    existingRecording = null;
                                } catch (IOException e) {
                                    // This records error code 5 and the exception. Below, a
                                    // non-zero code leads to failRecording instead of a thrown
                                    // exception.
                                    errorCode = 5;
                                    error = e;
                                    existingRecording = null;
                                }
                                break;
                            case 1:
                            case 2:
                                // A pending state must have a pending recording. requireNonNull
                                // throws NullPointerException if it is missing.
                                existingRecording = recorder.pendingRecording;
                                Objects.requireNonNull(existingRecording);
                                errorCode = 0;
                                break;
                            case 4:
                            case 5:
                                existingRecording = recorder.activeRecording;
                                errorCode = 0;
                                break;
                            default:
                                existingRecording = null;
                                errorCode = 0;
                                break;
                        }
                    }
                    // An existing pending or active recording makes this start throw
                    // IllegalStateException, after the counter has already advanced.
                    if (existingRecording != null) {
                        throw new IllegalStateException("A recording is already in progress. Previous recordings must be stopped before a new recording can be started.");
                    }
                    RecordingHandle recordingHandle;
                    // On a prepare failure, a new Recording with the same id is passed to
                    // failRecording, and the handle is built with its last flag true. On success
                    // the flag is false.
                    if (errorCode != 0) {
                        Logger.w("Recorder", "Recording was started when the Recorder had encountered error ".concat(String.valueOf(error)));
                        recorder.failRecording(new Recording(outputOptions, executor, listener, audioEnabled, recordingId), errorCode);
                        recordingHandle = new RecordingHandle(recorder, recordingId, outputOptions, true);
                    } else {
                        recordingHandle = new RecordingHandle(recorder, recordingId, outputOptions, false);
                    }
                    // The handle is kept in recording so the next click in this mode can
                    // close it.
                    recordVideoActivity2.recording = recordingHandle;
                    RecordVideoBinding binding = recordVideoActivity2.bindingRecordVideo;
                    // setVisibility(VISIBLE) makes the recording indicator card visible; a missing
                    // binding throws instead.
                    if (binding != null) {
                        binding.recordingCard.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRecordVideo");
                        throw null;
                    }
                } else {
                    // If no handle is stored, the click does nothing.
                    RecordingHandle currentRecording = recordVideoActivity2.recording;
                    if (currentRecording != null) {
                        currentRecording.close();
                        return;
                    }
                    return;
                }
            default:
                RecordVideoActivity recordVideoActivity3 = this.activity;
                // The torch state is kept in isTorchOn, and the new value drives both
                // enableTorch and the icon choice.
                boolean torchEnabled = !recordVideoActivity3.isTorchOn;
                recordVideoActivity3.isTorchOn = torchEnabled;
                // isTorchOn is flipped before cameraControl is checked. If cameraControl is null,
                // the throw leaves the flag flipped while the torch and the icon stay as they
                // were.
                CameraControl cameraControl = recordVideoActivity3.cameraControl;
                if (cameraControl != null) {
                    cameraControl.enableTorch(torchEnabled);
                    RecordVideoBinding binding2 = recordVideoActivity3.bindingRecordVideo;
                    if (binding2 != null) {
                        // The icon is chosen from the just-written isTorchOn, picking one of two
                        // drawable resources.
                        binding2.flashButton.setImageResource(recordVideoActivity3.isTorchOn ? 2131231025 : 2131231026);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingRecordVideo");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraControl");
                    throw null;
                }
        }
    }
}
