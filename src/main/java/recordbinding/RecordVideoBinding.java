/*
 * Holds the record screen's views in final fields, each set once by the constructor in parameter
 * order; no lookup or null check happens here.
 */
package recordbinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdContainer;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding for the record screen (layout 2131558438).
 */
public final class RecordVideoBinding {
    public final ConstraintLayout root;
    public final ImageView closeButton;
    public final LinearLayout recordControls;
    public final PreviewView previewView;
    public final ImageView switchCameraButton;
    public final ImageView recordButton;
    public final ImageView flashButton;
    public final AdContainer adContainer;
    /**
     * RecordTimerRunnable writes into this card's first child, cast to TextView, and EventConsumer
     * hides the card on Finalize.
     */
    public final MaterialCardView recordingCard;

    /**
     * Five ImageView parameters share a type, so swapping two of them compiles and silently
     * rewires the buttons.
     */
    public RecordVideoBinding(ConstraintLayout root, ImageView closeButton, LinearLayout recordControls, PreviewView previewView, ImageView switchCameraButton, ImageView recordButton, ImageView flashButton, AdContainer adContainer, MaterialCardView recordingCard) {
        this.root = root;
        this.closeButton = closeButton;
        this.recordControls = recordControls;
        this.previewView = previewView;
        this.switchCameraButton = switchCameraButton;
        this.recordButton = recordButton;
        this.flashButton = flashButton;
        this.adContainer = adContainer;
        this.recordingCard = recordingCard;
    }
}
