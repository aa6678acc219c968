package soltelin.waecenglish.activities;

import soltelin.waecenglish.R;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.core.prefs.UserPrefs;

import com.google.android.gms.ads.AdView;

import d.x.l;

import e.c.b.a.a.e_2;
import e.c.b.a.a.i;
import e.c.b.a.a.k;
import e.c.b.a.e.a.cl2;
import e.c.b.a.e.a.xm2;

import java.util.HashMap;

/**
 * Shows one bundled HTML page named by the launching intent. Back steps through the page history
 * first, and only leaves once the history is empty.
 */
public final class WebViewActivity extends AppCompatActivity {
    public UserPrefs userPrefs;
    public k interstitialAd;
    public HashMap viewCache;

    @Override
    public void onBackPressed() {
        if (((WebView) this.findCachedViewById(R.id.webView)).canGoBack()) {
            ((WebView) this.findCachedViewById(R.id.webView)).goBack();
        } else {
            // onCreate has already counted this opening, so the check applies to the current
            // count. For example, the 5th and 10th openings start MoreAppsActivity on the way out.
            if (this.userPrefs.getReaderCount() % 5 == 0) {
                Intent intent = new Intent(this, MoreAppsActivity.class);
                this.startActivity(intent);
            }

            // This is independent of the check above. At count 35, both 5 and 7 divide it, so both
            // branches run.
            if (this.userPrefs.getReaderCount() % 7 == 0) {
                // Asks the ad service whether the interstitial has finished loading
                xm2 adManager = this.interstitialAd.a;
                boolean loaded = false;
                try {
                    // Lets the RemoteException handler below compile
                    if (false) {
                        throw (RemoteException) null;
                    }
                    cl2 remoteAd = adManager.e_3;
                    if (remoteAd != null) {
                        loaded = remoteAd.g0();
                    }
                } catch (RemoteException e) {
                    l.J2("#007 Could not call remote method.", e);
                }

                // If the interstitial is not ready, only a debug line is logged and the back press
                // still finishes the activity.
                if (loaded) {
                    this.interstitialAd.d();
                } else {
                    String tag = WebViewActivity.class.getName();
                    Log.d(tag, "The interstitial wasn't loaded yet.");
                }
            }

            // Finishing happens whether or not either extra screen was started.
            this.finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_webview);
        l.s(this.getApplicationContext(), this.getString(R.string.admob_id));
        View adViewLayout = this.findViewById(R.id.adView);
        i adView = (AdView) adViewLayout;
        adView.a(new e_2(new e_2.a()));
        // Loading begins at creation so it has time to finish. onBackPressed only calls d() after
        // the loaded check succeeds.
        this.interstitialAd = new k(this);
        this.interstitialAd.b(this.getString(R.string.fs_ad_id));
        this.interstitialAd.a(new e_2(new e_2.a()));
        UserPrefs prefs = new UserPrefs(this);
        this.userPrefs = prefs;
        // commit writes before returning, so the incremented count is what onBackPressed reads.
        // The first opening stores 1.
        SharedPreferences.Editor editor = prefs.preferences.edit();
        editor.putInt("reader_count", prefs.getReaderCount() + 1);
        editor.commit();
        String url = "file:///android_asset/html/" + this.getIntent().getStringExtra(this.getString(R.string.unit)) + ".html";
        WebView webView = (WebView) this.findCachedViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView = (WebView) this.findCachedViewById(R.id.webView);
        webView.getSettings().setSupportZoom(false);
        webView = (WebView) this.findCachedViewById(R.id.webView);
        WebSettings zoomSettings = webView.getSettings();
        zoomSettings.setBuiltInZoomControls(false);
        ((WebView) this.findCachedViewById(R.id.webView)).loadUrl(url);
        this.findCachedViewById(R.id.webView);
    }

    /**
     * Each id is looked up once and then served from the map. A null result is stored but still
     * misses on get, so it is searched again next time.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
