// Replacement of the component runtime's Form: the Activity of a screen, the container of its
// top-level components and the dispatch delegate of their events.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.youngandroid.runtime;

import gnu.lists.LList;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  // The Intent extra that carries a screen's start value, as JSON text.
  public static final String START_VALUE = "startValue";

  private static Form activeForm;
  private LinearLayout layout;
  private Object startValue;
  // Screen properties that only describe the package.
  private String appId;
  private String appName;
  private int minSdk;
  private String receiveSharedText;
  private int accentColor;
  private boolean showOptionsMenu;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    String startText = getIntent().getStringExtra(START_VALUE);
    startValue = startText == null ? "" : decodeJson(startText);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  public abstract void $define();

  public static Form getActiveForm() {
    return activeForm;
  }

  public Object getStartValue() {
    return startValue;
  }

  // JSON text as a block-language value: an array becomes a list; text that is no JSON stays text.
  public static Object decodeJson(String text) {
    try {
      JSONTokener tokener = new JSONTokener(text);
      Object value = tokener.nextValue();
      // Text that goes on after a JSON value is no JSON.
      return tokener.nextClean() == 0 ? fromJson(value) : text;
    } catch (JSONException e) {
      return text;
    }
  }

  private static Object fromJson(Object value) throws JSONException {
    if (!(value instanceof JSONArray)) {
      return runtime.sanitizeComponentData(value);
    }
    JSONArray array = (JSONArray) value;
    Object[] items = new Object[array.length()];
    for (int i = 0; i < items.length; i++) {
      items[i] = fromJson(array.get(i));
    }
    return LList.makeList(items, 0);
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(View view) {
    layout.addView(view);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  @Override
  public void onBackPressed() {
    EventDispatcher.dispatchEvent(this, "BackPressed");
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      EventDispatcher.dispatchEvent(this, "TitlebarBackButtonClicked");
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onPause() {
    super.onPause();
    EventDispatcher.dispatchEvent(this, "OnAppPause");
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
    EventDispatcher.dispatchEvent(this, "OnAppResume");
  }

  // Runs a component's Initialize member, if it has one, once the screen is made.
  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException e) {
      // Nothing to initialize.
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  public void PermissionDenied(Component component, String functionName, String permissionName) {
    if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
      showError("Permission denied", functionName + ": " + permissionName);
    }
  }

  // How a component reports an error: the screen's ErrorOccurred, or an alert when it has none.
  public void dispatchErrorOccurredEvent(Component component, String functionName, int errorNumber, String message) {
    if (!EventDispatcher.dispatchEvent(this, "ErrorOccurred", component, functionName, errorNumber, message)) {
      showError("Error " + errorNumber, functionName + ": " + message);
    }
  }

  private void showError(String title, String message) {
    new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void TitleVisible(boolean visible) {
    if (visible) {
      getActionBar().show();
    } else {
      getActionBar().hide();
    }
  }

  public void ShowTitlebarBackButton(boolean show) {
    getActionBar().setDisplayHomeAsUpEnabled(show);
  }

  public void ShowStatusBar(boolean show) {
    getWindow().setFlags(show ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }

  public void ShowNavBar(boolean show) {
    View decor = getWindow().getDecorView();
    int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    decor.setSystemUiVisibility(show ? decor.getSystemUiVisibility() & ~flags : decor.getSystemUiVisibility() | flags);
  }

  public void KeepScreenOn(boolean keepOn) {
    getWindow().setFlags(keepOn ? WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON : 0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  public void ScreenOrientation(String orientation) {
    // Only "portrait" and "landscape" are told apart here, and anything else becomes unspecified.
    // App Inventor's Form also accepts values such as "sensor" and "user".
    setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  public void AlignHorizontal(int align) {
    layout.setHorizontalGravity(HVArrangement.horizontalGravity(align));
  }

  public void AccentColor(int color) {
    accentColor = color;
  }

  public void PrimaryColorDark(int color) {
    getWindow().setStatusBarColor(color);
  }

  public void ShowOptionsMenu(boolean show) {
    showOptionsMenu = show;
  }

  public void AppId(String id) {
    appId = id;
  }

  public void AppName(String name) {
    appName = name;
  }

  public void MinSdk(int sdk) {
    minSdk = sdk;
  }

  public void ReceiveSharedText(String receive) {
    receiveSharedText = receive;
  }
}
