/*
 * Shows a bundled HTML page named by the intent's unit extra in a WebView, with a banner ad and an
 * interstitial. Each creation writes an incremented reader_count through UserPrefs; leaving the
 * page uses that count to decide whether to open MoreAppsActivity and whether to show the
 * interstitial.
 */
package soltelin.waecenglish.activities;

import soltelin.waecenglish.R;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.core.prefs.UserPrefs;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.HashMap;

public final class WebViewActivity extends AppCompatActivity {
    public UserPrefs userPrefs;
    public InterstitialAd interstitialAd;
    /**
     * Created lazily by findCachedViewById; maps view id to view.
     */
    public HashMap viewCache;

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's own history; the checks below run only when there
        // is none left.
        if (((WebView) this.findCachedViewById(R.id.webView)).canGoBack()) {
            ((WebView) this.findCachedViewById(R.id.webView)).goBack();
        } else {
            // Counts divisible by 5 open MoreAppsActivity and by 7 show the interstitial; for a
            // count of 35 both happen, and since finish() still runs, this activity closes behind
            // them.
            if (this.userPrefs.getReaderCount() % 5 == 0) {
                Intent intent = new Intent(this, MoreAppsActivity.class);
                this.startActivity(intent);
            }

            if (this.userPrefs.getReaderCount() % 7 == 0) {
                // Asks the ad service whether the interstitial has finished loading
                boolean loaded = this.interstitialAd.isLoaded();

                if (loaded) {
                    this.interstitialAd.show();
                } else {
                    String tag = WebViewActivity.class.getName();
                    Log.d(tag, "The interstitial wasn't loaded yet.");
                }
            }

            this.finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_webview);
        MobileAds.initialize(this.getApplicationContext(), this.getString(R.string.admob_id));
        AdView adView = this.findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        // Loading begins at creation so it has time to finish. onBackPressed only calls show()
        // after the loaded check succeeds.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(this.getString(R.string.fs_ad_id));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        // userPrefs must be set here, because onBackPressed reads it.
        UserPrefs prefs = new UserPrefs(this);
        this.userPrefs = prefs;
        SharedPreferences.Editor editor = prefs.preferences.edit();
        editor.putInt("reader_count", prefs.getReaderCount() + 1);
        editor.commit();
        String url = "file:///android_asset/html/" + this.getIntent().getStringExtra(this.getString(R.string.unit)) + ".html";
        WebView webView = (WebView) this.findCachedViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.loadUrl(url);
    }

    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The Integer-boxed id is the key; a null result from findViewById is stored too, but
        // reads back as null and so is looked up again next time.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
