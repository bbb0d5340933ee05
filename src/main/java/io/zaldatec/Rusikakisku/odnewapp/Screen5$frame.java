/*
 * Dispatches calls on Screen5's ModuleMethods by their selector number to the member that
 * implements each one. applyN casts positional entries of args to the parameter types the member
 * expects and hands back its return value, or Values.empty for members run only for effect. Calls
 * on instance members go through $main, the screen object this frame belongs to; calls on static
 * members go straight to the Screen5 class. An unknown selector raises IllegalArgumentException.
 */
package io.zaldatec.Rusikakisku.odnewapp;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Runs Screen5's ModuleMethods by selector: 1-16 the form's own procedures, 17 the null value, 18
 * $define, and from 19 the screen's procedures, thunks and handlers in the order of the file.
 */
public class Screen5$frame extends ModuleBody implements ModuleMethod.Body {
    /**
     * Cases that call through $main throw NullPointerException until this is assigned; the static
     * cases (17, 19 to 22 and 26 to 33) do not touch it.
     */
    public Screen5 $main;

    /**
     * The whole argument list comes as one array; each case takes only the positions it needs and
     * leaves any extra entries unread.
     */
    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        switch (method.selector) {
            case 1:
                return $main.getSimpleName(args[0]);
            case 2:
                $main.androidLogForm(args[0]);
                // Kawa's Values.empty stands for "no values", which is what a Scheme caller gets
                // from an effect-only procedure.
                return Values.empty;
            case 3:
                $main.addToFormEnvironment((Symbol) args[0], args[1]);
                return Values.empty;
            case 4:
                // One argument calls the lookup without a second parameter; with two or more,
                // args[1] is passed on to the two-parameter overload.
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
                return $main.dispatchEvent((Component) args[0], (String) args[1], (String) args[2], (Object[]) args[3]);
            case 15:
                // The third argument must already be a Boolean object; the cast performs no
                // coercion from text or numbers.
                $main.dispatchGenericEvent((Component) args[0], (String) args[1], (Boolean) args[2], (Object[]) args[3]);
                return Values.empty;
            case 16:
                return $main.lookupHandler(args[0], args[1]);
            case 17:
                return Screen5.nullValue();
            case 18:
                $main.$define();
                return Values.empty;
            case 19:
                return Screen5.loadInterstitialAdWithPlacement();
            case 20:
                return Screen5.loadInterstitialAdWithPlacementValue();
            case 21:
                return Screen5.interstitialLoadProcedure();
            case 22:
                return Screen5.setScreenProperties();
            case 23:
                // Forwards all four arguments untouched; their types are left to the handler
                // itself.
                return $main.Screen5$ErrorOccurred(args[0], args[1], args[2], args[3]);
            case 24:
                return $main.Screen5$Initialize();
            case 25:
                return $main.Screen5$BackPressed();
            case 26:
                return Screen5.setLoadingProperties();
            case 27:
                return Screen5.setLoadingPropertiesValue();
            case 28:
                return Screen5.setImage1Size();
            case 29:
                return Screen5.setImage1SizeValue();
            case 30:
                return Screen5.setMainProperties();
            case 31:
                return Screen5.setMainPropertiesValue();
            case 32:
                return Screen5.setAdHidden();
            case 33:
                return Screen5.setAdHiddenValue();
            case 34:
                // The single argument is passed through as it comes, without a cast.
                return $main.Custom_WebView1$onProgressChanged(args[0]);
            case 35:
                return $main.BookEF1$InterstitialAdLoaded();
            default:
                // For example, a call with selector 36 throws with the message "Screen5 has no
                // procedure 36".
                throw new IllegalArgumentException("Screen5 has no procedure " + method.selector);
        }
    }
}
