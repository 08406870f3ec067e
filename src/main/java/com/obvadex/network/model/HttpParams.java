/*
 * Holds the file, part filename and media type that BaseBodyRequest turns into one multipart
 * form-data part per wrapper.
 */
package com.obvadex.network.model;

import java.io.File;

import okhttp3.MediaType;

public class HttpParams {

    /**
     * A file part of a multipart upload.
     */
    public static class FileWrapper {
        public File file;
        public String fileName;
        public MediaType contentType;

        public FileWrapper(File file, String fileName, MediaType contentType, Object progressCallback) {
            this.file = file;
            this.fileName = fileName;
            this.contentType = contentType;
        }
    }
}
