package com.belmenex.listening.data.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.belmenex.listening.App;

/**
 * Signs object addresses in the app's OSS bucket. The settings are placeholders; the system
 * property listening.ossEndpoint points the endpoint elsewhere.
 */
public class OssManager {

    private static final String BUCKET = "listening";
    private static final String ACCESS_KEY_ID = "placeholder-key-id";
    private static final String ACCESS_KEY_SECRET = "placeholder-key-secret";
    /**
     * Seconds a signed address stays valid.
     */
    private static final long EXPIRY = 3600;

    private static OssManager instance;

    private final OSS oss;

    private OssManager() {
        String endpoint = System.getProperty("listening.ossEndpoint", "http://127.0.0.1:9000");
        oss = new OSSClient(App.getAppContext(), endpoint,
                new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET));
    }

    public static synchronized OssManager getInstance() {
        if (instance == null) {
            instance = new OssManager();
        }
        return instance;
    }

    /**
     * A signed, time-limited address of objectKey, e.g. "video/a.mp4".
     */
    public String getSignedUrl(String objectKey) {
        try {
            return oss.presignConstrainedObjectURL(BUCKET, objectKey, EXPIRY);
        } catch (ClientException e) {
            throw new RuntimeException(e);
        }
    }
}
