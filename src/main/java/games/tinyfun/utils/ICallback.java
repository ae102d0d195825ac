/*
 * No-argument callback that AndroidUtils dialogs run on clicks or dismissal.
 */
package games.tinyfun.utils;

public interface ICallback {
    void run();
}
