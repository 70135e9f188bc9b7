/*
 * Parses an RxHttp response into T. onParse reads the body, requires a JSON object, then takes
 * code and msg from it and throws unless code is 0. convert turns data into T.
 */
package com.garlafen.hegs.net;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.parse.Parser;

/**
 * Unwraps the backend envelope {"code": int, "msg": String, "data": any}: code 0 gives data as the
 * requested class (null data: an empty instance, so subscribers still get onNext); any other code,
 * an HTTP error or a body that is no envelope throws ApiException(code, msg).
 */
public class ResponseParser<T> implements Parser<T> {
    public static final int SUCCESS = 0;
    private static final Gson gson = new Gson();
    private final Class<T> type;

    public ResponseParser(Class<T> type) {
        this.type = type;
    }

    @Override
    public T onParse(Response response) throws IOException {
        ResponseBody body = response.body();
        // A missing body becomes "", which fails to parse and throws below.
        String text = body == null ? "" : body.string();
        JsonObject envelope;
        try {
            // Throws for text that isn't JSON and for JSON that isn't an object, e.g. an array.
            envelope = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            // E.g. HTTP 500 with an HTML page gives ApiException(500, reason phrase); a 200 with
            // such a body gives -2, "bad response".
            throw new ApiException(response.isSuccessful() ? -2 : response.code(), response.isSuccessful() ? "bad response" : response.message());
        }
        // Without code, the HTTP status is used: a 200 envelope lacking code gives 200, not 0, and
        // throws.
        int code = envelope.has("code") ? envelope.get("code").getAsInt() : response.code();
        // Absent or JSON-null msg becomes "".
        String msg = envelope.has("msg") && !envelope.get("msg").isJsonNull() ? envelope.get("msg").getAsString() : "";
        if (code != SUCCESS) throw new ApiException(code, msg);
        return convert(envelope.get("data"));
    }

    @SuppressWarnings("unchecked")
    private T convert(JsonElement data) {
        boolean empty = data == null || data.isJsonNull();
        if (type == String.class) {
            // Primitive data gives its text, other data its JSON: 5 gives "5", {"a":1} gives
            // {"a":1}.
            return (T) (empty ? "" : data.isJsonPrimitive() ? data.getAsString() : data.toString());
        }
        if (empty) {
            // Other classes are built from "{}", so their fields keep their defaults.
            return type == Object.class ? (T) new Object() : gson.fromJson("{}", type);
        }
        return gson.fromJson(data, type);
    }

    /**
     * A refused request: the backend's code and message.
     */
    public static class ApiException extends IOException {
        /**
         * The envelope code, the HTTP status, or -2 for an unparsable 2xx body.
         */
        public final int code;

        public ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
