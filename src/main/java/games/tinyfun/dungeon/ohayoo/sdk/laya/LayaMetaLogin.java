/*
 * Wraps the SDK account and privacy services for the Laya JS layer. getUserInfo asynchronously
 * queries account info and stores the raw comma-separated string. The uid, name and icon getters
 * later read fields from that string by position. The privacy method opens the SDK's
 * personal-protection settings window; its callbacks only log.
 */
package games.tinyfun.dungeon.ohayoo.sdk.laya;

import android.util.Log;

import com.ss.union.game.sdk.LGAccountManager;
import com.ss.union.game.sdk.account.callback.IQueryAccountInfoCallback;
import com.ss.union.game.sdk.core.LGSDKDevKit;
import com.ss.union.game.sdk.core.personalProtection.LGPersonalWindowCallback;

import games.tinyfun.utils.AndroidUtils;

public class LayaMetaLogin {
    static final String LOG_TAG = "sdk";
    protected String error = "";
    protected double errorCode = 0;
    /**
     * Stays null until the first successful account query, and all the getters return "" until
     * then.
     */
    private String userInfo;

    public String getError() {
        return error;
    }

    public double getErrorCode() {
        return errorCode;
    }

    protected void adCallBack(String event){
        Log.i(LOG_TAG,"event "+event);
    }

    /**
     * The fields are taken by position after a split on commas; for "a,b,c,d,e,f" the uid is "c",
     * the name is "e" and the icon is "f". The string needs at least six fields, or the index is
     * out of bounds.
     */
    public String getUid() { return userInfo!=null?userInfo.split(",")[2]:"";}
    public String getUserIcon() {return userInfo!=null?userInfo.split(",")[5]:"";}
    public String getUserName() {return userInfo!=null?userInfo.split(",")[4]:""; }
    public String getSid() {return "";}
    public int getAge() {
        return 0;
    }

    public void login() {
        Log.i(LOG_TAG, "调用JAVA登录方法");
        AndroidUtils.handler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Returns before the query finishes, so the getters only see the new data after onQuerySuccess
     * runs; a failure leaves the earlier value unchanged.
     */
    public void getUserInfo() {
        Log.i(LOG_TAG, "调用JAVA查询账户信息方法");
        AndroidUtils.handler.post(new Runnable() {
            @Override
            public void run() {
                LGAccountManager.getAccountService().queryAccountInfo(new IQueryAccountInfoCallback() {
                    @Override
                    public void onQuerySuccess(String info) {
                        Log.e(LOG_TAG, "QUERY_ACCOUNT_INFO : " + info);
                        userInfo = info;
                    }

                    @Override
                    public void onFail(int code, String message) {
                        Log.e(LOG_TAG, "QUERY_ACCOUNT_INFO : " + "--code = " + code + "---message = " + message);
                    }
                });
            }
        });
    }

    public void onLogin(){}

    // 个人隐私保护弹窗
    public void onClickPrivanceWindow() {
        Log.i(LOG_TAG, "个人隐私保护法弹窗");
        AndroidUtils.handler.post(new Runnable() {
            @Override
            public void run() {
                // Both callbacks only log, so the caller learns nothing about the window's result.
                LGSDKDevKit.getPersonalProtectionService().openPersonalPrivacySettingWindow(new LGPersonalWindowCallback() {
                    @Override
                    public void onShow() {
                        Log.e(LOG_TAG, "个保法弹窗展示");
                    }

                    @Override
                    public void onClose() {
                        Log.e(LOG_TAG, "个保法弹窗关闭");
                    }
                });
            }
        });
    }
}
