// Stand-in for the publisher's SDK (not served): the result of real-name authentication.
package com.ss.union.game.sdk.core.realName.callback;

import com.ss.union.game.sdk.core.realName.entity.LGRealNameRewardInfo;

public interface LGRealNameCallback {
    void onSuccess(boolean isRealNameValid, boolean isAdult, LGRealNameRewardInfo rewardInfo);

    void onFail(int errorCode, String errorMsg);
}
