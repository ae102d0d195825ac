// Stand-in for the publisher's SDK (not served): the account service. It answers later on the main thread. A sign-in
// happens only through signIn, the player's part; the account query fails until then.
package com.ss.union.game.sdk;

import com.ss.union.game.sdk.account.callback.ILoginBoxPopCallBack;
import com.ss.union.game.sdk.account.callback.IQueryAccountInfoCallback;
import com.ss.union.game.sdk.account.callback.LGGlobalLoginCallback;
import com.ss.union.game.sdk.core.LGSDKCore;
import com.ss.union.game.sdk.core.base.account.model.User;

public class LGAccountManager {
    private static final AccountService accountService = new AccountService();

    public static AccountService getAccountService() {
        return accountService;
    }

    public static class AccountService {
        public ILoginBoxPopCallBack loginBoxPopCallBack;
        public LGGlobalLoginCallback globalLoginCallback;
        /** The signed-in user, or null. */
        public User user;

        public void registerLoginBoxPopCallBack(ILoginBoxPopCallBack callBack) {
            loginBoxPopCallBack = callBack;
        }

        public void setGlobalLoginCallback(LGGlobalLoginCallback callback) {
            globalLoginCallback = callback;
        }

        /** The player signs in (1 login, 2 bind, 3 switch) as the user with this comma-separated info. */
        public void signIn(final String info, final int apiLoginType) {
            final User signedIn = user = new User(info);
            LGSDKCore.later(() -> globalLoginCallback.onSuccess(signedIn, apiLoginType));
        }

        public void queryAccountInfo(final IQueryAccountInfoCallback callback) {
            final User current = user;
            LGSDKCore.later(() -> {
                if (current != null) {
                    callback.onQuerySuccess(current.info);
                } else {
                    callback.onFail(-1, "not signed in");
                }
            });
        }
    }
}
