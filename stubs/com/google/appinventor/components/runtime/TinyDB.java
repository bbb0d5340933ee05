// Replacement of the component runtime's TinyDB: values kept as JSON text in the app's
// SharedPreferences file NAMESPACE.
package com.google.appinventor.components.runtime;

import android.content.Context;

public class TinyDB extends AndroidNonvisibleComponent {
  public static final String NAMESPACE = "TinyDB1";

  public TinyDB(ComponentContainer container) {
    super(container);
  }

  public Object GetValue(String tag, Object valueIfTagNotThere) {
    String value = form.getSharedPreferences(NAMESPACE, Context.MODE_PRIVATE).getString(tag, null);
    return value == null ? valueIfTagNotThere : Form.decodeJson(value);
  }
}
