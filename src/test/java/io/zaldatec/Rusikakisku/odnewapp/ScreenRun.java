/*
 * Drives one screen class through Robolectric from system properties, then prints the state it
 * ends in as plain text. Ad placement ids are written to the TinyDB preferences and the video URL
 * from the start value is registered with the media player shadow before the activity is built, so
 * both are in place when the screen's setup code runs. After setup, the screen's public fields are
 * scanned once for the player and the web view, which later steps act on. Each step is followed by
 * draining the main looper. Last, every public Component field is described through describe and
 * length, along with the title bar, window flags, toasts, the latest alert and the finishing
 * state.
 */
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
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import yt.DeepHost.Custom_WebView.Custom_WebView;
import yt.DeepHost.EXO_Player.EXO_Player;

/**
 * The start command: opens a screen the way Android does, takes the host's steps and prints what
 * the screen then shows.
 * mvn -q test -Dtest=ScreenRun -Dscreen=Screen3 -Dstart='["Holiday","https://example.org/holiday.mp4"]'
 * [-Dfb_interstitial=ID -Dfb_native=ID] [-Dsteps=load,back]
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenRun {
  @Test
  public void run() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The rest of the app stores the ad placement ids in TinyDB.
    SharedPreferences.Editor db = app.getSharedPreferences(TinyDB.NAMESPACE, Context.MODE_PRIVATE).edit();
    // Only properties that were given are written. Each is stored JSON-quoted because
    // TinyDB.GetValue decodes the stored text as JSON, so a given ID comes back as the plain
    // string ID.
    for (String tag : new String[] {"fb_interstitial", "fb_native"}) {
      if (System.getProperty(tag) != null) {
        db.putString(tag, JSONObject.quote(System.getProperty(tag)));
      }
    }
    // commit writes synchronously, so the ids are stored before the activity is built below.
    db.commit();
    String start = System.getProperty("start", "");
    // A start value not beginning with "[" is still passed to the screen, but it gives an empty
    // list here, so no media is registered. For example, -Dstart=Holiday gives length 0.
    JSONArray startList = start.startsWith("[") ? new JSONArray(start) : new JSONArray();
    // Index 1 of the start list is the video URL. Registering it with a 5000 ms duration and a 10
    // ms preparation delay lets the shadowed MediaPlayer prepare it rather than treat it as an
    // unknown source.
    if (startList.length() > 1) {
      // The host can play the video.
      ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(startList.getString(1)), new ShadowMediaPlayer.MediaInfo(5000, 10));
    }
    // The screen name is looked up in this test's own package. forName throws for an unknown name,
    // and asSubclass throws ClassCastException if the class is no Form.
    Class<? extends Form> screenClass = Class.forName(getClass().getPackage().getName() + "." + System.getProperty("screen", "Screen3")).asSubclass(Form.class);
    Intent intent = new Intent(app, screenClass);
    // An empty start value leaves the extra out, so Form.onCreate sees null and uses "" as the
    // start value.
    if (!start.isEmpty()) {
      intent.putExtra(Form.START_VALUE, start);
    }
    // setup runs create, start, postCreate, resume and visible in turn, so $define, Initialize and
    // OnAppResume have all fired before the first step.
    ActivityController<? extends Form> controller = Robolectric.buildActivity(screenClass, intent).setup();
    Form screen = controller.get();
    EXO_Player player = null;
    WebView web = null;
    // getFields lists only public fields. A later matching field overwrites an earlier one, and
    // player or web stays null when the screen has none, so a step that uses it then throws
    // NullPointerException.
    for (Field field : screenClass.getFields()) {
      if (field.get(screen) instanceof EXO_Player) {
        player = (EXO_Player) field.get(screen);
      } else if (field.get(screen) instanceof Custom_WebView) {
        web = ((Custom_WebView) field.get(screen)).webView;
      }
    }
    // What the host, or the person, does next.
    for (String step : System.getProperty("steps", "load").split(",")) {
      String[] parts = step.split("=", 2);
      switch (parts[0]) {
        // An empty name, as from a trailing comma in -Dsteps, does nothing.
        case "":
          break;
        case "load":
          // The page reports its load progress; time passes: the video gets ready, the ads load.
          for (int progress = 10; web != null && shadowOf(web).getLastLoadedUrl() != null && progress <= 100; progress += 30) {
            shadowOf(web).getWebChromeClient().onProgressChanged(web, progress);
          }
          // Twice the stub's ad load time lets every ad load posted during setup or these
          // callbacks complete. Any other screen work due within 2000 ms also runs.
          ShadowLooper.idleMainLooper(BookEF.LOAD_TIME_MS * 2, TimeUnit.MILLISECONDS);
          break;
        case "progress":
          // This step needs an argument, as in progress=70.
          shadowOf(web).getWebChromeClient().onProgressChanged(web, Integer.parseInt(parts[1]));
          break;
        case "history":
          shadowOf(web).pushEntryToHistory(parts[1]);
          break;
        case "pageerror":
          // The error goes to the web view client the screen installed, with the last loaded URL
          // as the failing URL.
          shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", shadowOf(web).getLastLoadedUrl());
          break;
        case "mediaerror":
          // Fires the error listener set on the player's MediaPlayer, as a playback failure would.
          shadowOf(player.player).invokeErrorListener(1, -1004);
          break;
        case "fullscreen":
          player.fullScreenButton.performClick();
          break;
        case "back":
          // This calls onBackPressed directly rather than sending a key event, so only the Form's
          // BackPressed dispatch runs.
          screen.onBackPressed();
          break;
        case "titleback":
          // clickMenuItem goes through onOptionsItemSelected, where android.R.id.home fires
          // TitlebarBackButtonClicked.
          shadowOf(screen).clickMenuItem(android.R.id.home);
          break;
        case "pause":
          // pause and resume pass through the Form's onPause and onResume, which fire OnAppPause
          // and OnAppResume.
          controller.pause();
          break;
        case "resume":
          controller.resume();
          break;
        default:
          // An unknown step name stops the run before anything is printed.
          throw new IllegalArgumentException("no step " + step);
      }
      // Idling without a time runs only what is due now. Delayed work, such as ad loads, waits for
      // a load step.
      ShadowLooper.idleMainLooper();
    }
    System.out.println(screenClass.getSimpleName() + " with start value " + start + ", then " + System.getProperty("steps", "load"));
    System.out.println("title: " + screen.getTitle() + (screen.getActionBar().isShowing() ? "" : " (title bar hidden)"));
    // 4 is the DISPLAY_HOME_AS_UP bit, which setDisplayHomeAsUpEnabled sets.
    System.out.println("titlebar back button: " + ((screen.getActionBar().getDisplayOptions() & 4) != 0));
    // A bar counts as shown when its hide flag is clear, which is how ShowStatusBar and ShowNavBar
    // set them.
    int windowFlags = screen.getWindow().getAttributes().flags;
    System.out.println("orientation: " + screen.getRequestedOrientation() + ", screen kept on: " + ((windowFlags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0)
        + ", status bar: " + ((windowFlags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0)
        + ", nav bar: " + ((screen.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0));
    for (Field field : screenClass.getFields()) {
      // A field that refers back to the screen itself is skipped.
      if (field.get(screen) instanceof Component && field.get(screen) != screen) {
        System.out.println(field.getName() + ": " + describe(field.get(screen)));
      }
    }
    if (ShadowToast.shownToastCount() > 0) {
      System.out.println("toasts: " + ShadowToast.shownToastCount() + ", the last \"" + ShadowToast.getTextOfLatestToast() + "\"");
    }
    // This is null when no dialog was shown, for instance when the screen's ErrorOccurred handler
    // took the error.
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    if (alert != null) {
      System.out.println("alert: " + shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage() + " [" + alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText() + "]");
    }
    // This becomes true only if the screen called finish, for instance from its own BackPressed
    // handler.
    System.out.println("finishing: " + screen.isFinishing());
  }

  /**
   * Checks the component kinds in this order. A component of none of these kinds is described by
   * its class name alone.
   */
  private static String describe(Object component) {
    if (component instanceof AndroidViewComponent) {
      View view = ((AndroidViewComponent) component).getView();
      // The cast relies on the AndroidViewComponent stub giving every view it wraps
      // LinearLayout.LayoutParams.
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
      String text = view instanceof TextView ? " text \"" + ((TextView) view).getText() + "\"" : "";
      String children = view instanceof ViewGroup ? ", " + ((ViewGroup) view).getChildCount() + " views" : "";
      // An ImageView is no ViewGroup, so this only fills an otherwise empty suffix, with the
      // drawable's own width in pixels.
      if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
        children = ", picture " + ((ImageView) view).getDrawable().getIntrinsicWidth() + " wide";
      }
      // The top position is printed only for shown views, since a hidden view's position tells
      // nothing.
      return (view.getVisibility() == View.VISIBLE ? "shown" : "hidden") + ", height " + length(params.height, params.weight) + ", width " + length(params.width, params.weight)
          + (view.getVisibility() == View.VISIBLE ? ", top " + view.getTop() : "") + text + children;
    } else if (component instanceof EXO_Player) {
      EXO_Player player = (EXO_Player) component;
      // getState is the shadow's MediaPlayer state, for example ERROR after a mediaerror step.
      return "url " + player.url + ", " + shadowOf(player.player).getState() + ", speed icon " + (player.speedControl.getVisibility() == View.VISIBLE ? "shown" : "hidden");
    } else if (component instanceof Custom_WebView) {
      WebView web = ((Custom_WebView) component).webView;
      // A Custom_WebView may hold no web view, hence the null check.
      return web == null ? "no web view" : "url " + shadowOf(web).getLastLoadedUrl() + ", zoom " + web.getSettings().getBuiltInZoomControls()
          + ", went back " + shadowOf(web).getGoBackInvocations() + " times, cache cleared " + shadowOf(web).wasClearCacheCalled();
    } else if (component instanceof BookEF) {
      BookEF ads = (BookEF) component;
      return "interstitial id \"" + ads.interstitialPlacementId + "\", requested " + ads.interstitialRequested + ", loaded " + ads.interstitialLoaded
          + ", shown " + ads.interstitialsShown + (ads.nativePlacementId == null ? "" : ", native ad id \"" + ads.nativePlacementId + "\"");
    }
    return component.getClass().getSimpleName();
  }

  // A fill-parent length is 0 with weight along its parent's direction.
  private static String length(int length, float weight) {
    // The checks go in this order: MATCH_PARENT, then a zero length with weight (fill along the
    // parent's direction), then WRAP_CONTENT, else the pixel count. For example, (0, 1.0) gives
    // "fill" and (0, 0) gives "0".
    return length == ViewGroup.LayoutParams.MATCH_PARENT || length == 0 && weight > 0 ? "fill" : length == ViewGroup.LayoutParams.WRAP_CONTENT ? "automatic" : String.valueOf(length);
  }
}
