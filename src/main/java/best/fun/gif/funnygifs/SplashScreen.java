/*
 * Shows a splash layout for 2000 ms, then opens StartActivity and closes itself so that back does
 * not return here. When the launch extras carry "id" equal to "1", ignoring case, the "keyword"
 * extra is forwarded as "catname". Every other case starts StartActivity with no extras.
 */
package best.fun.gif.funnygifs;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.android.vending.billing.IInAppBillingService;

public class SplashScreen extends AppCompatActivity {

    Intent nextIntent;
    private IInAppBillingService mService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        Bundle bundle = getIntent().getExtras();

        nextIntent = new Intent(this, StartActivity.class);

        if (bundle != null) {

            // getString returns null for an absent key, so this check guards the equalsIgnoreCase
            // call below.
            if (bundle.getString("id") != null) {

                if (bundle.getString("id").equalsIgnoreCase("1")) {
                    nextIntent = new Intent(this, StartActivity.class);
                    nextIntent.putExtra("catname", bundle.getString("keyword"));
                } else {
                    nextIntent = new Intent(this, StartActivity.class);
                }

            } else {
                nextIntent = new Intent(this, StartActivity.class);
            }

        } else {
            nextIntent = new Intent(this, StartActivity.class);
        }

        Handler handler = new Handler();
        // The Handler is bound to the main looper, so the delayed start runs on the UI thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(nextIntent);
                finish();
            }
        }, 2000);

    }


}
