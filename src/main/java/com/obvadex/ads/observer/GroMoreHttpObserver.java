/*
 * Turns a String message from an Observable, such as one sent by AdEventNotifier's publish, into a
 * call on the DnObserCallBack given at construction.
 */
package com.obvadex.ads.observer;

import android.text.TextUtils;

import com.obvadex.admediation.interfaces.DnObserCallBack;
import com.obvadex.ad.util.AdLogger;

import java.util.Observable;
import java.util.Observer;

public class GroMoreHttpObserver implements Observer {

    public DnObserCallBack callback ;

    public GroMoreHttpObserver(DnObserCallBack callback) {
        this.callback = callback ;
    }

    @Override
    public void update(Observable o, Object arg) {
        String msg = (String) arg;
        AdLogger.log(true, "GroMoreHttpObserver 观察者收到的信息:"+msg);
        if(TextUtils.isEmpty(msg)){
            callback.fail();
        }else {
            // Only the exact text OK counts as success. Null, empty or any other text calls fail,
            // and a non-String argument throws ClassCastException.
            if(msg.equals("OK")){
                callback.success();
            }else {
                callback.fail();
            }
        }
    }


}
