/*
 * Publishes String messages to its observers through one shared instance, which is created the
 * first time SingletonHolder is used. publish sets the changed flag first, because
 * Observable.notifyObservers notifies no one unless that flag is set.
 */
package com.obvadex.ads.observer;

import java.util.Observable;

public class AdEventNotifier extends Observable{


    public static class SingletonHolder {
        public static final AdEventNotifier INSTANCE = new AdEventNotifier();

        public static AdEventNotifier getInstance() {
            return INSTANCE;
        }
    }

    public static AdEventNotifier getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 发布消息
     */
    public void publish(String msg) {
        setChanged();
        notifyObservers(msg);
    }



}
