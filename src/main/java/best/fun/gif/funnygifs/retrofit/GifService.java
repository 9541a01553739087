/*
 * Retrofit interface whose one call sends a GET search request and parses the reply into a
 * GifStatus.
 */
package best.fun.gif.funnygifs.retrofit;

import best.fun.gif.funnygifs.pojo.GifStatus;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GifService {
    /**
     * Relative path, resolved against the Retrofit base URL; the three arguments become the q, key
     * and limit query parameters.
     */
    @GET("search")
    Call<GifStatus> getImageData(@Query("q") String q, @Query("key") String key, @Query("limit") int limit);
}
