// Replacement of the component runtime's AndroidViewComponent: a visible component, whose view is
// added to its container's layout.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component {
  protected final Form form;
  private final View view;

  protected AndroidViewComponent(ComponentContainer container, View view) {
    this.form = container.$form();
    this.view = view;
    view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    container.$add(view);
  }

  public View getView() {
    return view;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void Height(int height) {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
    params.height = length(height, LinearLayout.VERTICAL, params);
    view.setLayoutParams(params);
  }

  public void Width(int width) {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
    params.width = length(width, LinearLayout.HORIZONTAL, params);
    view.setLayoutParams(params);
  }

  // A length of -2 fills the parent: along the parent's direction it takes the room left, shared
  // with the other fill-parent views, and across it all. -1 is automatic, any other is pixels.
  private int length(int length, int direction, LinearLayout.LayoutParams params) {
    if (view.getParent() instanceof LinearLayout && ((LinearLayout) view.getParent()).getOrientation() == direction) {
      params.weight = length == -2 ? 1 : 0;
      if (length == -2) {
        return 0;
      }
    }
    return length == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : length == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : length;
  }
}
