package app.ad.core.config;

/**
 * How the mall list mixes feed ads into its skins: of every {@link #getTotalCount()} cells of a
 * page, one in {@link #getInterval()} is an ad, moved one place forward with the chance
 * {@link #getProbability()} (in percent). The ad config the app loads carries no feed layout, so
 * these are the app's own values.
 */
public class AdConfigManager {

    private static final AdConfigManager INSTANCE = new AdConfigManager();

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    /** Cells of a page, skins and ads together. */
    public int getTotalCount() {
        return 10;
    }

    /** One ad in this many cells. */
    public int getInterval() {
        return 5;
    }

    /** Chance in percent that an ad moves one place forward. */
    public int getProbability() {
        return 30;
    }
}
