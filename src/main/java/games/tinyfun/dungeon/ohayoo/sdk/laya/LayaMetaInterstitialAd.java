/*
 * Shows the full-screen video ad held on MainActivity's shared inter object and reports its
 * lifecycle to the JS layer. show first checks the activity and the ad holder synchronously, then
 * posts the real work to AndroidUtils.handler. There it either restarts an in-progress load, shows
 * a ready ad with an interaction callback, or starts a new load. Every callback that ends the ad
 * drops the shared fullScreenVideoAd reference, and adCallBack passes event names such as show,
 * close, reward, skip, click and error to JS as calls to "on".
 */
package games.tinyfun.dungeon.ohayoo.sdk.laya;

import android.util.Log;

import com.ss.union.game.sdk.ad.ad_mediation.type.LGMediationAdFullScreenVideoAd;

import games.tinyfun.dungeon.ohayoo.MainActivity;
import games.tinyfun.dungeon.ohayoo.sdk.InterstitialAd;
import games.tinyfun.utils.AndroidUtils;

import layaair.game.browser.ExportJavaFunction;

public class LayaMetaInterstitialAd {
	static final String LOG_TAG = "sdk";
	protected String error = "";
	protected double errorCode = 0;

	/**
	 * Returns early only when the activity or the ad holder is null.
	 */
	public void show() {
		Log.i(LOG_TAG,"调用JAVA展示全屏视频广告方法");

		if (MainActivity.mMainActivity == null ){
			Log.i(LOG_TAG,"MainActivity为空");
			return;
		}
		if (MainActivity.mMainActivity.inter == null ){
			Log.i(LOG_TAG,"全屏视频广告类为空");
			return;
		}
		// A null ad is only logged here, because the posted code's else branch handles it by
		// starting a load.
		if (MainActivity.mMainActivity.inter.fullScreenVideoAd == null ){
			Log.i(LOG_TAG,"全屏视频广告为空");
		}

		AndroidUtils.handler.post(new Runnable() {
			@Override
			public void run() {
				// If a load is in progress, the flag is cleared and a fresh load starts, and
				// nothing is shown on this call.
				Log.i(LOG_TAG,"调用JAVA展示全屏视频广告方法");
				//全屏视频广告正在加载中，暂不能展示
				if (MainActivity.mMainActivity.inter.isLoadingAd) {
					Log.i(InterstitialAd.TAG, "广告正在加载中...");
					//停止加载并重新进行加载
					MainActivity.mMainActivity.inter.isLoadingAd = false;
					MainActivity.mMainActivity.inter.LoadAD();
					return;
				}
				//全屏视频广告加载完成并展示
				if (MainActivity.mMainActivity.inter.fullScreenVideoAd != null && MainActivity.mMainActivity.inter.fullScreenVideoAd.isReady()) {
					//设置全屏视频广告交互回调
					MainActivity.mMainActivity.inter.fullScreenVideoAd.setInteractionCallback(new LGMediationAdFullScreenVideoAd.InteractionCallback() {
						@Override
						public void onFullVideoAdShow() {
							//展示成功
							Log.e(LOG_TAG, "FullVideoAd show");
							adCallBack("show");
						}

						@Override
						public void onFullVideoAdShowFail(int code, String message) {
							//展示失败时对 fullScreenVideoAD 对象进行释放
							MainActivity.mMainActivity.inter.fullScreenVideoAd = null;
							// The ad reference is already cleared, so the reload started next
							// supplies the ad for the following show.
							Log.e(LOG_TAG, "FullVideoAd onFullVideoAdShowFail code = " + code + "--message = " + message);
							adCallBack("error");
							MainActivity.mMainActivity.inter.LoadAD();
						}

						@Override
						public void onFullVideoAdClick() {
							// A click drops the reference and starts the next load at once, rather
							// than waiting for close.
							Log.e(LOG_TAG, "onFullVideoAdClick");
							//用户点击后释放 fullScreenVideoAD 对象
							MainActivity.mMainActivity.inter.fullScreenVideoAd = null;
							adCallBack("click");
							MainActivity.mMainActivity.inter.LoadAD();
						}

						@Override
						public void onFullVideoAdClosed() {
							//关闭广告时释放对象
							Log.e(InterstitialAd.TAG, "FullVideoAd close");
							// Close releases the ad, reports "close" and reloads so that the next
							// show finds a ready ad.
							MainActivity.mMainActivity.inter.fullScreenVideoAd = null;
							adCallBack("close");
							MainActivity.mMainActivity.inter.LoadAD();
						}

						@Override
						public void onVideoComplete() {
							// Completion reports "reward" but starts no reload; the close callback
							// does that.
							Log.e(LOG_TAG, "FullVideoAd complete");
							//全屏视频广告播放完成时对 fullScreenVideoAD 对象进行释放
							MainActivity.mMainActivity.inter.fullScreenVideoAd = null;
							adCallBack("reward");

						}

						@Override
						public void onVideoError() {
							// A playback error reports "error" without a reload here.
							Log.e(LOG_TAG, "FullVideoAd error");
							//全屏视频广告播放失败时对 fullScreenVideoAD 对象进行释放
							MainActivity.mMainActivity.inter.fullScreenVideoAd = null;
							adCallBack("error");

						}

						@Override
						public void onSkippedVideo() {
							// A skip reports "skip", which is distinct from "reward", so JS can
							// tell the two apart.
							Log.e(LOG_TAG, "FullVideoAd skipped");

							//跳过视频广告时对 fullScreenVideoAD 对象进行释放
							MainActivity.mMainActivity.inter.fullScreenVideoAd = null;
							adCallBack("skip");

						}
					});

					//展示广告
					MainActivity.mMainActivity.inter.fullScreenVideoAd.showFullScreenVideoAd(MainActivity.mMainActivity);
				} else {
					// Reached when the ad is null or not yet ready; a new load starts and the
					// caller must call show again.
					Log.i(InterstitialAd.TAG, "请先加载广告");
					//重新进行广告加载
					MainActivity.mMainActivity.inter.LoadAD();
				}
			}
		});
	}

	public String getError() {
		return error;
	}

	public double getErrorCode() {
		return errorCode;
	}

	/**
	 * Posts to AndroidUtils.handler and calls the JS-side "on" with this instance and the event
	 * name.
	 */
	protected void adCallBack(String event){
		// 广告状态回调，通知 JS 层
		Log.i(LOG_TAG,"event "+event);

		AndroidUtils.handler.post(new Runnable() {
			@Override
			public void run() {
				ExportJavaFunction.CallBackToJS(LayaMetaInterstitialAd.this, "on", event);
			}
		});
	}
}
