/*
 * Dialog that collects a one-to-five star rating and then either sends a high rating on to the
 * store or closes. Tapping a star stores the chosen value in rating and reveals the rate button.
 * The rate button then acts in two stages, using its own label as the state: a first press with
 * rating 4 or 5 turns the dialog into a thank-you screen, and a press while the label reads
 * go_to_google_play opens the store. The store path and the 1-to-3 path write Show_rate as true to
 * the default shared preferences, which RateHelper reads to skip the dialog. The context must be
 * an Activity, since several paths cast it to finish it.
 */
package app.rate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jm.entertainment.pranksound.R;

import util.image.ImageLoader;

/**
 * Dialog đánh giá thông qua app Google play Stroe
 */
public class RateDialog extends Dialog {

    public Context context;
    /**
     * Zero means no star has been tapped yet; each star listener sets it to a value from 1 to 5.
     */
    public int rating = 0;
    public String email, emailTitle;
    /**
     * Null when built with the three-argument constructor; the feedback alert then finishes the
     * Activity instead of reporting back.
     */
    public RateHelper.OnResultListener callback;

    public RateDialog(Context context, String email, String emailTitle) {
        super(context);
        this.context = context;
        this.email = email;
        this.emailTitle = emailTitle;
    }

    public RateDialog(Context context, String email, String emailTitle, RateHelper.OnResultListener mOnResult) {
        super(context);
        this.context = context;
        this.email = email;
        this.emailTitle = emailTitle;
        this.callback = mOnResult;
    }

    /**
     * Shows an alert that neither back nor an outside touch can close. OK passes email and
     * emailTitle to AppUtils.sendFeedbackEmail. Both buttons then report through callback when one
     * is set, or finish the Activity otherwise.
     */
    private void showFeedbackDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogTheme);
        builder.setTitle(context.getString(R.string.title_dialog_feed_back));
        builder.setMessage(context.getString(R.string.message_dialog_feed_back));
        builder.setPositiveButton(context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppUtils.sendFeedbackEmail(context, email, emailTitle);
                if (callback != null) {
                    callback.onResult();
                } else {
                    ((Activity) context).finish();
                }
            }
        });
        builder.setNegativeButton(context.getString(R.string.exit_app), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callback != null) {
                    callback.onResult();
                } else {
                    ((Activity) context).finish();
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since Android rejects window features once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets only the layout's own drawing show around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_rate_app);
        // Back closes the dialog without writing Show_rate, so RateHelper may show it again later.
        setCancelable(true);
        AppCompatImageView iconFell = findViewById(R.id.icon_fell);
        ConstraintLayout layout = findViewById(R.id.constraint_rate);
        TextView titleText = findViewById(R.id.text_title_rate);
        TextView contentText = findViewById(R.id.text_content_rate);

        AppCompatImageView rate1Image = findViewById(R.id.img_rate1);
        AppCompatImageView rate2Image = findViewById(R.id.img_rate2);
        AppCompatImageView rate3Image = findViewById(R.id.img_rate3);
        AppCompatImageView rate4Image = findViewById(R.id.img_rate4);
        AppCompatImageView rate5Image = findViewById(R.id.img_rate5);

        TextView cancelButton = findViewById(R.id.btn_cancel);
        TextView rateButton = findViewById(R.id.btn_rate);

        // Each star listener paints stars 1 to n with rate_yellow and the rest with rate_default,
        // so tapping star 2 after star 5 turns stars 3 to 5 back. The face icon is icon_sad for 1
        // to 3, icon_smile for 4 and icon_happy for 5.
        rate1Image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ImageLoader.loadImage(context, R.drawable.rate_yellow, rate1Image);
                ImageLoader.loadImage(context, R.drawable.rate_default, rate2Image);
                ImageLoader.loadImage(context, R.drawable.rate_default, rate3Image);
                ImageLoader.loadImage(context, R.drawable.rate_default, rate4Image);
                ImageLoader.loadImage(context, R.drawable.rate_default, rate5Image);
                ImageLoader.loadImage(context, R.drawable.icon_sad, iconFell);
                rateButton.setVisibility(View.VISIBLE);
                // The value set here decides the rate button's branch: 4 and 5 lead to the store
                // stage, while 1 to 3 close at once.
                rating = 1;
            }
        });

        rate2Image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ImageLoader.loadImage(context, R.drawable.rate_yellow, rate1Image);
                ImageLoader.loadImage(context, R.drawable.rate_yellow, rate2Image);
                ImageLoader.loadImage(context, R.drawable.rate_default, rate3Image);
                ImageLoader.loadImage(context, R.drawable.rate_default, rate4Image);
                ImageLoader.loadImage(context, R.drawable.rate_default, rate5Image);
                ImageLoader.loadImage(context, R.drawable.icon_sad, iconFell);
                rateButton.setVisibility(View.VISIBLE);
                rating = 2;
            }
        });
        rate3Image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ImageLoader.loadImage(context, R.drawable.rate_yellow, rate1Image);
                ImageLoader.loadImage(context, R.drawable.rate_yellow, rate2Image);
                ImageLoader.loadImage(context, R.drawable.rate_yellow, rate3Image);
                ImageLoader.loadImage(context, R.drawable.rate_default, rate4Image);
                ImageLoader.loadImage(context, R.drawable.rate_default, rate5Image);
                ImageLoader.loadImage(context, R.drawable.icon_sad, iconFell);
                rateButton.setVisibility(View.VISIBLE);
                rating = 3;
            }
        });
        rate4Image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ImageLoader.loadImage(context, R.drawable.rate_yellow, rate1Image);
                ImageLoader.loadImage(context, R.drawable.rate_yellow, rate2Image);
                ImageLoader.loadImage(context, R.drawable.rate_yellow, rate3Image);
                ImageLoader.loadImage(context, R.drawable.rate_yellow, rate4Image);
                ImageLoader.loadImage(context, R.drawable.rate_default, rate5Image);
                ImageLoader.loadImage(context, R.drawable.icon_smile, iconFell);
                rateButton.setVisibility(View.VISIBLE);
                rating = 4;
            }
        });

        rate5Image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ImageLoader.loadImage(context, R.drawable.rate_yellow, rate1Image);
                ImageLoader.loadImage(context, R.drawable.rate_yellow, rate2Image);
                ImageLoader.loadImage(context, R.drawable.rate_yellow, rate3Image);
                ImageLoader.loadImage(context, R.drawable.rate_yellow, rate4Image);
                ImageLoader.loadImage(context, R.drawable.rate_yellow, rate5Image);
                ImageLoader.loadImage(context, R.drawable.icon_happy, iconFell);
                rateButton.setVisibility(View.VISIBLE);
                rating = 5;
            }
        });
        // Cancel closes the dialog and the host Activity without writing Show_rate, and it does
        // not call callback.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ((Activity) context).finish();
            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The label is the only stage marker: it equals go_to_google_play only after the
                // high-rating branch below has set it, so the first press never reaches the store.
                if (rateButton.getText().equals(context.getResources().getString(R.string.go_to_google_play))) {
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                    editor.putBoolean("Show_rate", true);
                    // commit writes synchronously, so the flag is stored before the store is
                    // opened and the dialog is dismissed.
                    editor.commit();
                    AppUtils.openGooglePlay(context);
                    dismiss();
                } else {
                    // Example: rating 5 swaps in the heart icon and the thank-you title, relabels
                    // the button, shows the content text and hides cancel. The dialog stays open
                    // for a second press.
                    if (rating >= 4) {
                        ImageLoader.loadImage(context, R.drawable.icon_heart, iconFell);
                        titleText.setText(context.getResources().getString(R.string.tks_to_rate));
                        rateButton.setText(context.getResources().getString(R.string.go_to_google_play));
                        contentText.setVisibility(View.VISIBLE);
                        cancelButton.setVisibility(View.GONE);
                    } else {
                        // Ratings 1 to 3 record Show_rate and close without opening the store;
                        // rating 0 closes without recording anything.
                        if (rating != 0) {
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                            editor.putBoolean("Show_rate", true);
                            editor.commit();
                            dismiss();
                        } else {
                            dismiss();
                        }
                    }
                }
            }
        });

    }
}
