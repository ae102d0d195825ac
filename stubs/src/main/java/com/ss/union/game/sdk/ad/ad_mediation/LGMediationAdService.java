// Stand-in for the publisher's SDK (not served): the ad service. Each load answers later on the main thread with a new ad
// of the kind asked.
package com.ss.union.game.sdk.ad.ad_mediation;

import android.app.Activity;

import com.ss.union.game.sdk.core.LGSDKCore;

import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdFullScreenVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdNativeBannerAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdRewardVideoAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.dto.LGMediationAdSplashAdDTO;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdBannerAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdFullScreenVideoAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdRewardVideoAd;
import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdSplashAd;

public class LGMediationAdService {
    public interface MediationBannerAdListener {
        void onError(int code, String message);

        void onBannerAdLoad(LGMediationAdBannerAd bannerAd);
    }

    public interface MediationFullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullVideoAdLoad(LGMediationAdFullScreenVideoAd ad);

        void onFullVideoCached(LGMediationAdFullScreenVideoAd ad);
    }

    public interface MediationRewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(LGMediationAdRewardVideoAd ad);

        void onRewardVideoCached(LGMediationAdRewardVideoAd ad);
    }

    public interface MediationSplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(LGMediationAdSplashAd ad);
    }

    /**
     * The activity and the dto, codeID included, are ignored here, so every load succeeds with a
     * fresh ad whatever was asked; the SDK itself loads the ad that the codeID names.
     */
    public void loadBannerAd(Activity activity, LGMediationAdNativeBannerAdDTO dto, final MediationBannerAdListener listener) {
        LGSDKCore.later(() -> listener.onBannerAdLoad(new LGMediationAdBannerAd()));
    }

    public void loadFullScreenVideoAd(Activity activity, LGMediationAdFullScreenVideoAdDTO dto, final MediationFullScreenVideoAdListener listener) {
        LGSDKCore.later(() -> listener.onFullVideoAdLoad(new LGMediationAdFullScreenVideoAd()));
    }

    public void loadRewardVideoAd(Activity activity, LGMediationAdRewardVideoAdDTO dto, final MediationRewardVideoAdListener listener) {
        LGSDKCore.later(() -> listener.onRewardVideoAdLoad(new LGMediationAdRewardVideoAd()));
    }

    public void loadSplashAd(Activity activity, LGMediationAdSplashAdDTO dto, final MediationSplashAdListener listener) {
        LGSDKCore.later(() -> listener.onSplashAdLoad(new LGMediationAdSplashAd()));
    }
}
