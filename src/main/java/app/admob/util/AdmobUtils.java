package app.admob.util;

import app.admob.LoadingDialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

/**
 * Lớp tiện ích để quản lý quảng cáo
 */
public class AdmobUtils {
    private static final String TAG = "AdmobUtils";
    private static AdmobUtils instance;

    // Interfaces và trạng thái
    private LoadingDialog loadingDialog;
    private boolean adLoading = false;
    private boolean disableAdResume;
    private OnAdClosedListener closeListener;
    private AdEventListener adListener;

    // Bộ lưu trữ quảng cáo
    public InterstitialAd interstitialAdPrimary;
    public InterstitialAd interstitialAdSecondary;
    public InterstitialAd interstitialAdTertiary;
    private ArrayList<NativeAd> nativeAds = new ArrayList<>();

    // Ràng buộc thời gian
    public static long lastAdTime;
    /**
     * Defaults to 10000. Because it is static, one value is shared by every caller, together with
     * lastAdTime.
     */
    public static long adInterval = 10000L;

    private AdmobUtils() {
        // Constructor riêng tư cho mẫu singleton
    }

    /**
     * Creates the instance lazily on the first call. Every later caller shares that one instance
     * and its ad state.
     */
    public static AdmobUtils getInstance() {
        if (instance == null) {
            instance = new AdmobUtils();
        }
        return instance;
    }

    /**
     * Returns the live list, not a copy. Callers that add or remove ads change the stored list
     * directly.
     */
    public ArrayList<NativeAd> getNativeAds() {
        return nativeAds;
    }

    public void setDisableAdResume(boolean disableAdResumeWhenClickAds) {
        this.disableAdResume = disableAdResumeWhenClickAds;
    }

    /**
     * Keeps the caller's list reference. Later changes to that list show up here.
     */
    public void setNativeAds(ArrayList<NativeAd> listNativeAds) {
        nativeAds = listNativeAds;
    }

    /**
     * Interface lắng nghe sự kiện đóng quảng cáo
     */
    public interface OnAdClosedListener {
        void onAdClosed();
    }

    /**
     * Interface cho các sự kiện vòng đời quảng cáo
     */
    public interface AdEventListener {
        void onAdLoaded();

        void onAdShowed();

        void onAdFailed();

        void onAdClosed();
    }
}
