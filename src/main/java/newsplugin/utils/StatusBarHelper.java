package newsplugin.utils;

/**
 * The status-bar helper the short-video screen makes once; the screen sets its status bar itself.
 */
public class StatusBarHelper {

    public static volatile StatusBarHelper instance;
}
