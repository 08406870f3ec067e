/*
 * Chooses the POST body at build time from what the chained setters gathered: JSON text wins over
 * everything, PART builds multipart form data from the params and files, and BODY, the default,
 * sends the params as a URL-encoded form. BaseRequest's newBuilder then adds the url and headers.
 */
package com.obvadex.network.request;

import com.obvadex.network.model.HttpParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A request with a body: a JSON string when one is given, else the params as a form, or as
 * multipart parts (with the files) when the upload type is PART.
 */
public abstract class BaseBodyRequest<R extends BaseBodyRequest<R>> extends BaseRequest<R> {

    public enum UploadType {
        PART, BODY
    }

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    protected String json;
    protected UploadType uploadType = UploadType.BODY;
    protected final Map<String, List<HttpParams.FileWrapper>> files = new java.util.LinkedHashMap<>();

    protected BaseBodyRequest(String url) {
        super(url);
    }

    @SuppressWarnings("unchecked")
    public R upJson(String json) {
        this.json = json;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R setUploadType(UploadType uploadType) {
        this.uploadType = uploadType;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R addFileParams(String key, List<HttpParams.FileWrapper> wrappers) {
        // A repeated key appends to that key's list rather than replacing it, and keys keep the
        // order in which they were first added.
        files.computeIfAbsent(key, k -> new ArrayList<>()).addAll(wrappers);
        return (R) this;
    }

    @Override
    protected Request build() {
        RequestBody body;
        // With JSON set, the params move to the query string and any files are dropped: upJson of
        // some JSON text plus params a=1 posts that text to the url with ?a=1 appended.
        if (json != null) {
            body = RequestBody.create(json, JSON);
        } else if (uploadType == UploadType.PART) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.entrySet()) {
                multipart.addFormDataPart(param.getKey(), param.getValue());
            }
            for (Map.Entry<String, List<HttpParams.FileWrapper>> part : files.entrySet()) {
                for (HttpParams.FileWrapper file : part.getValue()) {
                    // One part per file wrapper, named by its map key; the file is read when
                    // OkHttp writes the body.
                    multipart.addFormDataPart(part.getKey(), file.fileName, RequestBody.create(file.file, file.contentType));
                }
            }
            body = multipart.build();
        } else {
            // Files are left out of a plain form body.
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            body = form.build();
        }
        return newBuilder(json != null).post(body).build();
    }
}
