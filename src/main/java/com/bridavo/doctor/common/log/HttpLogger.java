/*
 * Implements the HTTP log printer by writing each request or response as one info-level Logcat
 * message. Requests start with "-->" and responses with "<--", followed by the code, message, URL,
 * elapsed time and headers. Only the response body goes through BodyFormatter.
 */
package com.bridavo.doctor.common.log;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

/**
 * Prints the HTTP log to Logcat under the tag "HttpLog".
 */
public class HttpLogger implements HttpLogPrinter {

    private static final String TAG = "HttpLog";

    @Override
    public void printRequest(Request request) {
        Log.i(TAG, "--> " + request.method() + " " + request.url() + "\n" + request.headers());
    }

    @Override
    public void printRequestWithBody(Request request, String body) {
        Log.i(TAG, "--> " + request.method() + " " + request.url() + "\n" + request.headers() + "\n" + body);
    }

    @Override
    public void printResponse(long tookMs, boolean isSuccessful, int code, String headers,
                              List<String> segments, String message, String url) {
        Log.i(TAG, "<-- " + code + " " + message + " " + url + " (" + tookMs + "ms)\n" + headers);
    }

    @Override
    public void printResponseWithBody(long tookMs, boolean isSuccessful, int code, String headers,
                                      MediaType contentType, String body, List<String> segments,
                                      String message, String url) {
        // The body is indented by two spaces when it parses as a JSON object or array and is
        // otherwise logged as received; a null body prints as empty.
        Log.i(TAG, "<-- " + code + " " + message + " " + url + " (" + tookMs + "ms)\n" + headers + "\n" + BodyFormatter.format(body));
    }
}
