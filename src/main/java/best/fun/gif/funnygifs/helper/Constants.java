/*
 * Static fields carry choices from one screen to the next and are set before the next screen is
 * started. dpToPx scales by display density: for example, 8 dp at density 2.0 gives 16 px.
 */
package best.fun.gif.funnygifs.helper;

import android.content.Context;

/**
 * State shared between the screens: the chosen category, the chosen GIF's url, and whether ads are off.
 */
public class Constants {
    public static String category_name;
    public static String gif_url;
    public static boolean isAdDisabled;

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
