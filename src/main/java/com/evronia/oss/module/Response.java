package com.evronia.oss.module;

/**
 * Answer of an OSS request.
 */
public class Response {

    private int statusCode;

    /**
     * OSSClient builds responses only for codes below 300, since execute throws otherwise.
     */
    public Response(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
