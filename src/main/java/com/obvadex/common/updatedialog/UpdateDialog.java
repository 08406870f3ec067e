/*
 * Views exist only after onCreate: data from setUpdateData set earlier is shown by onCreate's
 * showProgress, while setButtonsVisible before then does nothing. Clicks go to one listener, if
 * set. A property callback on the ApplyUpdataBean reposts showProgress to the progress bar's
 * thread, and dismiss removes it.
 */
package com.obvadex.common.updatedialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Observable;

import com.obvadex.common.R;
import com.obvadex.common.contract.ApplyUpdataBean;

/**
 * The new version's notes with two buttons, update and later (no later when the update is
 * forced, and then the dialog can't be cancelled either). Once given the update being downloaded
 * it shows that download's progress.
 */
public class UpdateDialog extends Dialog {

    public String upgradeInfo;
    /** The server's force_upgrade value. */
    public int force;
    /**
     * forced hides the later button and makes the dialog uncancelable; force is only stored.
     */
    public boolean forced;

    public OnClickBottomListener onClickBottomListener;
    public ApplyUpdataBean updateData;

    public View buttons;
    public ProgressBar progressBar;
    public TextView progressText;

    /** The download may report from any thread: the views are updated on theirs. */
    private final Observable.OnPropertyChangedCallback progressCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Any property change refreshes the progress; the null check skips changes that arrive
            // before onCreate found the views.
            if (progressBar != null) {
                progressBar.post(UpdateDialog.this::showProgress);
            }
        }
    };

    public UpdateDialog(Activity activity, String upgradeInfo, int force, boolean forced) {
        super(activity);
        this.upgradeInfo = upgradeInfo;
        this.force = force;
        this.forced = forced;
        // The back key cancels only an optional update; an outside touch never cancels.
        setCancelable(!forced);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_update_dialog);
        if (getWindow() != null) {
            // Transparent, so only the layout's own background shows.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        TextView info = findViewById(R.id.update_info);
        info.setText(upgradeInfo);
        buttons = findViewById(R.id.update_buttons);
        progressBar = findViewById(R.id.update_progress);
        progressText = findViewById(R.id.update_progress_text);
        View negative = findViewById(R.id.update_negative);
        // GONE rather than INVISIBLE, so the hidden button takes no room.
        negative.setVisibility(forced ? View.GONE : View.VISIBLE);
        negative.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onNegtiveClick();
            }
        });
        findViewById(R.id.update_positive).setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onPositiveClick();
            }
        });
        // Catches up on data set before creation; with none it returns, leaving the progress views
        // as the layout has them.
        showProgress();
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
    }

    /**
     * The update being downloaded: its progress (0 to 100) shows from now on.
     */
    public void setUpdateData(ApplyUpdataBean updateData) {
        // Unregistering from the old bean first stops a replaced download from still updating this
        // dialog.
        if (this.updateData != null) {
            this.updateData.removeOnPropertyChangedCallback(progressCallback);
        }
        this.updateData = updateData;
        if (updateData != null) {
            updateData.addOnPropertyChangedCallback(progressCallback);
        }
        showProgress();
    }

    public void setButtonsVisible(boolean visible) {
        if (buttons != null) {
            buttons.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void showProgress() {
        if (progressBar == null || updateData == null) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        progressText.setVisibility(View.VISIBLE);
        progressBar.setProgress(updateData.getProgress());
        // For example, progress 42 sets the bar to 42 and puts 42 into the main_update_progress
        // text.
        progressText.setText(getContext().getString(R.string.main_update_progress, updateData.getProgress()));
    }

    @Override
    public void dismiss() {
        // Removing the callback keeps the bean from holding this dialog and posting to its views
        // after it closes.
        if (updateData != null) {
            updateData.removeOnPropertyChangedCallback(progressCallback);
        }
        super.dismiss();
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
