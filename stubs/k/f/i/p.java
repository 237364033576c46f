/* Stand-in for the HTTP client's request builder (not served by any registry): base address plus path, with params. */
package k.f.i;

public class p extends r {

    private static String baseUrl = "";

    private p(String url) {
        super(url);
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static p n(String path) {
        return new p(baseUrl + path);
    }

    public p d(String key, Object value) {
        params.put(key, value);
        return this;
    }
}
