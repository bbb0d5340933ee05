// Replacement of the component runtime's Notifier.
package com.google.appinventor.components.runtime;

import android.widget.Toast;

/**
 * Shows each alert as a long toast.
 */
public class Notifier extends AndroidNonvisibleComponent {
  public Notifier(ComponentContainer container) {
    super(container);
  }

  public void ShowAlert(String notice) {
    Toast.makeText(form, notice, Toast.LENGTH_LONG).show();
  }
}
