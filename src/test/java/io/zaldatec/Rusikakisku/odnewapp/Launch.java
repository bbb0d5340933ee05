package io.zaldatec.Rusikakisku.odnewapp;

import android.content.Context;
import android.content.Intent;

import com.didindia.bookEF.BookEF;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.TinyDB;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The host's part in the tests: what the rest of the app stores, the launch, time passing. */
final class Launch {
  private Launch() {
  }

  // Stores the ad placement ids as the rest of the app does.
  static void storeAdIds() {
    RuntimeEnvironment.getApplication().getSharedPreferences(TinyDB.NAMESPACE, Context.MODE_PRIVATE).edit()
        .putString("fb_interstitial", "\"int-1\"").putString("fb_native", "\"nat-1\"").commit();
  }

  // Opens a screen with a start value given as JSON text, or with none when it is null.
  static <T extends Form> ActivityController<T> open(Class<T> screen, String startValue) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
    if (startValue != null) {
      intent.putExtra(Form.START_VALUE, startValue);
    }
    return Robolectric.buildActivity(screen, intent).setup();
  }

  // Lets the ads load and the video get ready.
  static void idle() {
    ShadowLooper.idleMainLooper(BookEF.LOAD_TIME_MS, TimeUnit.MILLISECONDS);
  }
}
