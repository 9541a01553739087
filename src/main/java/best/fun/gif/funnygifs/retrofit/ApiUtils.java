/*
 * Builds a new Retrofit client on each call, with Gson turning response bodies into the pojo
 * classes.
 */
package best.fun.gif.funnygifs.retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiUtils {
    /**
     * The GIF search API's base URL; the system property gif.api.url points it elsewhere.
     */
    public static final String BASE_URL = "https://api.tenor.com/v1/";

    /**
     * The property is read on every call, so tests can redirect later calls; Retrofit rejects a
     * base URL without a trailing slash.
     */
    public static GifService getGifService() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("gif.api.url", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(GifService.class);
    }
}
