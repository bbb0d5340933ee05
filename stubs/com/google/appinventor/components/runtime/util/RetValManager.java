// Replacement of the component runtime's RetValManager: the channel that returns errors to the
// live-development tool. No such tool runs here, so errors go to the Android log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public final class RetValManager {
  private RetValManager() {
  }

  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
