/*
 * Routes each call on one of Screen3's ModuleMethods to the matching member, choosing by the
 * method's integer selector. applyN reads the selector, casts the entries of the argument array to
 * the member's parameter types, and returns the member's result. For members called only for their
 * effect it returns Kawa's Values.empty instead. Instance members are reached through $main, the
 * screen this frame serves, while Screen3's static members are called directly.
 */
package io.zaldatec.Rusikakisku.odnewapp;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Runs Screen3's ModuleMethods by selector: 1-16 the form's own procedures, 17 the null value, 18
 * $define, and from 19 the screen's procedures, thunks and handlers in the order of the file.
 */
public class Screen3$frame extends ModuleBody implements ModuleMethod.Body {
  /**
   * Must be set before applyN runs any case written as $main.x(...). The cases that call Screen3's
   * static methods never read it, so they still work while it is null.
   */
  public Screen3 $main;

  /**
   * Every argument arrives in one array, so each case reads args by position. An array too short
   * for its case fails with ArrayIndexOutOfBoundsException, and an entry of the wrong type fails
   * with ClassCastException at its cast.
   */
  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    switch (method.selector) {
      case 1:
        return $main.getSimpleName(args[0]);
      case 2:
        $main.androidLogForm(args[0]);
        // applyN must return an Object, so members with no result answer Values.empty, Kawa's
        // empty multiple-value result, rather than Java null.
        return Values.empty;
      case 3:
        $main.addToFormEnvironment((Symbol) args[0], args[1]);
        return Values.empty;
      case 4:
        // The argument count picks the overload: exactly one argument calls the one-parameter
        // lookup, and any longer array passes args[1] to the two-parameter one.
        return args.length == 1 ? $main.lookupInFormEnvironment((Symbol) args[0]) : $main.lookupInFormEnvironment((Symbol) args[0], args[1]);
      case 6:
        return $main.isBoundInFormEnvironment((Symbol) args[0]);
      case 7:
        $main.addToGlobalVarEnvironment((Symbol) args[0], args[1]);
        return Values.empty;
      case 8:
        $main.addToEvents(args[0], args[1]);
        return Values.empty;
      case 9:
        $main.addToComponents(args[0], args[1], args[2], args[3]);
        return Values.empty;
      case 10:
        $main.addToGlobalVars(args[0], args[1]);
        return Values.empty;
      case 11:
        $main.addToFormDoAfterCreation(args[0]);
        return Values.empty;
      case 12:
        $main.sendError(args[0]);
        return Values.empty;
      case 13:
        $main.processException(args[0]);
        return Values.empty;
      case 14:
        // The casts choose the typed signature; a caller that passes, say, a List where Object[]
        // is expected fails here rather than inside the form.
        return $main.dispatchEvent((Component) args[0], (String) args[1], (String) args[2], (Object[]) args[3]);
      case 15:
        // Cast to Boolean, so an argument such as the string "true" is a ClassCastException, not a
        // coercion.
        $main.dispatchGenericEvent((Component) args[0], (String) args[1], (Boolean) args[2], (Object[]) args[3]);
        return Values.empty;
      case 16:
        return $main.lookupHandler(args[0], args[1]);
      case 17:
        // Reads no arguments; any array, even an empty one, is accepted.
        return Screen3.nullValue();
      case 18:
        $main.$define();
        return Values.empty;
      case 19:
        return Screen3.setVideoHeight(args[0]);
      case 20:
        return Screen3.setVideoHeightValue(args[0]);
      case 21:
        return Screen3.videoHeightProcedure();
      case 22:
        return Screen3.loadInterstitialAdWithPlacement();
      case 23:
        return Screen3.loadInterstitialAdWithPlacementValue();
      case 24:
        return Screen3.interstitialLoadProcedure();
      case 25:
        return Screen3.setScreenProperties();
      case 26:
        return $main.Screen3$ErrorOccurred(args[0], args[1], args[2], args[3]);
      case 27:
        return $main.Screen3$Initialize();
      case 28:
        return $main.Screen3$BackPressed();
      case 29:
        return $main.Screen3$TitlebarBackButtonClicked();
      case 30:
        return $main.Screen3$OnAppPause();
      case 31:
        return $main.Screen3$OnAppResume();
      case 32:
        return Screen3.setPlayerFillParent();
      case 33:
        return Screen3.setPlayerFillParentValue();
      case 34:
        return Screen3.setAdHeight();
      case 35:
        return Screen3.setAdHeightValue();
      case 36:
        return Screen3.setSpace1Hidden();
      case 37:
        return Screen3.setSpace1HiddenValue();
      case 38:
        return Screen3.setSpace2Hidden();
      case 39:
        return Screen3.setSpace2HiddenValue();
      case 40:
        return Screen3.setButton1Properties();
      case 41:
        return Screen3.setButton1PropertiesValue();
      case 42:
        return $main.EXO_Player1$onFullScreen();
      case 43:
        return $main.EXO_Player1$onExitFullScreen();
      case 44:
        return $main.BookEF1$InterstitialAdLoaded();
      case 45:
        return $main.BookEF1$NativeAdMediaDownloaded();
      default:
        // For example, selector 46 ends here with the message "Screen3 has no procedure 46".
        throw new IllegalArgumentException("Screen3 has no procedure " + method.selector);
    }
  }
}
