package com.bridavo.doctor.common.log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

/**
 * Where HttpLogInterceptor sends what it logs: a request, with or without its readable body, and
 * a response, with or without its readable body.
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
