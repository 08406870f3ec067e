package newsplugin.utils;

/**
 * The news plugin's backend (the app's HTTP layer sends these to the server that ttlp.server names).
 */
public final class NewsApi {

    public static final String BASE = "https://news-api.example/news/v1";
    public static final String SDK_CONFIG = BASE + "/sdk/config";
    public static final String TASK = BASE + "/task";
    public static final String TASK_FINISH = BASE + "/task/finish";
    public static final String BALANCE = BASE + "/balance";
    public static final String SCORE_RECORD = BASE + "/score/record";
    public static final String LIST = BASE + "/list";
    public static final String DETAIL = BASE + "/detail";

    /** The watch task of the short-video screen. */
    public static final String TASK_KS_VIDEO = "ks_video";

    private NewsApi() {
    }
}
