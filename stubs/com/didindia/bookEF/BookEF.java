// Stand-in for the BookEF ads extension. No ad network can be had here, so no request is sent: a
// load completes on the main looper after LOAD_TIME_MS, as a request would, with a placeholder ad
// for a placement id, or with an error (ErrorOccurred) for an empty one. Its fields are what a run
// reads.
package com.didindia.bookEF;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.HVArrangement;

public class BookEF extends AndroidNonvisibleComponent {
  public static final long LOAD_TIME_MS = 1000;
  // The error number of a failed ad request.
  public static final int ERROR_AD_REQUEST = 1;
  public String interstitialPlacementId = "";
  public boolean interstitialRequested;
  public boolean interstitialLoaded;
  public int interstitialsShown;
  public String nativePlacementId;
  private final Handler handler = new Handler(Looper.getMainLooper());

  public BookEF(ComponentContainer container) {
    super(container);
  }

  public void InterstitialPlacementId(String placementId) {
    interstitialPlacementId = placementId;
  }

  public void LoadInterstitialAd() {
    interstitialRequested = true;
    interstitialLoaded = false;
    load(interstitialPlacementId, "LoadInterstitialAd", () -> {
      interstitialLoaded = true;
      EventDispatcher.dispatchEvent(this, "InterstitialAdLoaded");
    });
  }

  // Shows the loaded interstitial once; with none loaded it shows nothing.
  public void ShowInterstitialAd() {
    if (interstitialLoaded) {
      interstitialLoaded = false;
      interstitialsShown++;
    }
  }

  // Puts a placeholder native ad, in the five colours, into the container.
  public void LoadNativeAdWithPlacementId(String placementId, String backgroundColor, String titleColor, String bodyColor, String buttonTextColor, String buttonColor, HVArrangement container) {
    nativePlacementId = placementId;
    load(placementId, "LoadNativeAdWithPlacementId", () -> {
      LinearLayout ad = new LinearLayout(form);
      ad.setOrientation(LinearLayout.VERTICAL);
      ad.setBackgroundColor(Color.parseColor(backgroundColor));
      ad.addView(text("Ad", titleColor));
      ad.addView(text(placementId, bodyColor));
      TextView button = text("Open", buttonTextColor);
      button.setBackgroundColor(Color.parseColor(buttonColor));
      ad.addView(button);
      container.$add(ad);
      EventDispatcher.dispatchEvent(this, "NativeAdMediaDownloaded");
    });
  }

  private TextView text(String text, String color) {
    TextView view = new TextView(form);
    view.setText(text);
    view.setTextColor(Color.parseColor(color));
    return view;
  }

  private void load(String placementId, String functionName, Runnable loaded) {
    handler.postDelayed(() -> {
      if (placementId.isEmpty()) {
        form.dispatchErrorOccurredEvent(this, functionName, ERROR_AD_REQUEST, "Ad request failed: no placement id");
      } else {
        loaded.run();
      }
    }, LOAD_TIME_MS);
  }
}
