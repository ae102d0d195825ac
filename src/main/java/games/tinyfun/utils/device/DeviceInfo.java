/*
 * Snapshot of the device taken at construction: brand, model, manufacturer and product strings
 * from Build, plus a ScreenInfo and a SystemInfo built at the same time.
 * AndroidUtils.getDeviceInfo caches one instance, and initialize must run first because ScreenInfo
 * reads that context.
 */
package games.tinyfun.utils.device;

import android.os.Build;

public class DeviceInfo {
    private String brand;
    //机型：如pixel 2
    private String model;
    private String manufacture;
    private String product;
    private ScreenInfo screenInfo;
    private SystemInfo system;

    public String getBrand() {
        return brand;
    }
    public String getModel() {
        return model;
    }

    public String getManufacture() {
        return manufacture;
    }
    public String getProduct() {
        return product;
    }

     public ScreenInfo getScreenInfo() {
        return screenInfo;
    }

    public SystemInfo getSystem() {
        return system;
    }
    public DeviceInfo() {
        brand = Build.BRAND;
        model = Build.MODEL;
        manufacture = Build.MANUFACTURER;
        product = Build.PRODUCT;
        screenInfo = new ScreenInfo();
        system = new SystemInfo();
    }
}
