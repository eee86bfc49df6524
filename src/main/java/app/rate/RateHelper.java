/*
 * Entry points that show RateDialog only when AppUtils.canShowRateDialog allows it and the
 * Show_rate preference is still false. showRateDialog finishes the Activity in every case where no
 * dialog appears, including any exception. showRateDialogWithResult calls the listener in those
 * cases instead and leaves the Activity open. When the dialog does appear, the caller's flow
 * continues from the dialog's own buttons.
 */
package app.rate;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

import com.jm.entertainment.pranksound.R;

/**
 * Class hỗ trợ đưa ra dialog đánh giá, feedback
 */
public class RateHelper {

    public static void showRateDialog(final Context mContext) {
        try {
            if (AppUtils.canShowRateDialog(mContext)) {
                boolean active = PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("Show_rate", false);
                if (!active) {
                    RateDialog dialog = new RateDialog(mContext, mContext.getString(R.string.email_feedback), mContext.getString(R.string.app_name));
                    // The window animation is set before show, so the dialog opens with the
                    // DialogTheme style's animations.
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
                    dialog.show();
                } else {
                    ((Activity) mContext).finish();
                }
            } else {
                ((Activity) mContext).finish();
            }
        } catch (Exception e) {
            // Any exception from the checks, or from building and showing the dialog, ends the
            // same way as a skipped dialog.
            e.printStackTrace();
            ((Activity) mContext).finish();
        }
    }

    public static void showRateDialogWithResult(final Context mContext, OnResultListener mOnResult) {
        try {
            if (AppUtils.canShowRateDialog(mContext)) {
                boolean active = PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("Show_rate", false);
                if (!active) {
                    RateDialog dialog = new RateDialog(mContext, mContext.getString(R.string.email_feedback), mContext.getString(R.string.app_name), mOnResult);
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
                    dialog.show();
                } else {
                    if (mOnResult != null) {
                        mOnResult.onResult();
                    }
                }
            } else {
                if (mOnResult != null) {
                    mOnResult.onResult();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mOnResult != null) {
                mOnResult.onResult();
            }
        }
    }

    /**
     * RateDialog calls onResult only from its feedback alert's buttons; the helper calls it
     * directly when the dialog is skipped or fails.
     */
    public interface OnResultListener {
        void onResult();
    }
}
