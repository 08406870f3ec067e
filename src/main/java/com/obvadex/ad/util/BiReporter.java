package com.obvadex.ad.util;

/** The BI log of ad events: one line per event with its label, request id, position, event and message. */
public class BiReporter {

    public static void report(String label, String requestId, String positionId, String event, String msg) {
        AdLogger.log(true, label + " reqId:" + requestId + " positionId:" + positionId + " event:" + event
                + (msg == null || msg.isEmpty() ? "" : " msg:" + msg));
    }
}
