// Stand-in for the publisher's SDK (not served): real name and anti-addiction, announcements and the privacy window. It
// answers later on the main thread; what a player or the server decides reaches the callbacks the
// project registered only through a caller of the stand-in.
package com.ss.union.game.sdk.core;

import android.app.Activity;

import com.ss.union.game.sdk.core.announcement.callback.LGQueryAnnouncementCountCallback;
import com.ss.union.game.sdk.core.announcement.model.LGAnnouncementCountModel;
import com.ss.union.game.sdk.core.antiAddiction.callback.LGAntiAddictionGlobalCallback;
import com.ss.union.game.sdk.core.personalProtection.LGPersonalWindowCallback;
import com.ss.union.game.sdk.core.realName.callback.LGRealNameCallback;

public class LGSDKDevKit {
    private static final RealNameManager realNameManager = new RealNameManager();
    private static final AnnouncementService announcementService = new AnnouncementService();
    private static final PersonalProtectionService personalProtectionService = new PersonalProtectionService();

    public static RealNameManager getRealNameManager() {
        return realNameManager;
    }

    public static AnnouncementService getAnnouncementService() {
        return announcementService;
    }

    public static PersonalProtectionService getPersonalProtectionService() {
        return personalProtectionService;
    }

    public static class RealNameManager {
        public LGRealNameCallback realNameCallback;
        public LGAntiAddictionGlobalCallback antiAddictionCallback;
        /** The activity the authentication window was opened on. */
        public Activity authActivity;

        public void setGlobalRealNameAuthCallback(LGRealNameCallback callback) {
            realNameCallback = callback;
        }

        public void setAntiAddictionGlobalCallback(LGAntiAddictionGlobalCallback callback) {
            antiAddictionCallback = callback;
        }

        public void realNameAuth(Activity activity) {
            authActivity = activity;
        }
    }

    public static class AnnouncementService {
        /** How many count queries were answered. */
        public int queries;

        public void queryCount(final LGQueryAnnouncementCountCallback callback) {
            LGSDKCore.later(() -> {
                queries++;
                callback.onSuccess(new LGAnnouncementCountModel());
            });
        }
    }

    public static class PersonalProtectionService {
        /** The open window's callback; the player closes it through onClose. */
        public LGPersonalWindowCallback window;

        public void openPersonalPrivacySettingWindow(final LGPersonalWindowCallback callback) {
            window = callback;
            LGSDKCore.later(callback::onShow);
        }
    }
}
