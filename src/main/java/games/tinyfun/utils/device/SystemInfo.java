/*
 * Holds the fixed OS name "android" and the release version read at construction. The language is
 * read from the default Locale on each call, so it follows locale changes.
 */
package games.tinyfun.utils.device;

import android.os.Build;

import java.util.Locale;

public class SystemInfo {
    //系统类型
    private String os;
    //系统版本
    private String version;

    public String getVersion() {
        return version;
    }

    public String getOS() {
        return os;
    }
    //语言种类
    public String getLanaguage() {
        return  Locale.getDefault().toString();
    }

    public SystemInfo() {
        os = "android";
        version = Build.VERSION.RELEASE;
    }
}
