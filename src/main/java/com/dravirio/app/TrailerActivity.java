/*
 * Plays a trailer page full screen in a WebView. onCreate hides the system bars and action bar,
 * reads "trailerUrl" from the intent, and appends an autoplay=1 query parameter. It enables
 * JavaScript and gesture-free media playback, then loads the page; a missing or empty URL finishes
 * the activity at once.
 */
package com.dravirio.app;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.text.StringsKt;

public final class TrailerActivity extends AppCompatActivity {
   public WebView webView;

   @Override
   public final void onBackPressed() {
      super.onBackPressed();
      this.finish();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null && actionBar.isShowing()) {
         actionBar.hide();
      }

      WebView webView = new WebView(this);
      this.webView = webView;
      this.setContentView(webView);
      String trailerUrl = this.getIntent().getStringExtra("trailerUrl");
      if (trailerUrl == null) {
         trailerUrl = "";
      }

      String autoplayUrl;
      // Picks the joiner from an existing query: ".../embed/abc" becomes
      // ".../embed/abc?autoplay=1", while ".../watch?v=abc" becomes ".../watch?v=abc&autoplay=1".
      if (StringsKt.contains(trailerUrl, "?", false)) {
         autoplayUrl = "&autoplay=1";
      } else {
         autoplayUrl = "?autoplay=1";
      }

      autoplayUrl = trailerUrl + autoplayUrl;
      WebSettings settings = this.webView.getSettings();
      settings.setJavaScriptEnabled(true);
      // Lets the autoplay parameter start media without a tap.
      settings.setMediaPlaybackRequiresUserGesture(false);
      settings.setLoadWithOverviewMode(true);
      settings.setUseWideViewPort(true);
      settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
      // A plain WebViewClient keeps link navigation inside this WebView.
      this.webView.setWebViewClient(new WebViewClient());
      if (trailerUrl.length() > 0) {
         this.webView.loadUrl(autoplayUrl);
      } else {
         this.finish();
      }
   }
}
