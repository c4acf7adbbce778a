package sytetro.infotech.akritiindia.helper;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client for the lender's server. The server's address is the setting
 * "server.url" (a system property, default http://127.0.0.1:8080); the outside services
 * that the code names by URL are reached through the same setting (see {@link #url(String)}).
 * Answers are handed to the callbacks on the main thread.
 */
public class Network {

    private static Network instance;
    private final String baseUrl;
    private final ApiServices apiServices;

    private Network(String baseUrl) {
        this.baseUrl = baseUrl;
        apiServices = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(ApiServices.class);
    }

    public static String server() {
        return System.getProperty("server.url", "http://127.0.0.1:8080").replaceAll("/+$", "") + "/";
    }

    /** A URL that the code names, e.g. https://host/path, as served under the setting: server/host/path. */
    public static String url(String named) {
        return server() + named.replaceFirst("^https?://", "") + (named.matches("https?://[^/]+") ? "/" : "");
    }

    public static synchronized Network getInstance() {
        if (instance == null || !instance.baseUrl.equals(server())) {
            instance = new Network(server());
        }
        return instance;
    }

    public ApiServices getApiServices() {
        return apiServices;
    }
}
