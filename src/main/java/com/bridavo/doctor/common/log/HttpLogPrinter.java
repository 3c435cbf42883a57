package com.bridavo.doctor.common.log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

/**
 * Where HttpLogInterceptor sends what it logs: the request (with its readable body) and the
 * response (with its readable body), with the call's duration in milliseconds.
 */
public interface HttpLogPrinter {

    void printRequest(Request request);

    void printRequestWithBody(Request request, String body);

    void printResponse(long tookMs, boolean isSuccessful, int code, String headers,
                       List<String> segments, String message, String url);

    void printResponseWithBody(long tookMs, boolean isSuccessful, int code, String headers,
                               MediaType contentType, String body, List<String> segments,
                               String message, String url);
}
