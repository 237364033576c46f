/* Stand-in for the HTTP client's request builder (not served by any registry): base address plus path, with params. */
package rxhttp.wrapper.param;

public class RxHttp extends BaseRxHttp {

    private static String baseUrl = "";

    private RxHttp(String url) {
        super(url);
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static RxHttp get(String path) {
        return new RxHttp(baseUrl + path);
    }

    public RxHttp add(String key, Object value) {
        params.put(key, value);
        return this;
    }
}
