package io.zaldatec.Rusikakisku.odnewapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.appinventor.components.runtime.Form;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Screen3Test {
  @Test
  public void opens() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), Screen3.class).putExtra(Form.START_VALUE, "[\"Holiday\",\"https://example.org/holiday.mp4\"]");
    Screen3 screen = Robolectric.buildActivity(Screen3.class, intent).setup().get();
    assertEquals("Holiday", screen.getTitle().toString());
    assertEquals(View.GONE, screen.ad.getView().getVisibility());
  }
}
