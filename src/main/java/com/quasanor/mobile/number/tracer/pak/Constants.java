/*
 * Static holder for ad state shared across activities: one AdMob interstitial and one Facebook
 * interstitial, each kept in a static field. Each show method displays its ad only if it has
 * finished loading, and then starts loading a replacement. show_interstitial does nothing until
 * loadInterstitialAd has been called once. showFBInterstitialAd creates the first Facebook ad by
 * itself.
 */
package com.quasanor.mobile.number.tracer.pak;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Constants {
    static String admobBannerId;
    public static InterstitialAd adMobInterstitial;
    public static com.facebook.ads.InterstitialAd interstitialAdfb;

    /**
     * Replaces the static field with a new ad object, dropping the previous one, and begins an
     * asynchronous load.
     */
    public static void loadInterstitialAd(Context ctx) {
        adMobInterstitial = new InterstitialAd(ctx);
        adMobInterstitial.setAdUnitId(ctx.getResources().getString(R.string.admob_intertitial_ad_id));
        AdRequest adRequest_Interstitial = new AdRequest.Builder().build();
        adMobInterstitial.loadAd(adRequest_Interstitial);
    }

    public static void show_interstitial(Context mContext) {
        if (adMobInterstitial != null) {

            if(adMobInterstitial.isLoaded()){
                adMobInterstitial.show();
                // After showing, a new object and a new request take the place of the ad just
                // shown.
                loadInterstitialAd(mContext);

            }else{
                loadInterstitialAd(mContext);
            }

        }
    }

    public static void LoadFaceBookInterstitial(Context mContext) {
        String adId = "YOUR_FB_PLACEMENT_ID";
        try {
            // The previous Facebook ad is destroyed before its field is overwritten.
            if (interstitialAdfb != null) interstitialAdfb.destroy();
            interstitialAdfb = new com.facebook.ads.InterstitialAd(mContext,adId);
            interstitialAdfb.setAdListener(new InterstitialAdListener() {

                /* ________________________________ InterstitialAdListener Start ________________________________ */

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }

                /* ________________________________ InterstitialAdListener End ________________________________ */

            });
            interstitialAdfb.loadAd();
        } catch (Exception e) {
            Log.e("Mobileads", "fb excep:" + e);
        }
    }

    /**
     * All three branches end by calling LoadFaceBookInterstitial, so every call leaves a fresh
     * load pending, whether or not an ad was shown.
     */
    public static void showFBInterstitialAd(Context mContext) {
        if (interstitialAdfb != null) {
            if (interstitialAdfb.isAdLoaded()) {
                interstitialAdfb.show();
                LoadFaceBookInterstitial(mContext);
                return;
            }
            LoadFaceBookInterstitial(mContext);
            return;
        }
        LoadFaceBookInterstitial(mContext);
    }


    public static String getAdmobBannerId(Context ctx) {
        // Reads the string resource on every call and also stores it in the static field.
        admobBannerId= ctx.getResources().getString(R.string.admob_banner_ad_id);
        return admobBannerId;
    }
}
