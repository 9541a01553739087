/*
 * Loads into the layout's WebView whatever URL Constants.gif_url holds when the screen is created,
 * so the screen that starts this one must set that field first.
 */
package best.fun.gif.funnygifs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import best.fun.gif.funnygifs.helper.Constants;

/**
 * Shows the GIF at Constants.gif_url; a WebView plays it animated.
 */
public class DisplayGif extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_gif);
        WebView webView = findViewById(R.id.webView);
        webView.loadUrl(Constants.gif_url);
    }
}
