// Replacement of the CircleProgressBar extension on android.graphics: draws a circular progress
// bar as an Image component's picture.
package com.varsha.CirculBar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.Image;

public class CircleProgressBar extends AndroidNonvisibleComponent {
  public CircleProgressBar(ComponentContainer container) {
    super(container);
  }

  // On a size x size picture: the ring, an arc of progress/100 of it from the top, the percentage.
  public void CircularImageBar(Image image, int progress, String barColor, String ringColor, int strokeWidth, int size, String textColor) {
    Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(strokeWidth);
    RectF bounds = new RectF(strokeWidth / 2f, strokeWidth / 2f, size - strokeWidth / 2f, size - strokeWidth / 2f);
    paint.setColor(Color.parseColor(ringColor));
    canvas.drawArc(bounds, 0, 360, false, paint);
    paint.setColor(Color.parseColor(barColor));
    canvas.drawArc(bounds, -90, 360 * progress / 100f, false, paint);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(Color.parseColor(textColor));
    paint.setTextSize(size / 4f);
    paint.setTextAlign(Paint.Align.CENTER);
    canvas.drawText(progress + "%", size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    ((ImageView) image.getView()).setImageBitmap(bitmap);
  }
}
