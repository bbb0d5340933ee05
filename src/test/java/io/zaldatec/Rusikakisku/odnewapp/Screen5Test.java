/*
 * Drives Screen5 under Robolectric. The screen loads the URL from its start value into a web view
 * and shows a loading panel with a progress image until progress reaches 100, then shows the page.
 * Tests open the screen through Launch and call the web view's chrome and view clients by hand
 * through the shadow. They check the title, the layout, back navigation and the ad counters.
 * Without the ids from Launch.storeAdIds, both interstitial requests fail, one toast each.
 */
package io.zaldatec.Rusikakisku.odnewapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen5Test {
  private static final String PAGE = "https://example.org/";
  private static final String START = "[\"News\",\"" + PAGE + "\"]";

  @Test
  public void opensLoadingThePage() {
    Launch.storeAdIds();
    Screen5 screen = Launch.open(Screen5.class, START).get();
    assertEquals("News", screen.getTitle().toString());
    LinearLayout loading = (LinearLayout) screen.loading.getView();
    // While loading, the loading panel is centered and visible, holds the 100 by 100 Image1, and
    // both the page and the ad are hidden.
    assertEquals(View.VISIBLE, loading.getVisibility());
    assertEquals(Gravity.CENTER, loading.getGravity());
    assertSame(loading, screen.Image1.getView().getParent());
    assertEquals(100, screen.Image1.getView().getLayoutParams().height);
    assertEquals(100, screen.Image1.getView().getLayoutParams().width);
    assertEquals(View.GONE, screen.main.getView().getVisibility());
    assertEquals(View.GONE, screen.ad.getView().getVisibility());
    WebView web = screen.Custom_WebView1.webView;
    assertSame(screen.main.getView(), web.getParent());
    // The start value's second item is the URL the web view loads during setup.
    assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
    assertTrue(web.getSettings().getBuiltInZoomControls());
    assertEquals("int-1", screen.BookEF1.interstitialPlacementId);
    assertTrue(screen.BookEF1.interstitialRequested);
    assertEquals("int-1", screen.BookEF2.interstitialPlacementId);
    assertTrue(screen.BookEF2.interstitialRequested);
  }

  @Test
  public void aStartValueOfFewerThanTwoItemsStopsAtTheSelect() {
    Screen5 screen = Launch.open(Screen5.class, "[\"News\"]").get();
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    // As on Screen3, a one-item list fails at item 2, so no URL is loaded and BookEF2 is never
    // asked for an ad.
    assertTrue(shadowOf(alert).getMessage().toString().contains("item number 2 of a list of length 1"));
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    assertNull(shadowOf(screen.Custom_WebView1.webView).getLastLoadedUrl());
    assertFalse(screen.BookEF2.interstitialRequested);

    Launch.open(Screen5.class, null);
    assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("select list item"));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void progressDrawsTheBarAndShowsThePageAtHundred() {
    Screen5 screen = Launch.open(Screen5.class, START).get();
    WebView web = screen.Custom_WebView1.webView;
    shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
    // The bar runs clockwise from the top: 40% covers the right of the ring, not its left.
    Bitmap bar = picture(screen);
    // The progress picture is 130 px wide; row 65 is its middle, x 125 is near the right edge and
    // x 5 is near the left.
    assertEquals(130, bar.getWidth());
    assertNotEquals(Color.GREEN, bar.getPixel(125, 65));
    assertEquals(Color.GREEN, bar.getPixel(5, 65));
    assertEquals(View.VISIBLE, screen.loading.getView().getVisibility());
    assertEquals(View.GONE, screen.main.getView().getVisibility());
    shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
    // At exactly 100 the screen takes the page's title and swaps the loading panel for the page.
    assertEquals(web.getTitle(), screen.getTitle().toString());
    assertEquals(View.VISIBLE, screen.main.getView().getVisibility());
    assertEquals(View.GONE, screen.loading.getView().getVisibility());
    assertEquals(Color.GREEN, picture(screen).getPixel(125, 65));
    screen.setTitle("Read");
    // A value above 100 keeps the page shown but does not retitle it, so "Read" survives.
    shadowOf(web).getWebChromeClient().onProgressChanged(web, 120);
    assertEquals("Read", screen.getTitle().toString());
    assertEquals(View.VISIBLE, screen.main.getView().getVisibility());
    assertEquals(View.GONE, screen.loading.getView().getVisibility());
  }

  private static Bitmap picture(Screen5 screen) {
    return ((BitmapDrawable) ((ImageView) screen.Image1.getView()).getDrawable()).getBitmap();
  }

  @Test
  public void backGoesBackInTheWebViewThenCloses() {
    Launch.storeAdIds();
    Screen5 screen = Launch.open(Screen5.class, START).get();
    Launch.idle();
    WebView web = screen.Custom_WebView1.webView;
    shadowOf(web).pushEntryToHistory("https://example.org/a");
    shadowOf(web).pushEntryToHistory("https://example.org/b");
    // With history to go back to, back calls goBack once and keeps the screen open.
    screen.onBackPressed();
    assertEquals(1, shadowOf(web).getGoBackInvocations());
    assertFalse(screen.isFinishing());
    // The second back goes no further in history. It clears the cache including disk files, shows
    // BookEF2's interstitial once, and finishes.
    screen.onBackPressed();
    assertTrue(shadowOf(web).wasClearCacheCalled());
    assertTrue(shadowOf(web).didClearCacheIncludeDiskFiles());
    assertEquals(1, screen.BookEF2.interstitialsShown);
    assertTrue(screen.isFinishing());
  }

  @Test
  public void loadedInterstitialIsShown() {
    Launch.storeAdIds();
    Screen5 screen = Launch.open(Screen5.class, START).get();
    assertEquals(0, screen.BookEF1.interstitialsShown);
    Launch.idle();
    // Idling lets BookEF1's interstitial load, and it is then shown exactly once.
    assertEquals(1, screen.BookEF1.interstitialsShown);
  }

  @Test
  public void componentErrorsShowTheDisconnectedAlert() {
    Screen5 screen = Launch.open(Screen5.class, START).get();
    Launch.idle();
    // No ad placement ids are stored, so both ad requests failed.
    assertEquals(2, ShadowToast.shownToastCount());
    WebView web = screen.Custom_WebView1.webView;
    // -2 is WebViewClient's ERROR_HOST_LOOKUP; the error adds a third toast with the disconnection
    // text.
    shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", PAGE);
    assertEquals(3, ShadowToast.shownToastCount());
    assertEquals("Internet Connection Disconnected", ShadowToast.getTextOfLatestToast());
  }
}
