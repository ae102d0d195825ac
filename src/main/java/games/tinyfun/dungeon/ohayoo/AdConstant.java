package games.tinyfun.dungeon.ohayoo;

/**
 * Ad slot IDs by format. Reward video has separate IDs for portrait (V) and landscape (H).
 */
public class AdConstant {
    public static final String SPLASH_ID = "YOUR_SPLASH_ID"; // 穿山甲SDK 开屏
    public static final String SPLASH_ID_CSJ = "YOUR_SPLASH_ID_CSJ"; // 穿山甲
    public static final String INTERSTITIAL_ID = "YOUR_INTERSTITIAL_ID"; // 穿山甲SDK 插屏

    public static final String BANNER_ID = "YOUR_BANNER_ID"; // 穿山甲 banner
    public static final String REWARDVIDEO_ID_V = "YOUR_REWARDVIDEO_ID_V"; // 穿山甲 视频 竖屏
    public static final String REWARDVIDEO_ID_H = "YOUR_REWARDVIDEO_ID_H"; // 穿山甲 视频 横屏

    public static final String FULLVIDEO_ID = "YOUR_FULLVIDEO_ID"; // 穿山甲 全屏视频
}
