/*
 * Starts the game's SDK stack when the process starts. onCreate registers an A/B config listener
 * and the account callbacks, then starts LGSDKCore.init. On success, the init callback queries
 * announcements, starts push, installs real-name and anti-addiction handlers that can end the
 * process, and loads ads through the static MainActivity instance. On failure it either shows a
 * blocking offline dialog or exits. A successful login also re-queries announcements, so
 * queryAnnouncementNum can run more than once per launch.
 */
package games.tinyfun.dungeon.ohayoo;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.bytedance.applog.AppLog;
import com.ss.union.game.sdk.LGAccountManager;
import com.ss.union.game.sdk.account.callback.ILoginBoxPopCallBack;
import com.ss.union.game.sdk.account.callback.LGGlobalLoginCallback;
import com.ss.union.game.sdk.common.result.LGSDKResult;
import com.ss.union.game.sdk.core.LGSDKCore;
import com.ss.union.game.sdk.core.LGSDKDevKit;
import com.ss.union.game.sdk.core.announcement.callback.LGQueryAnnouncementCountCallback;
import com.ss.union.game.sdk.core.announcement.model.LGAnnouncementCountModel;
import com.ss.union.game.sdk.core.antiAddiction.callback.LGAntiAddictionGlobalCallback;
import com.ss.union.game.sdk.core.applog.AppLogAbConfigGetListener;
import com.ss.union.game.sdk.core.base.account.model.User;
import com.ss.union.game.sdk.core.init.callback.LGSdkInitCallback;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;
import com.ss.union.game.sdk.core.realName.entity.LGRealNameRewardInfo;
import com.ss.union.game.sdk.push.LGPushManager;
import com.ss.union.game.sdk.push.callback.OnNotificationClickListener;
import com.ss.union.game.sdk.push.callback.OnPushMessageArriveListener;

import org.json.JSONObject;

public class GameApp extends Application {

    public final String TAG = "SDK-Ohayoo";

    @Override
    public void onCreate() {
        super.onCreate();

        // Registered before init so the listener is in place before the SDK can deliver a remote
        // A/B config; what it reads is only logged.
        LGSDKCore.registerAbConfigGetListener(new AppLogAbConfigGetListener() {
            @Override
            public void onRemoteAbConfigGet(boolean isNewUser, String abConfig) {
                Log.e("DemoApplication", "ab config get. changed = " + isNewUser + " abConfig = " + abConfig);
                JSONObject param = new JSONObject();
                try {
                    param.put("group", "default");
                } catch (Throwable ignored) {
                }
                // Reads the config under the key test_target with the group default; a null result
                // is logged as an empty string and nothing else uses it.
                JSONObject result = AppLog.getAbConfig("test_target", param);
                Log.e("DemoApplication", "abResult = " + (result != null ? result.toString() : ""));
            }
        });
        // Runs before LGSDKCore.init, so the login callbacks are registered before the SDK can
        // report any login.
        initLGAccountSDK();
        LGSDKCore.init(getApplicationContext(), new LGSdkInitCallback() {
            @Override
            public void onInitSuccess(String did, String iid, String ssid, String uuid) {
                Log.e("test", "sdk init success, deviceID = " + did + " installID = " + iid + " ssID = " + ssid + " uuID = " + uuid);

                // Announcement, push, real-name and ad setup all wait for a successful init; none
                // of it runs when init fails.
                queryAnnouncementNum();//查询公告
                initLGPushSDK();//初始化PUSH

                // 设置实名回调
                LGSDKDevKit.getRealNameManager().setGlobalRealNameAuthCallback(new LGRealNameCallback() {
                    // Success only logs validity, adulthood and any reward info; a null reward
                    // prints as an empty string.
                    @Override
                    public void onSuccess(boolean isRealNameValid, boolean isAdult, LGRealNameRewardInfo lgRealNameRewardInfo) {
                        Log.d("sdk", "onSuccess isRealNameValid : " + isRealNameValid + "--isAdult = " + isAdult + "." + "rewardInfo:" + (lgRealNameRewardInfo == null ? "" : lgRealNameRewardInfo.toString()));
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        // Only error code 1004 ends the process; any other failure is logged and
                        // the game goes on.
                        Log.d("sdk", "onFail errorCode : " + errorCode + "--errorMsg = " + errorMsg);
                        if (errorCode == 1004) { // 未实名用户不得登录游戏
                            // 此处应该退出游戏
                            System.exit(0);
                        }
                    }
                });
                // 设置防沉迷回调
                LGSDKDevKit.getRealNameManager().setAntiAddictionGlobalCallback(new LGAntiAddictionGlobalCallback() {
                    @Override
                    public void onTriggerAntiAddiction() {
                        // 用户触发防沉迷回调，开发者需要退出游戏
                        Log.d(TAG, "onTriggerAntiAddiction(), exit");
                        System.exit(0);
                    }
                });
                Log.i("sdk", "初始化加载广告333");
                // mMainActivity and the ad objects are set in MainActivity.onCreate. Without them
                // (a start without MainActivity) no ad is loaded here.
                if (MainActivity.mMainActivity == null) {
                    return;
                }
                // Video, interstitial and banner ads start loading first, and the splash ad last.
                MainActivity.mMainActivity.video.LoadAD();
                MainActivity.mMainActivity.inter.LoadAD();
                MainActivity.mMainActivity.banner.LoadAD();
                MainActivity.mMainActivity.splash.loadSplashAd();
            }

            @Override
            public void onInitFailed(int code, String message) {
                Log.e("test", "sdk init failed, code = " + code + " message = " + message);
                // Code -1 gets the offline dialog after a two second delay, with no retry. Every
                // other failure code exits at once without a message. The no-argument Handler
                // posts to the Looper of the thread that runs this callback.
                if (code == -1) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showNormalDialog();
                        }
                    }, 2000);
                } else {
                    System.exit(0);
                }
            }
        });
    }

    /**
     * Blocking offline notice: setCancelable(false) stops back or outside taps from closing it, so
     * the only way out is the close button, which exits the process. MainActivity.mMainActivity
     * serves as the context because an AlertDialog needs an activity window to show in.
     */
    public void showNormalDialog() {
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(MainActivity.mMainActivity);
        normalDialog.setCancelable(false);
        normalDialog.setTitle("当前无网络环境");
        normalDialog.setMessage("请联网后重新进入！");
        normalDialog.setNegativeButton("关闭",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        System.exit(0);
                    }
                });
        // 显示
        normalDialog.show();
    }

    /**
     * Called only from the init success callback. Tapping a notification opens the launch
     * activity, while arriving messages are only logged. The badge is enabled and reset to zero on
     * every init, and the notification-permission state is logged.
     */
    private void initLGPushSDK() {
        LGPushManager.init(this);
        //设置推送SDK通知响应监听器
        LGPushManager.getPushService().setOnPushClickListener(new OnNotificationClickListener() {
            @Override
            public void onNotificationClick(Context context, int sdkType, String title, String text, String imgUrl, Uri uri, long msgId) {
                Log.d("LG_Push", "onNotificationClick : from = " + sdkType + "--title = " + title + "--text = " + text + "--imgUrl = " + imgUrl + "--uri = " + uri + " --msgId = " + msgId);
                //点击通知后打开启动页
                LGPushManager.getPushService().startLaunchActivity(context);
            }
        });
        //设置SDK通知接收监听器
        LGPushManager.getPushService().setOnPushArriveListener(new OnPushMessageArriveListener() {
            @Override
            public void onPushArrive(Context context, int sdkType, String title, String text, String imgUrl, String openUrl, long msgId) {
                Log.d("LG_Push", "onPushArrive : from = " + sdkType + "--title = " + title + "--text = " + text + "--imgUrl = " + imgUrl + "--openUrl = " + openUrl + " --msgId = " + msgId);
            }
        });
        //开启Push小红点数角标支持
        LGPushManager.getPushService().enableRedBadgeWithDefaultStrategy(this, true);
        //角标数清零
        LGPushManager.getPushService().setRedBadgeNumber(this, 0);
        Log.d("LG_Push", "notificationPermissionEnable = " + LGPushManager.getPushService().notificationPermissionEnable(this));
    }

    /**
     * Login outcomes are routed by apiLoginType. Only a successful login (type 1) does more than
     * log, by re-querying the announcement count. Failures of every type are only logged, and
     * unknown types are ignored.
     */
    private void initLGAccountSDK() {
        //登录弹窗准备拉起时会触发
        LGAccountManager.getAccountService().registerLoginBoxPopCallBack(new ILoginBoxPopCallBack() {
            @Override
            public void onPreparePop() {
                Log.i(TAG, "登陆弹窗准备弹出");
            }
        });
        //注册全局登录回调
        LGAccountManager.getAccountService().setGlobalLoginCallback(new LGGlobalLoginCallback() {
            @Override
            public void onSuccess(User user, int apiLoginType) {
                // 1: 登录, 2: 绑定, 3: 切换账号
                switch (apiLoginType) {
                    case 1:
                        Log.i(TAG, "login success" + "\n" + user + "--apiLoginType = " + apiLoginType);
                        queryAnnouncementNum();
                        break;
                    case 2:
                        Log.i(TAG, "bind success" + "\n" + user + "--apiLoginType = " + apiLoginType);
                        break;
                    case 3:
                        Log.i(TAG, "switch success" + "\n" + user + "--apiLoginType = " + apiLoginType);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFail(LGSDKResult result, int apiLoginType) {
                switch (apiLoginType) {
                    case 1:
                        Log.i(TAG, "login onFail:" + result.getCode() + ",error Msg: " + result.getMsg() + "--apiLoginType = " + apiLoginType);
                        break;
                    case 2:
                        Log.i(TAG, "bind onFail:" + result.getCode() + ",error Msg: " + result.getMsg() + "--apiLoginType = " + apiLoginType);
                        break;
                    case 3:
                        Log.i(TAG, "switch onFail:" + result.getCode() + ",error Msg: " + result.getMsg() + "--apiLoginType = " + apiLoginType);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Asks the SDK for the announcement count. Both outcomes are only logged and the returned
     * count model is not read, so repeated calls after init and after each login do nothing beyond
     * the request.
     */
    private void queryAnnouncementNum() {
        LGSDKDevKit.getAnnouncementService().queryCount(new LGQueryAnnouncementCountCallback() {
            @Override
            public void onSuccess(LGAnnouncementCountModel lgAnnouncementCountModel) {
                Log.d("LG_Announcement", "公告查询成功 ");
            }

            @Override
            public void onFail(int code, String message) {
                Log.d("LG_Announcement", "code = " + code + "---message = " + message);
            }
        });
    }
}
