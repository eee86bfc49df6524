package app.ads.control.sdk.model;

/** Stand-in for the ad library's native ad holder (no ad server here: none is ever loaded). */
public class NativeAd {
}
