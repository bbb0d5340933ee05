package io.zaldatec.Rusikakisku.odnewapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.didindia.bookEF.BookEF;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.TinyDB;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import yt.DeepHost.Custom_WebView.Custom_WebView;
import yt.DeepHost.EXO_Player.EXO_Player;

/**
 * The start command: opens a screen the way Android does and prints what it then shows.
 * mvn -q test -Dtest=ScreenRun -Dscreen=Screen3 -Dstart='["Holiday","https://example.org/holiday.mp4"]'
 * [-Dfb_interstitial=ID -Dfb_native=ID]
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenRun {
  @Test
  public void run() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The rest of the app stores the ad placement ids in TinyDB.
    SharedPreferences.Editor db = app.getSharedPreferences(TinyDB.NAMESPACE, Context.MODE_PRIVATE).edit();
    for (String tag : new String[] {"fb_interstitial", "fb_native"}) {
      if (System.getProperty(tag) != null) {
        db.putString(tag, JSONObject.quote(System.getProperty(tag)));
      }
    }
    db.commit();
    String start = System.getProperty("start", "");
    JSONArray startList = start.startsWith("[") ? new JSONArray(start) : new JSONArray();
    if (startList.length() > 1) {
      // The host can play the video.
      ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(startList.getString(1)), new ShadowMediaPlayer.MediaInfo(5000, 10));
    }
    Class<? extends Form> screenClass = Class.forName(getClass().getPackage().getName() + "." + System.getProperty("screen", "Screen3")).asSubclass(Form.class);
    Intent intent = new Intent(app, screenClass);
    if (!start.isEmpty()) {
      intent.putExtra(Form.START_VALUE, start);
    }
    Form screen = Robolectric.buildActivity(screenClass, intent).setup().get();
    for (Field field : screenClass.getFields()) {
      if (field.get(screen) instanceof Custom_WebView && ((Custom_WebView) field.get(screen)).webView != null) {
        // The page reports its load progress.
        WebView web = ((Custom_WebView) field.get(screen)).webView;
        for (int progress : new int[] {10, 40, 80, 100}) {
          shadowOf(web).getWebChromeClient().onProgressChanged(web, progress);
        }
      }
    }
    // Time passes: the video gets ready, the ads load.
    ShadowLooper.idleMainLooper(BookEF.LOAD_TIME_MS * 2, TimeUnit.MILLISECONDS);
    System.out.println(screenClass.getSimpleName() + " with start value " + start);
    System.out.println("title: " + screen.getTitle() + (screen.getActionBar().isShowing() ? "" : " (title bar hidden)"));
    System.out.println("titlebar back button: " + ((screen.getActionBar().getDisplayOptions() & 4) != 0));
    int windowFlags = screen.getWindow().getAttributes().flags;
    System.out.println("orientation: " + screen.getRequestedOrientation() + ", screen kept on: " + ((windowFlags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0)
        + ", status bar: " + ((windowFlags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0));
    for (Field field : screenClass.getFields()) {
      if (field.get(screen) instanceof Component && field.get(screen) != screen) {
        System.out.println(field.getName() + ": " + describe(field.get(screen)));
      }
    }
    if (ShadowToast.shownToastCount() > 0) {
      System.out.println("toasts: " + ShadowToast.shownToastCount() + ", the last \"" + ShadowToast.getTextOfLatestToast() + "\"");
    }
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    if (alert != null) {
      System.out.println("alert: " + shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage());
    }
    System.out.println("finishing: " + screen.isFinishing());
  }

  private static String describe(Object component) {
    if (component instanceof AndroidViewComponent) {
      View view = ((AndroidViewComponent) component).getView();
      ViewGroup.LayoutParams params = view.getLayoutParams();
      String text = view instanceof TextView ? " text \"" + ((TextView) view).getText() + "\"" : "";
      String children = view instanceof ViewGroup ? ", " + ((ViewGroup) view).getChildCount() + " views" : "";
      return (view.getVisibility() == View.VISIBLE ? "shown" : "hidden") + ", height " + length(params.height) + ", width " + length(params.width) + text + children;
    } else if (component instanceof EXO_Player) {
      EXO_Player player = (EXO_Player) component;
      return "url " + player.url + ", " + shadowOf(player.player).getState() + ", speed icon " + (player.speedControl.getVisibility() == View.VISIBLE ? "shown" : "hidden");
    } else if (component instanceof Custom_WebView) {
      WebView web = ((Custom_WebView) component).webView;
      return web == null ? "no web view" : "url " + shadowOf(web).getLastLoadedUrl() + ", zoom " + web.getSettings().getBuiltInZoomControls();
    } else if (component instanceof BookEF) {
      BookEF ads = (BookEF) component;
      return "interstitial id \"" + ads.interstitialPlacementId + "\", requested " + ads.interstitialRequested + ", loaded " + ads.interstitialLoaded
          + ", shown " + ads.interstitialsShown + (ads.nativePlacementId == null ? "" : ", native ad id \"" + ads.nativePlacementId + "\"");
    }
    return component.getClass().getSimpleName();
  }

  private static String length(int length) {
    return length == ViewGroup.LayoutParams.MATCH_PARENT ? "fill" : length == ViewGroup.LayoutParams.WRAP_CONTENT ? "automatic" : String.valueOf(length);
  }
}
