// Replacement of the component runtime's ComponentContainer: the form or an arrangement, which a
// component is made in and whose layout takes its view.
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer {
  Form $form();

  void $add(View view);
}
