/*
 * Base for the app's Robolectric tests. Before each test it clears the shadow log, brings
 * MainActivity up to resumed and drains the main looper, so subclasses start from a running app.
 * JS call-backs and SDK output are read back from the log by tag. assertExits turns System.exit
 * into an exception through a temporary SecurityManager.
 */
package games.tinyfun.dungeon.ohayoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

/** Starts the app as Android does and reads what reached JS and the log. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startApp() {
        ShadowLog.clear();
        // setup() runs create, start, post-create, resume and visible in the same order Android
        // uses.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    protected static void idle() {
        // Runs only the tasks due at the current looper time; delayed tasks need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The call-backs that reached JS, as Receiver.handler(value). */
    protected static List<String> js() {
        return messages("LayaJS");
    }

    protected static List<String> messages(String tag) {
        List<String> messages = new ArrayList<>();
        // Entries come back in the order they were logged, which the ordered list assertions rely
        // on.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** Runs the code, which must end the process with exit code 0, without ending the test JVM. */
    protected static void assertExits(Runnable code) {
        SecurityManager before = System.getSecurityManager();
        // checkExit throws, so System.exit never ends the JVM. The empty checkPermission allows
        // everything else, including putting the old manager back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            code.run();
            // fail throws an AssertionError, not a SecurityException, so the catch below does not
            // swallow it.
            fail("the process did not exit");
        } catch (SecurityException exit) {
            // The exit status must be 0.
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
    }
}
