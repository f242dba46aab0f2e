package app.share;

import android.view.View;

import support.LedScrollerLog;

import com.bririren.jaltelor.dialog.FontChooseDialog;

/**
 * On any click it only reads FontChooseDialog.Companion into a local and does nothing with the
 * clicked view.
 */
public final class FontChooseClickListener implements View.OnClickListener {

    @Override
    public void onClick(View itemView) {
        LedScrollerLog logger = FontChooseDialog.Companion;
    }

}
