/*
 * Checks the rules that both screens share about routing events to handlers in the form
 * environment, and then the globals $define leaves behind and the runtime's coercion of values.
 * Most tests loop over both screen classes. Each opens a screen through Launch.open, binds a
 * recording Handler under a component$event name, fires the event and asserts what the Handler
 * received or which alert Robolectric's ShadowAlertDialog recorded last. Because bind writes to
 * the current form's environment, each iteration opens its screen before binding anything. The
 * coercion tests call the runtime's static entry points directly on Screen3.
 */
package io.zaldatec.Rusikakisku.odnewapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.ProcedureN;
import gnu.mapping.SimpleSymbol;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rules the jobs rest on: event routing in both screens, $define's globals, the runtime's coercions. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
  /**
   * A two-item JSON list, a title then a URL. The screen tests show that fewer than two items stop
   * a screen at a list select, so every screen opened here gets this value.
   */
  private static final String START = "[\"Title\",\"https://example.org/\"]";

  // A handler that keeps the arguments it is called with, or throws.
  private static final class Handler extends ProcedureN {
    /**
     * Stays null until the handler runs, so null after a dispatch proves the event never reached
     * it; a test may reset it to null to check a later dispatch.
     */
    Object[] args;
    /**
     * When non-null, this is thrown on every call, letting a test drive the dispatcher's error
     * paths.
     */
    private final RuntimeException thrown;

    Handler(RuntimeException thrown) {
      this.thrown = thrown;
    }

    @Override
    public Object applyN(Object[] args) {
      // Recorded before the throw, so even a failing handler leaves proof that it was called and
      // with what.
      this.args = args;
      if (thrown != null) {
        throw thrown;
      }
      return null;
    }
  }

  private static SimpleSymbol symbol(String name) {
    return SimpleSymbol.valueOf(name);
  }

  /**
   * Built as a raw array because Java cannot create an array of a generic type; the suppression
   * covers that unchecked conversion.
   */
  @SuppressWarnings("unchecked")
  private static final Class<? extends Form>[] SCREENS = new Class[] {Screen3.class, Screen5.class};

  // Binds in the form environment of the screen opened last.
  private static Handler bind(String name, RuntimeException thrown) {
    Handler handler = new Handler(thrown);
    // The name is the key the dispatcher looks up, in the form component$event, such as
    // Screen3$BackPressed below.
    runtime.addToCurrentFormEnvironment(symbol(name), handler);
    return handler;
  }

  private static String alertMessage() {
    return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
  }

  @Test
  public void theManifestRegistersBothScreensUnderTheAppsPackage() throws Exception {
    // getActivityInfo throws NameNotFoundException for a class the manifest does not declare, so
    // the loop fails on an undeclared screen as well as on a wrong orientation.
    Context app = RuntimeEnvironment.getApplication();
    assertEquals("io.zaldatec.Rusikakisku.odnewapp", app.getPackageName());
    for (Class<? extends Form> screenClass : SCREENS) {
      ActivityInfo activity = app.getPackageManager().getActivityInfo(new ComponentName(app, screenClass), 0);
      assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.screenOrientation);
    }
  }

  @Test
  public void aNameNoLongerBoundIsUnregisteredAndItsEventDropped() {
    for (Class<? extends Form> screenClass : SCREENS) {
      Form screen = Launch.open(screenClass, START).get();
      EventDispatcher.registerEventForDelegation(screen, "Ghost", "OnAppPause");
      // Ghost is registered for delegation but bound to nothing, so this dispatch finds no
      // component and returns false.
      assertFalse(screen.dispatchEvent(screen, "Ghost", "OnAppPause", new Object[0]));
      runtime.addToCurrentFormEnvironment(symbol("Ghost"), screen);
      Handler ghost = bind("Ghost$OnAppPause", null);
      // The test expects the failed dispatch above to have removed the registration, so binding
      // Ghost and its handler afterwards is not enough and the handler is never called.
      EventDispatcher.dispatchEvent(screen, "OnAppPause");
      assertNull(ghost.args);
    }
  }

  @Test
  public void aNameBoundToAnotherComponentIsIgnored() throws Exception {
    for (Class<? extends Form> screenClass : SCREENS) {
      Form screen = Launch.open(screenClass, START).get();
      // Read by reflection because Notifier1 is a public field declared separately on each screen
      // class, not on Form.
      Component notifier = (Component) screen.getClass().getField("Notifier1").get(screen);
      // The name is the screen's own but the component is the Notifier, so the lookup does not
      // match and false comes back. The screen's BackPressed, which would close it, does not run.
      assertFalse(screen.dispatchEvent(notifier, screen.getClass().getSimpleName(), "BackPressed", new Object[0]));
      assertFalse(screen.isFinishing());
    }
  }

  @Test
  public void aHandlerThatThrowsShowsTheRuntimeErrorAlert() {
    for (Class<? extends Form> screenClass : SCREENS) {
      Form screen = Launch.open(screenClass, START).get();
      bind(screen.getClass().getSimpleName() + "$BackPressed", new IllegalStateException("boom"));
      // The bound handler sits under the screen's BackPressed name, so this runs it and its
      // exception reaches the form's error handling.
      screen.onBackPressed();
      AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
      assertEquals("boom", alertMessage());
      // The alert offers only End Application; until it is pressed, the screen stays open.
      assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
      assertFalse(screen.isFinishing());
    }
  }

  @Test
  public void aPermissionExceptionGoesToPermissionDeniedUnlessPermissionNeededThrewIt() {
    for (Class<? extends Form> screenClass : SCREENS) {
      Form screen = Launch.open(screenClass, START).get();
      String name = screen.getClass().getSimpleName();
      bind(name + "$BackPressed", new PermissionException("android.permission.CAMERA"));
      Handler denied = bind(name + "$PermissionDenied", null);
      EventDispatcher.registerEventForDelegation(screen, name, "PermissionDenied");
      screen.onBackPressed();
      // The PermissionException is turned into a PermissionDenied event carrying the screen, the
      // name of the failing event and the permission. That event reaches the handler only because
      // PermissionDenied was registered for delegation above.
      assertArrayEquals(new Object[] {screen, "BackPressed", "android.permission.CAMERA"}, denied.args);
      denied.args = null;
      bind(name + "$PermissionNeeded", new PermissionException("android.permission.CAMERA"));
      // When PermissionNeeded itself throws, no PermissionDenied is raised, so denied.args stays
      // null, and a "Permission needed" alert is shown instead.
      assertFalse(screen.dispatchEvent(screen, name, "PermissionNeeded", new Object[0]));
      assertNull(denied.args);
      assertEquals("Permission needed: android.permission.CAMERA", alertMessage());
    }
  }

  @Test
  public void genericEventsReachTheirAnyHandlerWhenBound() throws Exception {
    for (Class<? extends Form> screenClass : SCREENS) {
      Form screen = Launch.open(screenClass, START).get();
      Component notifier = (Component) screen.getClass().getField("Notifier1").get(screen);
      // An any$ name catches the event for every component of that type, here Click on any
      // Notifier.
      Handler click = bind("any$Notifier$Click", null);
      screen.dispatchGenericEvent(notifier, "Click", true, new Object[] {"x"});
      // The generic handler gets the component first, then the boolean given to
      // dispatchGenericEvent, then the event's own arguments.
      assertArrayEquals(new Object[] {notifier, Boolean.TRUE, "x"}, click.args);
      screen.dispatchGenericEvent(notifier, "LongClick", false, new Object[0]);
      // No any$Notifier$LongClick is bound, so the event is dropped with no alert.
      assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
  }

  @Test
  public void globalsHoldTheProceduresTheHandlersApply() throws Throwable {
    Screen3 screen = Launch.open(Screen3.class, START).get();
    // $define stores the screen's procedures as global variables with a p$ prefix; p$Video_Height
    // is the one applied below.
    Object videoHeight = runtime.lookupGlobalVarInCurrentFormEnvironment(symbol("p$Video_Height"), null);
    assertTrue(runtime.lookupGlobalVarInCurrentFormEnvironment(symbol("p$after_frst_ads_load"), null) instanceof Procedure);
    ((Procedure) videoHeight).apply1(IntNum.make(40));
    // Applying the global to 40 must set the player's layout height to 40 px, showing that the
    // stored value is the working procedure.
    assertEquals(40, screen.player.getView().getLayoutParams().height);
  }

  @Test
  public void argumentsAreCoercedToTheMembersJavaTypes() {
    Screen3 screen = Launch.open(Screen3.class, START).get();
    // The text "12" under number becomes the integer height 12.
    runtime.setAndCoerceProperty$Ex(symbol("Space1"), symbol("Height"), "12", symbol("number"));
    assertEquals(12, screen.Space1.getView().getLayoutParams().height);
    // The real number 20.5 under number reaches FontSize as a float, 20.5f.
    runtime.setAndCoerceProperty$Ex(symbol("Button1"), symbol("FontSize"), DFloNum.make(20.5), symbol("number"));
    assertEquals(20.5f, ((TextView) screen.Button1.getView()).getTextSize(), 0.01f);
    // The integer 7 under text arrives as the string "7".
    runtime.setAndCoerceProperty$Ex(symbol("BookEF2"), symbol("InterstitialPlacementId"), IntNum.make(7), symbol("text"));
    assertEquals("7", screen.BookEF2.interstitialPlacementId);
  }

  @Test
  public void aValueThatCannotBeCoercedIsARuntimeError() {
    Launch.open(Screen3.class, START);
    YailRuntimeError number = assertThrows(YailRuntimeError.class,
        () -> runtime.setAndCoerceProperty$Ex(symbol("Space1"), symbol("Height"), "tall", symbol("number")));
    // A failed coercion is a YailRuntimeError, and its message names the property, here Height.
    assertTrue(number.getMessage().contains("Height"));
    assertThrows(YailRuntimeError.class, () -> runtime.setAndCoerceProperty$Ex(symbol("ad"), symbol("Visible"), "yes", symbol("boolean")));
    // With component as the declared type, the test expects the text "player" to be refused and
    // the error to name the method.
    YailRuntimeError component = assertThrows(YailRuntimeError.class, () -> runtime.callComponentMethod(symbol("EXO_Player1"),
        symbol("Video_Player"), LList.list2("player", "https://example.org/v.mp4"), LList.list2(symbol("component"), symbol("text"))));
    assertTrue(component.getMessage().contains("Video_Player"));
    // Even the any type is expected to refuse an integer for Button1's Text.
    assertThrows(YailRuntimeError.class, () -> runtime.setAndCoerceProperty$Ex(symbol("Button1"), symbol("Text"), IntNum.make(3), symbol("any")));
  }

  @Test
  public void yailEqualComparesNumbersByValue() {
    LList anyTypes = LList.list2(symbol("any"), symbol("any"));
    // The integer 100 and the real 100.0 compare equal, so an exact and an inexact number of the
    // same value match, while 100 and 40 do not.
    assertEquals(Boolean.TRUE, runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(IntNum.make(100), DFloNum.make(100.0)), anyTypes, "="));
    assertEquals(Boolean.FALSE, runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(IntNum.make(100), IntNum.make(40)), anyTypes, "="));
  }
}
