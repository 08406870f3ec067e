package app.telrero;

/**
 * What the anti-addiction check (TelreRoManager) tells the screen that started it.
 */
public interface TelreRoCallback {

    /** The real-name query's answer: true for a real-name user. */
    void YSDKisRealNameVerify(boolean isVerify);

    /** A message to show the user. */
    void YSDKshowToastTips(String errMsg);

    /** The user must leave the game. */
    void YSDKexitGame();

    /** The user is signed out: play time stops. */
    void YSDKonFailView();
}
