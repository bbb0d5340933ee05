/*
 * Drives Screen3 end to end under Robolectric: it opens the screen with a title and a video URL,
 * lets time pass, and asserts the window, the layout, the player's state and the ad counters.
 * Playback is simulated by ShadowMediaPlayer. The media info registered before each test sets how
 * long each URL takes to prepare and how long it plays. Ad placement ids come from
 * Launch.storeAdIds, and the tests that skip it see every ad request fail. strict makes the shadow
 * player act like a device when a call comes in a state that does not allow it, so tests that use
 * it catch any call the screen must not make.
 */
package io.zaldatec.Rusikakisku.odnewapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class Screen3Test {
  private static final String VIDEO = "https://example.org/holiday.mp4";
  private static final String START = "[\"Holiday\",\"" + VIDEO + "\"]";
  // A video that takes longer to get ready than the ads to load.
  private static final String SLOW_VIDEO = "https://example.org/slow.mp4";

  @Before
  public void hostCanPlayTheVideo() {
    // MediaInfo takes a duration and a preparation delay in milliseconds. VIDEO plays 5000 ms and
    // is ready after 10 ms, and SLOW_VIDEO needs 3000 ms, so the tests idle 3 seconds to let it
    // get ready.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new ShadowMediaPlayer.MediaInfo(5000, 10));
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(SLOW_VIDEO), new ShadowMediaPlayer.MediaInfo(5000, 3000));
  }

  // The host's player behaves as a device's does when called in a state that does not allow it.
  private static MediaPlayer strict(Screen3 screen) {
    // EMULATE makes a call in a wrong state behave as on a device instead of being ignored, so a
    // test can see such calls through its assertions.
    shadowOf(screen.EXO_Player1.player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
    return screen.EXO_Player1.player;
  }

  @Test
  public void opensWithTitleVideoAndAdRequests() {
    Launch.storeAdIds();
    Screen3 screen = Launch.open(Screen3.class, START).get();
    assertEquals("Holiday", screen.getTitle().toString());
    assertTrue((screen.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
    assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    assertEquals(-33520685, screen.getWindow().getStatusBarColor());
    // The player and the ad must share one parent for the weighted layout below to split the room
    // between them.
    ViewGroup content = (ViewGroup) screen.player.getView().getParent();
    assertSame(content, screen.ad.getView().getParent());
    // Height 0 with weight 1 lets the player take whatever height the ad and the other children
    // leave.
    assertFillsTheRoomLeft(screen.player.getView());
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, screen.player.getView().getLayoutParams().width);
    assertEquals(230, screen.ad.getView().getLayoutParams().height);
    assertEquals(View.GONE, screen.ad.getView().getVisibility());
    assertEquals(View.GONE, screen.Space1.getView().getVisibility());
    assertEquals(View.GONE, screen.Space2.getView().getVisibility());
    Button button = (Button) screen.Button1.getView();
    assertEquals(View.GONE, button.getVisibility());
    // The spaces around the label are part of the expected text.
    assertEquals("       Play Video       ", button.getText().toString());
    assertEquals(17f, button.getTextSize(), 0.01f);
    assertEquals(VIDEO, screen.EXO_Player1.url);
    // The full-screen button sits inside the player's view.
    assertSame(screen.player.getView(), screen.EXO_Player1.fullScreenButton.getParent());
    assertEquals(View.GONE, screen.EXO_Player1.speedControl.getVisibility());
    assertEquals("int-1", screen.BookEF1.interstitialPlacementId);
    assertTrue(screen.BookEF1.interstitialRequested);
    assertEquals("nat-1", screen.BookEF1.nativePlacementId);
    assertEquals("int-1", screen.BookEF2.interstitialPlacementId);
    assertTrue(screen.BookEF2.interstitialRequested);
    // The player is expected to start only after the looper has idled, not during setup.
    Launch.idle();
    assertEquals(State.STARTED, shadowOf(screen.EXO_Player1.player).getState());
  }

  @Test
  public void aStartValueOfFewerThanTwoItemsStopsAtTheSelect() {
    Screen3 screen = Launch.open(Screen3.class, "[\"Holiday\"]").get();
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Invalid list operation", shadowOf(alert).getTitle().toString());
    // Selecting item 2 from a one-item list fails, and the alert stops setup at that step. The
    // URL, the native placement id and BookEF2's request, which come after it, stay unset.
    assertTrue(shadowOf(alert).getMessage().toString().contains("item number 2 of a list of length 1"));
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    assertNull(screen.EXO_Player1.url);
    assertNull(screen.BookEF1.nativePlacementId);
    assertFalse(screen.BookEF2.interstitialRequested);
    // Pressing End Application finishes the screen once the looper runs.
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    Launch.idle();
    assertTrue(screen.isFinishing());

    Screen3 none = Launch.open(Screen3.class, null).get();
    assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("select list item"));
    // With no start value, the title stays the screen's own name.
    assertEquals("Screen3", none.getTitle().toString());

    // A start value that is no JSON stays whole text.
    Launch.open(Screen3.class, "Holiday at sea");
    assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("(Holiday at sea 1)"));
  }

  @Test
  public void backStopsShowsTheAdAndCloses() {
    Launch.storeAdIds();
    Screen3 screen = Launch.open(Screen3.class, START).get();
    Launch.idle();
    screen.onBackPressed();
    // Back stops the video, shows BookEF2's interstitial once and finishes.
    assertClosedAfterAd(screen);

    // Back while the video gets ready: no error, and the video does not start after the close.
    Screen3 early = Launch.open(Screen3.class, "[\"Holiday\",\"" + SLOW_VIDEO + "\"]").get();
    // Made strict before back, so any call on the not-yet-ready player that a device would refuse
    // is caught.
    MediaPlayer player = strict(early);
    early.onBackPressed();
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    // Three seconds covers the 3000 ms preparation, yet the player stays IDLE and no toast
    // appears, so nothing was started after the close.
    assertEquals(State.IDLE, shadowOf(player).getState());
    assertEquals(0, ShadowToast.shownToastCount());
    assertTrue(early.isFinishing());
  }

  @Test
  public void titlebarBackStopsShowsTheAdAndCloses() {
    Launch.storeAdIds();
    Screen3 screen = Launch.open(Screen3.class, START).get();
    Launch.idle();
    // android.R.id.home is the title bar's back button, and clickMenuItem returns true when the
    // item was handled.
    assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
    assertClosedAfterAd(screen);
  }

  private static void assertFillsTheRoomLeft(View view) {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
    assertEquals(0, params.height);
    assertEquals(1f, params.weight, 0f);
  }

  private static void assertClosedAfterAd(Screen3 screen) {
    // Shared by both back paths: the player is stopped, BookEF2 has shown exactly one
    // interstitial, and the screen is finishing.
    assertEquals(State.STOPPED, shadowOf(screen.EXO_Player1.player).getState());
    assertEquals(1, screen.BookEF2.interstitialsShown);
    assertTrue(screen.isFinishing());
  }

  @Test
  public void pauseAndResumeFollowTheApp() {
    ActivityController<Screen3> controller = Launch.open(Screen3.class, START);
    Launch.idle();
    controller.pause();
    // Pausing the activity pauses the player, and resuming it starts the player again.
    assertEquals(State.PAUSED, shadowOf(controller.get().EXO_Player1.player).getState());
    controller.resume();
    assertEquals(State.STARTED, shadowOf(controller.get().EXO_Player1.player).getState());
    // A finished video stays finished.
    ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    controller.pause().resume();
    assertEquals(State.PLAYBACK_COMPLETED, shadowOf(controller.get().EXO_Player1.player).getState());

    // A video that gets ready while the app is away waits for it.
    ActivityController<Screen3> slow = Launch.open(Screen3.class, "[\"Holiday\",\"" + SLOW_VIDEO + "\"]");
    slow.pause();
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    // A video that gets ready while the screen is paused stays PREPARED and is not started.
    assertEquals(State.PREPARED, shadowOf(slow.get().EXO_Player1.player).getState());
    slow.resume();
    assertEquals(State.STARTED, shadowOf(slow.get().EXO_Player1.player).getState());
  }

  @Test
  public void fullScreenHidesTheBarsAndTheAdUntilLeft() {
    Launch.storeAdIds();
    Screen3 screen = Launch.open(Screen3.class, START).get();
    Launch.idle();
    // Height 100 is set before each click so the test can see that the handler puts back height 0
    // and weight 1, both on entering full screen and on leaving it.
    screen.player.Height(100);
    screen.EXO_Player1.fullScreenButton.performClick();
    assertFillsTheRoomLeft(screen.player.getView());
    assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    assertFalse(screen.getActionBar().isShowing());
    assertTrue((screen.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
    // In full screen the window flag, the hidden action bar, the hidden navigation and the hidden
    // ad all hold together.
    assertEquals(View.GONE, screen.ad.getView().getVisibility());
    screen.player.Height(100);
    screen.EXO_Player1.fullScreenButton.performClick();
    // Idling lets the ad come back before its visibility is checked.
    Launch.idle();
    assertFillsTheRoomLeft(screen.player.getView());
    assertEquals(0, screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    assertTrue(screen.getActionBar().isShowing());
    assertEquals(0, screen.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    assertEquals(View.VISIBLE, screen.ad.getView().getVisibility());
  }

  @Test
  public void loadedAdsAreShown() {
    Launch.storeAdIds();
    Screen3 screen = Launch.open(Screen3.class, START).get();
    assertEquals(0, screen.BookEF1.interstitialsShown);
    Launch.idle();
    // Once loaded, BookEF1's interstitial is shown exactly once.
    assertEquals(1, screen.BookEF1.interstitialsShown);
    assertEquals(View.VISIBLE, screen.ad.getView().getVisibility());
    // The ad takes the bottom 230 px, the player the room above it.
    View ad = screen.ad.getView();
    // The ad's bottom meets its parent's bottom and its top meets the player's bottom, so the ad
    // is laid out below the player.
    assertEquals(((View) ad.getParent()).getHeight(), ad.getBottom());
    assertEquals(screen.player.getView().getBottom(), ad.getTop());
    assertEquals(230, ad.getHeight());
    LinearLayout nativeAd = (LinearLayout) ((ViewGroup) screen.ad.getView()).getChildAt(0);
    // The native ad's first child has an opaque white background, 0xffffffff.
    assertEquals(0xffffffff, ((ColorDrawable) nativeAd.getBackground()).getColor());
  }

  @Test
  public void componentErrorsShowTheConnectionAlert() {
    ActivityController<Screen3> controller = Launch.open(Screen3.class, START);
    Screen3 screen = controller.get();
    Launch.idle();
    // No ad placement ids are stored, so the three ad requests failed.
    assertEquals(3, ShadowToast.shownToastCount());
    // 1 and -1004 are MediaPlayer's MEDIA_ERROR_UNKNOWN and MEDIA_ERROR_IO.
    shadowOf(screen.EXO_Player1.player).invokeErrorListener(1, -1004);
    assertEquals(4, ShadowToast.shownToastCount());
    assertEquals("Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
    // The failed video is neither started on resume nor stopped on back, which would fail again.
    strict(screen);
    controller.pause().resume();
    screen.onBackPressed();
    Launch.idle();
    // The count stays at 4 through resume and back, so the failed player got no further call, and
    // the screen still closes.
    assertEquals(4, ShadowToast.shownToastCount());
    assertTrue(screen.isFinishing());
  }
}
