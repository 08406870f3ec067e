/*
 * Adds nothing to BaseBodyRequest; its build chooses the POST body.
 */
package com.obvadex.network.request;

public class PostRequest extends BaseBodyRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }
}
