/*
 * Callback that receives the parsed SignBean once the sign-in query succeeds.
 */
package app.core.mine.model;

import com.obvadex.mine.bean.SignBean;

public interface SignCallback {

    void onSign(SignBean sign);
}
