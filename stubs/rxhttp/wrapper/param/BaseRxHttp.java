/* Stand-in for the HTTP client's request base (not served by any registry): GET with OkHttp, JSON parsed by Gson. */
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRxHttp {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    final String url;
    final Map<String, Object> params = new LinkedHashMap<>();

    BaseRxHttp(String url) {
        this.url = url;
    }

    /** Sends the request on Schedulers.io(); a non-2xx answer or an IO failure is an error. */
    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> {
            HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                u.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
            try (Response resp = CLIENT.newCall(new Request.Builder().url(u.build()).build()).execute()) {
                if (!resp.isSuccessful()) {
                    throw new IOException("HTTP " + resp.code());
                }
                return GSON.fromJson(resp.body().charStream(), type);
            }
        }).subscribeOn(Schedulers.io());
    }
}
