/*
 * Logs OkHttp traffic through an HttpLogPrinter. intercept passes the request to the printer, with
 * its body text when the content type is readable, and does so only when printLevel allows. It
 * then proceeds down the chain, times the call, and passes the response to the printer with or
 * without its decoded body. requestBodyToString and responseBodyToString produce the body text,
 * taking the charset from the content type and falling back to UTF-8, and isReadableBody decides
 * whether either is called. The response body is read from a copy of its buffer, so the returned
 * response can still be consumed.
 */
package com.bridavo.doctor.common.log;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.NetworkUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.Regex;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * OkHttp interceptor that logs each call through printer at the detail set by printLevel. Before
 * any logging or proceeding, it throws IOException("NetworkBroken") whenever NetworkUtils.isConnected()
 * returns false.
 */
public final class HttpLogInterceptor implements Interceptor {
    /**
     * Receives the request and response log calls that intercept makes.
     */
    public final HttpLogPrinter printer;
    /**
     * Fixed at construction; intercept reads it before and after proceeding to decide which side
     * to log.
     */
    public final Level printLevel;

    /**
     * NONE logs neither side, REQUEST only the request, RESPONSE only the response, and ALL logs
     * both.
     */
    public enum Level {
        NONE,
        REQUEST,
        RESPONSE,
        ALL
    }

    /**
     * Both arguments go through Kotlin null checks, so a null fails at construction rather than
     * during a later request.
     */
    public HttpLogInterceptor(HttpLogPrinter printer, Level printLevel) {
        Intrinsics.checkNotNullParameter(printer, "printer");
        Intrinsics.checkNotNullParameter(printLevel, "printLevel");
        this.printer = printer;
        this.printLevel = printLevel;
    }

    /**
     * When the name holds a "[", returns the text after it, dropping the last
     * character; e.g. "x[UTF-8]" gives "UTF-8". Otherwise returns toString() unchanged. The result
     * is passed to URLDecoder.decode as the encoding name.
     */
    public final String extractCharsetName(Charset charset) {
        String name = charset.toString();
        int bracketIndex = name.indexOf("[");
        if (bracketIndex != -1) {
            return name.substring(bracketIndex + 1, name.length() - 1);
        }
        return name;
    }

    public final boolean isFormUrlEncoded(MediaType contentType) {
        return contentType.subtype().toLowerCase(Locale.ROOT).contains("x-www-form-urlencoded");
    }

    public final boolean isHtml(MediaType contentType) {
        return contentType.subtype().toLowerCase(Locale.ROOT).contains("html");
    }

    public final boolean isJson(MediaType contentType) {
        return contentType.subtype().toLowerCase(Locale.ROOT).contains("json");
    }

    public final boolean isPlain(MediaType contentType) {
        return contentType.subtype().toLowerCase(Locale.ROOT).contains("plain");
    }

    /**
     * True when the top-level type is text or the lower-cased subtype contains plain, json,
     * x-www-form-urlencoded, html or xml. For example, application/vnd.api+json matches through
     * json, while image/png matches nothing and its body is never read.
     */
    public final boolean isReadableBody(MediaType contentType) {
        return isText(contentType) || isPlain(contentType) || isJson(contentType) || isFormUrlEncoded(contentType) || isHtml(contentType) || isXml(contentType);
    }

    /**
     * Unlike the subtype checks, this compares the top-level type exactly, without lower-casing.
     */
    public final boolean isText(MediaType contentType) {
        return Intrinsics.areEqual(contentType.type(), "text");
    }

    public final boolean isXml(MediaType contentType) {
        return contentType.subtype().toLowerCase(Locale.ROOT).contains("xml");
    }

    /**
     * Decodes the whole buffer with the charset from the body's content type, or UTF-8 when there
     * is no content type or it names no charset. Reading consumes the given buffer, which is why
     * the caller passes a clone.
     */
    public final String readBody(ResponseBody body, Buffer buffer) {
        Charset charsetForName = Charset.forName("UTF-8");
        MediaType mediaTypeContentType = body.contentType();
        if (mediaTypeContentType != null) {
            charsetForName = mediaTypeContentType.charset(charsetForName);
        }
        Intrinsics.checkNotNull(charsetForName);
        return buffer.readString(charsetForName);
    }

    /**
     * Returns the request body as text, "" when there is no body, or a small JSON error string
     * when writing, decoding or formatting throws. The call itself therefore goes on even if its
     * body cannot be rendered.
     */
    public final String requestBodyToString(Request request) {
        try {
            RequestBody body = request.newBuilder().build().body();
            if (body == null) {
                return "";
            }
            Buffer buffer = new Buffer();
            // Serializes the body into a fresh buffer, so the text can be read without touching
            // the request.
            body.writeTo(buffer);
            Charset charsetForName = Charset.forName("UTF-8");
            MediaType mediaTypeContentType = body.contentType();
            if (mediaTypeContentType != null) {
                charsetForName = mediaTypeContentType.charset(charsetForName);
            }
            Intrinsics.checkNotNullExpressionValue(charsetForName, "charset");
            // This text next has stray percent signs escaped, is URL-decoded with the same
            // charset, and is passed to BodyFormatter. For example, "a%zz" becomes "a%25zz" and
            // decodes back to "a%zz", while "%41" decodes to "A"; URLDecoder also turns "+" into a
            // space.
            String strReadString = buffer.readString(charsetForName);
            // escape a '%' not followed by two hex digits so URLDecoder accepts the text
            String formatted = BodyFormatter.format(URLDecoder.decode(new Regex("%(?![0-9a-fA-F]{2})").replace(strReadString, "%25"), extractCharsetName(charsetForName)));
            Intrinsics.checkNotNullExpressionValue(formatted, "{\n            val body =…rset(charset)))\n        }");
            return formatted;
        } catch (Exception e) {
            e.printStackTrace();
            // The failure is returned as the body text, so it reaches the printer instead of
            // aborting the request.
            return "{\"error\": \"" + e.getMessage() + "\"}";
        }
    }

    /**
     * Returns the response body text without consuming the body, or a JSON error string when the
     * body is missing or reading fails.
     */
    public final String responseBodyToString(Response response) {
        try {
            ResponseBody responseBody = response.newBuilder().build().body();
            // A null body throws here, and the catch below turns that into the error string.
            Intrinsics.checkNotNull(responseBody);
            BufferedSource source = responseBody.source();
            // Pulls the entire body into the source's buffer, so all of it is held in memory
            // before the copy is decoded.
            source.request(Long.MAX_VALUE);
            // read from a copy of the buffer so the body stays readable for the caller
            return readBody(responseBody, source.getBuffer().clone());
        } catch (Exception e) {
            e.printStackTrace();
            return "{\"error\": \"" + e.getMessage() + "\"}";
        }
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        String bodyString;
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        if (!NetworkUtils.isConnected()) {
            throw new IOException("NetworkBroken");
        }
        // True only for ALL and REQUEST.
        if (this.printLevel == Level.ALL || (this.printLevel != Level.NONE && this.printLevel == Level.REQUEST)) {
            if (request.body() != null) {
                RequestBody body = request.body();
                Intrinsics.checkNotNull(body);
                MediaType mediaTypeContentType = body.contentType();
                // A body with no content type, or an unreadable one such as an image upload, is
                // logged without its content.
                if (mediaTypeContentType != null && isReadableBody(mediaTypeContentType)) {
                    this.printer.printRequestWithBody(request, requestBodyToString(request));
                } else {
                    this.printer.printRequest(request);
                }
            } else {
                this.printer.printRequest(request);
            }
        }
        // Timing starts after the request is logged, so formatting the request body is not counted
        // in the duration.
        long startTime = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            Log.i("HttpLog", "响应异常: " + e.getMessage());
            throw e;
        }
        ResponseBody responseBody = response.body();
        // Taken once proceed returns and before this interceptor reads the body, so reading the
        // body is not in the duration.
        long endTime = System.nanoTime();
        MediaType mediaTypeContentType2 = null;
        MediaType mediaTypeContentType3 = responseBody != null ? responseBody.contentType() : null;
        // The body is buffered whenever its type is readable, even when printLevel skips response
        // logging.
        if (mediaTypeContentType3 != null && isReadableBody(mediaTypeContentType3)) {
            bodyString = responseBodyToString(response);
        } else {
            bodyString = "";
        }
        // True only for ALL and RESPONSE.
        if (this.printLevel == Level.ALL || (this.printLevel != Level.NONE && this.printLevel == Level.RESPONSE)) {
            // Path segments come from the original request, while the URL string comes from
            // response.request(), the request the response carries.
            List<String> listEncodedPathSegments = request.url().encodedPathSegments();
            String string = response.headers().toString();
            int iCode = response.code();
            boolean zIsSuccessful = response.isSuccessful();
            String strMessage = response.message();
            String string2 = response.request().url().toString();
            if (responseBody != null && (mediaTypeContentType2 = responseBody.contentType()) != null && isReadableBody(mediaTypeContentType2)) {
                this.printer.printResponseWithBody(TimeUnit.NANOSECONDS.toMillis(endTime - startTime), zIsSuccessful, iCode, string, responseBody.contentType(), decodeUnicodeEscapes(bodyString), listEncodedPathSegments, strMessage, string2);
            } else {
                this.printer.printResponse(TimeUnit.NANOSECONDS.toMillis(endTime - startTime), zIsSuccessful, iCode, string, listEncodedPathSegments, strMessage, string2);
            }
        }
        return response;
    }

    public final String decodeUnicodeEscapes(String string) {
        Matcher matcher = Pattern.compile("(\\\\u(\\p{XDigit}{4}))").matcher(string);
        String str = string;
        while (matcher.find()) {
            String strGroup = matcher.group(2);
            Intrinsics.checkNotNullExpressionValue(strGroup, "group");
            String str2 = "" + ((char) Integer.parseInt(strGroup, 16));
            String strGroup2 = matcher.group(1);
            Intrinsics.checkNotNullExpressionValue(strGroup2, "group1");
            str = str.replace(strGroup2, str2);
        }
        return str;
    }
}
