package app.rate;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Helpers of the rate flow: when a dialog may show, the feedback e-mail and the store page.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * A dialog can be shown only on an Activity that is not finishing.
     */
    public static boolean canShowRateDialog(Context context) {
        return context instanceof Activity && !((Activity) context).isFinishing();
    }

    public static void sendFeedbackEmail(Context context, String email, String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    public static void openGooglePlay(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
    }
}
