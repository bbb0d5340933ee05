// Replacement of the EXO_Player video extension on android.media.MediaPlayer: a video surface
// with a full-screen button and a speed control, put into an arrangement.
package yt.DeepHost.EXO_Player;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.HVArrangement;

import java.io.IOException;

public class EXO_Player extends AndroidNonvisibleComponent {
  // The error number of a video that cannot be played.
  public static final int ERROR_PLAYBACK = 1;
  public final MediaPlayer player = new MediaPlayer();
  public final Button speedControl;
  public Button fullScreenButton;
  public String url;
  private boolean prepared;
  private boolean fullScreen;
  // The app is away: a video that gets ready waits for Resume.
  private boolean paused;

  public EXO_Player(ComponentContainer container) {
    super(container);
    speedControl = new Button(form);
    speedControl.setText("1x");
    // Switches between normal and double speed.
    speedControl.setOnClickListener(view -> {
      float speed = player.getPlaybackParams().getSpeed() == 1f ? 2f : 1f;
      player.setPlaybackParams(player.getPlaybackParams().setSpeed(speed));
      speedControl.setText(speed == 1f ? "1x" : "2x");
    });
  }

  public void Video_Player(HVArrangement arrangement, String url) {
    this.url = url;
    SurfaceView surface = new SurfaceView(form);
    surface.getHolder().addCallback(new SurfaceHolder.Callback() {
      @Override
      public void surfaceCreated(SurfaceHolder holder) {
        player.setDisplay(holder);
      }

      @Override
      public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
      }

      @Override
      public void surfaceDestroyed(SurfaceHolder holder) {
        player.setDisplay(null);
      }
    });
    arrangement.$add(surface);
    surface.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
    fullScreenButton = new Button(form);
    fullScreenButton.setText("[ ]");
    fullScreenButton.setOnClickListener(view -> {
      fullScreen = !fullScreen;
      EventDispatcher.dispatchEvent(this, fullScreen ? "onFullScreen" : "onExitFullScreen");
    });
    arrangement.$add(fullScreenButton);
    arrangement.$add(speedControl);
    player.setOnPreparedListener(mediaPlayer -> {
      prepared = true;
      if (!paused) {
        mediaPlayer.start();
      }
    });
    // A finished video is not started again when the app comes back.
    player.setOnCompletionListener(mediaPlayer -> prepared = false);
    player.setOnErrorListener((mediaPlayer, what, extra) -> {
      prepared = false;
      form.dispatchErrorOccurredEvent(this, "Video_Player", ERROR_PLAYBACK, "Media error " + what + ", " + extra);
      return true;
    });
    try {
      player.setDataSource(url);
      player.prepareAsync();
    } catch (IOException | RuntimeException e) {
      form.dispatchErrorOccurredEvent(this, "Video_Player", ERROR_PLAYBACK, "Cannot open " + url + ": " + e.getMessage());
    }
  }

  public void Speed_Icon_Visible(boolean visible) {
    speedControl.setVisibility(visible ? Button.VISIBLE : Button.GONE);
  }

  // The length that fills the parent.
  public int Fill_Parent() {
    return -2;
  }

  // A prepared player is stopped; any other (preparing, failed, finished) is reset, so a pending
  // preparation never starts playing.
  public void Stop() {
    if (prepared) {
      player.stop();
    } else {
      player.reset();
    }
    prepared = false;
  }

  public void Pause() {
    paused = true;
    if (player.isPlaying()) {
      player.pause();
    }
  }

  public void Resume() {
    paused = false;
    if (prepared && !player.isPlaying()) {
      player.start();
    }
  }
}
