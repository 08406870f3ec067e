/*
 * Sends its params as query parameters on a bodiless GET, through BaseRequest's newBuilder.
 */
package com.obvadex.network.request;

import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request build() {
        return newBuilder(true).get().build();
    }
}
