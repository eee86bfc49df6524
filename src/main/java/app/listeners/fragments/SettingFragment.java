/*
 * Settings screen with three rows, each wired to one action: opening LanguageActivity, opening
 * this app's store page, or sharing a store link as plain text. onCreateView inflates the layout
 * and hands it to initViews, which looks up the rows and attaches the click lambdas. No row
 * responds until the view exists.
 */
package app.listeners.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jm.entertainment.pranksound.R;
import com.jm.pranksound.screen.ui.LanguageActivity;

public class SettingFragment extends Fragment {
    public LinearLayout languageLayout;
    public LinearLayout rateLayout;
    public LinearLayout shareLayout;

    private void initViews(View view) {
        // These ids must exist in fragment_setting. Otherwise findViewById returns null and the
        // setOnClickListener calls below throw.
        this.languageLayout = view.findViewById(R.id.ln_language);
        this.rateLayout = view.findViewById(R.id.ln_rateApp);
        this.shareLayout = view.findViewById(R.id.ln_shareApp);
        this.languageLayout.setOnClickListener(clicked -> openLanguage(clicked));
        this.rateLayout.setOnClickListener(clicked -> rateApp(clicked));
        this.shareLayout.setOnClickListener(clicked -> shareApp(clicked));
    }

    private void openLanguage(View view) {
        Intent intent = new Intent(getActivity(), LanguageActivity.class);
        intent.putExtra("load_native", true);
        startActivity(intent);
    }

    private void rateApp(View view) {
        // The store page address is built from the runtime package name, so it always matches the
        // installed application id.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getContext().getPackageName())));
    }

    private void shareApp(View view) {
        // Any failure while building or launching the share intent is caught and ignored, for
        // example when no installed app can receive it.
        try {
            String packageName = getContext().getPackageName();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, "Check out the App at: https://play.google.com/store/apps/details?id=" + packageName);
            intent.setType("text/plain");
            startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        initViews(view);
        return view;
    }
}
