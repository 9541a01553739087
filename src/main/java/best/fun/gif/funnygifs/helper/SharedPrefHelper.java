/*
 * Keeps only the Context passed to its constructor.
 */
package best.fun.gif.funnygifs.helper;

import android.content.Context;

public class SharedPrefHelper {
    Context context;

    public SharedPrefHelper(Context context) {
        this.context = context;
    }
}
