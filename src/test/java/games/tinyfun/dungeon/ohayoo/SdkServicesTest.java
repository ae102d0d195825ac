/*
 * Drives the SDK services the app registers at start: account, announcements, privacy window,
 * real-name check, push, analytics and init. Each test calls back into the listeners the app
 * handed to the SDK, then checks the log, the started intents, dialogs or a process exit.
 */
package games.tinyfun.dungeon.ohayoo;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.ss.union.game.sdk.LGAccountManager;
import com.ss.union.game.sdk.core.LGSDKCore;
import com.ss.union.game.sdk.core.LGSDKDevKit;
import com.ss.union.game.sdk.push.LGPushManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import games.tinyfun.dungeon.ohayoo.sdk.laya.LayaMetaAnalyics;
import games.tinyfun.dungeon.ohayoo.sdk.laya.LayaMetaLogin;

public class SdkServicesTest extends AppTest {
    /**
     * The account service is shared with the app, so tests set or clear its user directly.
     */
    private final LGAccountManager.AccountService account = LGAccountManager.getAccountService();

    @Test
    public void accountInfoComesFromTheSignedInUser() {
        // With no signed-in user the uid stays empty.
        account.user = null;
        LayaMetaLogin login = new LayaMetaLogin();
        login.getUserInfo();
        idle();
        assertEquals("", login.getUid());
        // In the comma-separated user string, the third, fifth and sixth fields become uid, name
        // and icon: "a,b,123,c,Tom,pic" gives 123, Tom and pic.
        account.signIn("a,b,123,c,Tom,pic", 1);
        login.getUserInfo();
        // The user info arrives only when the looper runs, so the name is still empty before idle.
        assertEquals("", login.getUserName());
        idle();
        assertEquals(asList("123", "Tom", "pic"), asList(login.getUid(), login.getUserName(), login.getUserIcon()));
        // Clearing the user afterwards keeps the values already fetched.
        account.user = null;
        login.getUserInfo();
        idle();
        assertEquals("Tom", login.getUserName());
    }

    @Test
    public void onlyPlainLoginQueriesAnnouncementsAgain() {
        LGSDKDevKit.AnnouncementService announcements = LGSDKDevKit.getAnnouncementService();
        int before = announcements.queries;
        // Login types 2 and 3, logged as bind and switch, do not query announcements again. Type
        // 1, a plain login, queries them once more.
        account.signIn("a,b,1,c,Ann,pic", 2);
        account.signIn("a,b,2,c,Bob,pic", 3);
        idle();
        assertEquals(before, announcements.queries);
        account.signIn("a,b,3,c,Cy,pic", 1);
        idle();
        assertEquals(before + 1, announcements.queries);
        assertEquals(asList("bind success\na,b,1,c,Ann,pic--apiLoginType = 2", "switch success\na,b,2,c,Bob,pic--apiLoginType = 3",
                "login success\na,b,3,c,Cy,pic--apiLoginType = 1"), messages("SDK-Ohayoo"));
    }

    @Test
    public void privacyWindowOpensAndCloses() {
        new LayaMetaLogin().onClickPrivanceWindow();
        idle();
        // Simulates the user closing the privacy window; the last two sdk log lines record the
        // show and the close.
        LGSDKDevKit.getPersonalProtectionService().window.onClose();
        assertEquals(asList("个保法弹窗展示", "个保法弹窗关闭"), messages("sdk").subList(messages("sdk").size() - 2, messages("sdk").size()));
    }

    @Test
    public void realNameError1004AndAntiAddictionExit() {
        LGSDKDevKit.RealNameManager realName = LGSDKDevKit.getRealNameManager();
        // Opening the real-name window hands MainActivity to the real-name manager as the activity
        // to check on.
        activity.showRealnNameWindow();
        assertSame(activity, realName.authActivity);
        realName.realNameCallback.onSuccess(true, true, null);
        realName.realNameCallback.onFail(1001, "cancelled");
        // A success and a failure with a code other than 1004 are only logged.
        assertEquals(asList("onSuccess isRealNameValid : true--isAdult = true.rewardInfo:", "onFail errorCode : 1001--errorMsg = cancelled"),
                messages("sdk").subList(messages("sdk").size() - 2, messages("sdk").size()));
        // Error 1004 and an anti-addiction trigger each end the process with status 0.
        assertExits(() -> realName.realNameCallback.onFail(1004, "not verified"));
        assertExits(() -> realName.antiAddictionCallback.onTriggerAntiAddiction());
    }

    @Test
    public void pushClickOpensLaunchActivityAndBadgeIsCleared() {
        LGPushManager.PushService push = LGPushManager.getPushService();
        assertTrue(push.redBadgeEnabled);
        assertEquals(0, push.redBadgeNumber);
        Context app = RuntimeEnvironment.getApplication();
        // A notification click starts MainActivity from the application context.
        push.clickListener.onNotificationClick(app, 1, "title", "text", "", null, 9);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void analyticsEventAndAbConfig() throws Exception {
        // The event goes out with a one-key JSON object built from the event name and value:
        // "level" and "3" give {"level":"3"}.
        new LayaMetaAnalyics().onEvent("level", "3");
        assertEquals(asList("level {\"level\":\"3\"}"), messages("AppLog"));
        // The app reads the "test_target" entry of the delivered config and logs it as the second
        // DemoApplication line.
        LGSDKCore.deliverAbConfig(true, "{\"test_target\":{\"group\":\"b\"}}");
        idle();
        assertEquals("abResult = {\"group\":\"b\"}", messages("DemoApplication").get(1));
    }

    @Test
    public void initFailureWithoutNetworkShowsDialogThenExits() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing the active network makes the repeated init below take its no-network path.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ((GameApp) RuntimeEnvironment.getApplication()).onCreate();
        idle();
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // The no-network dialog is not there right after idle and appears once two seconds of
        // looper time pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNull(before);
        assertEquals("当前无网络环境", shadowOf(dialog).getTitle().toString());
        assertExits(() -> {
            // Pressing the negative button ends the process with status 0.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            idle();
        });
        // An init failure reported by the SDK also ends the process with status 0.
        assertExits(() -> LGSDKCore.initCallback.onInitFailed(-2, "server error"));
    }
}
