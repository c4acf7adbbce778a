/*
 * Builds one Retrofit instance on the first request and returns that same instance on every later
 * call. It points at a base URL that Network.url computes once, when the class loads. Its OkHttp
 * client waits up to 1000 seconds to connect and 1000 seconds to read. Gson converts the bodies,
 * and callbacks are posted to the main looper so they can update views.
 */
package sytetro.infotech.akritiindia.activity.TestPurpose;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import sytetro.infotech.akritiindia.helper.Network;

public class RetrofitClientInstance {
    private static final String BASE_URL = Network.url("https://aadhaar-ocr.example");
    private static Retrofit retrofit;
    public static Retrofit getRetrofitInstance() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(1000, TimeUnit.SECONDS) // Set the connection timeout here
                    .readTimeout(1000, TimeUnit.SECONDS) // Set the read timeout here
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client) // Apply the OkHttpClient to Retrofit
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
