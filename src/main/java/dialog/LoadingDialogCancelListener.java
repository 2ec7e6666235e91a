package dialog;

import android.view.View;

import com.soldenor.resizevideo.converter.presentation.ui.activities.CompressVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ConvertVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ResizeVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.TrimVideoActivity;

import ffmpeg.ConversionSession;

/**
 * Cancel button of the editors' loading dialog: cancels the running FFmpeg session of the host
 * (kind 2 compress, 3 convert, 5 resize, 6 trim). The session's completion then closes the dialog
 * and shows the cancelled message.
 */
public final class LoadingDialogCancelListener implements View.OnClickListener {
    public final int kind;
    public final Object host;

    public LoadingDialogCancelListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        ConversionSession session;
        switch (kind) {
            case 2:
                session = ((CompressVideoActivity) host).task;
                break;
            case 3:
                session = ((ConvertVideoActivity) host).conversionTask;
                break;
            case 5:
                session = ((ResizeVideoActivity) host).conversionSession;
                break;
            default:
                session = ((TrimVideoActivity) host).conversionSession;
                break;
        }
        if (session != null) {
            session.cancel();
        }
    }
}
