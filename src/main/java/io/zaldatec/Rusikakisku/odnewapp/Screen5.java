/*
 * Defines an App Inventor screen that shows a web page chosen by the start value, draws a circular
 * progress bar while the page loads, and shows interstitial ads from two BookEF components. The
 * constructor binds every handler and helper to a Screen5$frame as ModuleMethods. $define then
 * runs the body in run(CallContext), which either applies each property, handler and component
 * straight to the REPL form or queues them in four lists. $define drains those lists in a fixed
 * order: events, components, global variables, deferred screen properties, component property
 * thunks, then Initialize on each component. Events registered for delegation arrive at
 * dispatchEvent, which finds the handler method bound in the form environment and applies it to
 * the event arguments.
 */
package io.zaldatec.Rusikakisku.odnewapp;

import com.didindia.bookEF.BookEF;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.varsha.CirculBar.CircleProgressBar;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.kawa.mstrings;
import kawa.standard.Scheme;

import yt.DeepHost.Custom_WebView.Custom_WebView;

/**
 * The screen is both a Form and a Runnable: run() evaluates the screen body with its results
 * discarded, while $define drives the whole creation sequence. SimpleSymbol constants name the
 * components, properties, methods and events that the runtime resolves by symbol. FString
 * constants hold the class names used to create components. PairWithPosition constants are the
 * coercion type lists passed alongside argument lists to runtime calls.
 */
public class Screen5 extends Form implements Runnable {
    static final SimpleSymbol LIST_TYPE;
    static final SimpleSymbol COMPONENT_TYPE;
    static final SimpleSymbol ANY_TYPE;
    static final SimpleSymbol LOOKUP_HANDLER_SYMBOL;
    static final SimpleSymbol DISPATCH_GENERIC_EVENT_SYMBOL;
    static final SimpleSymbol DISPATCH_EVENT_SYMBOL;
    static final SimpleSymbol SEND_ERROR_SYMBOL;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYMBOL;
    static final SimpleSymbol ADD_TO_COMPONENTS_SYMBOL;
    static final SimpleSymbol ADD_TO_EVENTS_SYMBOL;
    /**
     * Static handle to the live screen. run(CallContext) clears it, and $define sets it to this
     * only after run has finished, so it is null while the body is evaluated. Each newly defined
     * instance overwrites it.
     */
    public static Screen5 Screen5;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol ANDROID_LOG_FORM_SYMBOL;
    static final SimpleSymbol GET_SIMPLE_NAME_SYMBOL;
    /**
     * Handler procedures for the three form events. run binds each one in the form environment
     * under its handler symbol, such as Screen5$ErrorOccurred, which is the name dispatchEvent
     * later looks up.
     */
    public final ModuleMethod Screen5$ErrorOccurred;
    public final ModuleMethod Screen5$BackPressed;
    public final ModuleMethod Screen5$Initialize;
    static final FString NOTIFIER_TYPE;
    static final FString NOTIFIER_CLASS;
    static final FString BOOK_EF_TYPE_2;
    static final FString BOOK_EF_CLASS_2;
    static final FString CIRCLE_PROGRESS_BAR_TYPE;
    static final FString CIRCLE_PROGRESS_BAR_CLASS;
    static final SimpleSymbol INTERSTITIAL_AD_LOADED_EVENT;
    static final SimpleSymbol INTERSTITIAL_AD_LOADED_HANDLER;
    static final FString BOOK_EF_TYPE;
    static final FString BOOK_EF_CLASS;
    static final FString TINY_DB_TYPE;
    static final FString TINY_DB_CLASS;
    static final SimpleSymbol ON_PROGRESS_CHANGED_EVENT;
    static final SimpleSymbol ON_PROGRESS_CHANGED_HANDLER;
    /**
     * Coercion types for the "<" test in onProgressChanged: both the progress value and 100 are
     * coerced to numbers before comparing.
     */
    static final PairWithPosition LESS_THAN_TYPES;
    static final PairWithPosition CIRCULAR_IMAGE_BAR_TYPES_2;
    /**
     * Progress 0, passed to CircularImageBar to redraw the bar once the page reports 100.
     */
    static final IntNum NO_PROGRESS_VALUE;
    static final SimpleSymbol GET_TITLE_PROPERTY;
    static final PairWithPosition EQUAL_TYPES;
    static final PairWithPosition CIRCULAR_IMAGE_BAR_TYPES;
    /**
     * Fifth and sixth CircularImageBar arguments: BAR_SIZE_VALUE (130) comes sixth and
     * STROKE_WIDTH_VALUE (10) comes fifth in the list built in onProgressChanged.
     */
    static final IntNum BAR_SIZE_VALUE;
    static final IntNum STROKE_WIDTH_VALUE;
    static final SimpleSymbol PROGRESS_SYMBOL;
    static final SimpleSymbol CIRCULAR_IMAGE_BAR_METHOD;
    static final SimpleSymbol CIRCLE_PROGRESS_BAR1_SYMBOL;
    static final FString CUSTOM_WEB_VIEW_TYPE;
    static final FString CUSTOM_WEB_VIEW_CLASS;
    static final FString VERTICAL_ARRANGEMENT_TYPE_3;
    public VerticalArrangement ad;
    static final SimpleSymbol AD_SYMBOL;
    static final FString VERTICAL_ARRANGEMENT_CLASS_3;
    static final FString VERTICAL_ARRANGEMENT_TYPE_2;
    static final SimpleSymbol VISIBLE_PROPERTY;
    static final FString VERTICAL_ARRANGEMENT_CLASS_2;
    static final FString IMAGE_TYPE;
    /**
     * HUNDRED has two roles: it is Image1's height and width, and it is the progress value that
     * onProgressChanged treats as a finished load. Changing it changes both.
     */
    static final IntNum HUNDRED;
    /**
     * The thunk fields are static but are assigned in the constructor, so building another Screen5
     * rebinds them to the newer frame. The ...AddThunk variants go to the REPL path through
     * addComponentWithinRepl; the plain variants are queued by addToComponents and applied by
     * $define.
     */
    static ModuleMethod setMainPropertiesAddThunk = null;
    static final SimpleSymbol IMAGE1_SYMBOL;
    static final FString IMAGE_CLASS;
    static ModuleMethod setMainPropertiesThunk = null;
    static final FString VERTICAL_ARRANGEMENT_TYPE;
    static final SimpleSymbol WIDTH_PROPERTY;
    static final IntNum FILL_PARENT_VALUE;
    static final SimpleSymbol HEIGHT_PROPERTY;
    static ModuleMethod setAdHiddenAddThunk = null;
    static final SimpleSymbol ALIGN_VERTICAL_PROPERTY;
    static final IntNum ALIGN_HORIZONTAL_VALUE;
    static final SimpleSymbol ALIGN_HORIZONTAL_PROPERTY;
    static ModuleMethod setAdHiddenThunk = null;
    static final SimpleSymbol LOADING_SYMBOL;
    static final FString VERTICAL_ARRANGEMENT_CLASS;
    static final SimpleSymbol BACK_PRESSED_EVENT;
    static final SimpleSymbol BACK_PRESSED_HANDLER;
    static final SimpleSymbol SHOW_INTERSTITIAL_AD_METHOD;

    static final SimpleSymbol CLEAR_CACHE_METHOD;
    static final SimpleSymbol GO_BACK_METHOD;
    static final SimpleSymbol CAN_GO_BACK_METHOD;
    /**
     * Deferred screen-property setup. Outside the REPL, run wraps it in a Promise queued by
     * addToFormDoAfterCreation, and $define forces it after the global variables exist.
     */
    static ModuleMethod screenSetupThunk = null;
    static final SimpleSymbol INITIALIZE_EVENT;
    static final SimpleSymbol INITIALIZE_HANDLER;
    static final SimpleSymbol ZOOM_ENABLE_PROPERTY;
    static final PairWithPosition LOAD_URL_TYPES;
    static final PairWithPosition SELECT_ITEM_TYPES_2;
    static final IntNum INDEX_TWO;
    public BookEF BookEF2;
    static final SimpleSymbol LOAD_URL_METHOD;
    static final PairWithPosition CUSTOM_WEB_VIEW_TYPES;
    static final SimpleSymbol MAIN_SYMBOL;
    static final SimpleSymbol CUSTOM_WEB_VIEW_METHOD;
    static final SimpleSymbol CUSTOM_WEB_VIEW1_SYMBOL;
    static final PairWithPosition SELECT_ITEM_TYPES;
    static final IntNum INDEX_ONE;
    static final PairWithPosition GET_VALUE_TYPES_3;
    static final SimpleSymbol BOOK_EF1_SYMBOL;
    static final SimpleSymbol ERROR_OCCURRED_EVENT;
    static final SimpleSymbol ERROR_OCCURRED_HANDLER;
    static final PairWithPosition SHOW_ALERT_TYPES;
    static final SimpleSymbol SHOW_ALERT_METHOD;
    /**
     * Procedure returned by interstitialLoadProcedure. It is static and reassigned by each
     * constructor call.
     */
    static ModuleMethod afterAdsLoadProcedure = null;
    public Notifier Notifier1;
    static final SimpleSymbol NOTIFIER1_SYMBOL;
    static final SimpleSymbol TITLE_PROPERTY;
    public VerticalArrangement loading;
    static final SimpleSymbol SHOW_OPTIONS_MENU_PROPERTY;
    static final SimpleSymbol SCREEN_ORIENTATION_PROPERTY;
    static final SimpleSymbol RECEIVE_SHARED_TEXT_PROPERTY;
    static final IntNum PRIMARY_COLOR_DARK_VALUE;
    static final SimpleSymbol PRIMARY_COLOR_DARK_PROPERTY;
    static final IntNum MIN_SDK_VALUE;
    static final SimpleSymbol MIN_SDK_PROPERTY;
    static final SimpleSymbol BOOLEAN_TYPE;
    static final SimpleSymbol KEEP_SCREEN_ON_PROPERTY;
    static final SimpleSymbol APP_NAME_PROPERTY;
    static final SimpleSymbol APP_ID_PROPERTY;
    static final SimpleSymbol NUMBER_TYPE;
    static final IntNum ACCENT_COLOR_VALUE;
    static final SimpleSymbol ACCENT_COLOR_PROPERTY;
    static final PairWithPosition GET_VALUE_TYPES_2;
    static final SimpleSymbol LOAD_INTERSTITIAL_AD_METHOD;
    static final SimpleSymbol TEXT_TYPE;

    static final PairWithPosition GET_VALUE_TYPES;
    static final SimpleSymbol GET_VALUE_METHOD;

    static final SimpleSymbol TINY_DB1_SYMBOL;
    static final SimpleSymbol INTERSTITIAL_PLACEMENT_ID_PROPERTY;
    public BookEF BookEF1;
    static ModuleMethod setLoadingPropertiesAddThunk = null;
    static ModuleMethod setLoadingPropertiesThunk = null;

    static ModuleMethod setImage1SizeAddThunk = null;
    static ModuleMethod setImage1SizeThunk = null;
    static final SimpleSymbol BOOK_EF2_SYMBOL;
    static final SimpleSymbol AFTER_ADS_LOAD_VAR;
    public VerticalArrangement main;
    static final SimpleSymbol NULL_VALUE_SYMBOL;
    static final SimpleSymbol GET_MESSAGE_SYMBOL;
    static final SimpleSymbol FORM_NAME_SYMBOL;
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod afterAdsLoadReplProcedure = null;
    static ModuleMethod afterAdsLoadThunk = null;
    /**
     * Debug flag for the form; run sets it to FALSE on every evaluation.
     */
    public Boolean $Stdebug$Mnform$St;
    public CircleProgressBar CircleProgressBar1;
    public Custom_WebView Custom_WebView1;
    public Image Image1;
    public TinyDB Tiny_DB1;
    /**
     * Queue of four-item lists (container, type, name, init thunk). addToComponents prepends to
     * it, so it holds components newest-first until $define reverses it.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Queue of (component . event) pairs that $define registers for delegation.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Promises or values that $define forces, oldest first, after the global variables are
     * created.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to components, handler procedures and the form itself. Every lookup in
     * dispatchEvent and in the component-creation loop goes through it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Queue of (variable value-thunk) lists. $define applies each thunk and stores the result in
     * global$Mnvar$Mnenvironment.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Helper procedures exposed under their Scheme names. They share the one frame created in the
     * constructor.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Custom_WebView1$onProgressChanged;
    public final ModuleMethod BookEF1$InterstitialAdLoaded;

    static {
        try {
            // readResolve returns the interned symbol for each name, so these constants are the
            // same objects as symbols with the same name made elsewhere. Environment lookups by
            // symbol depend on that identity.
            LIST_TYPE = (SimpleSymbol) new SimpleSymbol("list").readResolve();
            COMPONENT_TYPE = (SimpleSymbol) new SimpleSymbol("component").readResolve();
            ANY_TYPE = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            LOOKUP_HANDLER_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_GENERIC_EVENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            DISPATCH_EVENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR_SYMBOL = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM_SYMBOL = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            GET_SIMPLE_NAME_SYMBOL = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            // Each class name is held twice: the ..._TYPE string is queued by addToComponents and
            // later given to Invoke.make in $define, while the ..._CLASS string goes to
            // addComponentWithinRepl on the REPL path.
            NOTIFIER_TYPE = new FString("com.google.appinventor.components.runtime.Notifier");
            NOTIFIER_CLASS = new FString("com.google.appinventor.components.runtime.Notifier");
            BOOK_EF_TYPE_2 = new FString("com.didindia.bookEF.BookEF");
            BOOK_EF_CLASS_2 = new FString("com.didindia.bookEF.BookEF");
            CIRCLE_PROGRESS_BAR_TYPE = new FString("com.varsha.CirculBar.CircleProgressBar");
            CIRCLE_PROGRESS_BAR_CLASS = new FString("com.varsha.CirculBar.CircleProgressBar");
            INTERSTITIAL_AD_LOADED_EVENT = (SimpleSymbol) new SimpleSymbol("InterstitialAdLoaded").readResolve();
            INTERSTITIAL_AD_LOADED_HANDLER = (SimpleSymbol) new SimpleSymbol("BookEF1$InterstitialAdLoaded").readResolve();
            BOOK_EF_TYPE = new FString("com.didindia.bookEF.BookEF");
            BOOK_EF_CLASS = new FString("com.didindia.bookEF.BookEF");
            TINY_DB_TYPE = new FString("com.google.appinventor.components.runtime.TinyDB");
            TINY_DB_CLASS = new FString("com.google.appinventor.components.runtime.TinyDB");
            ON_PROGRESS_CHANGED_EVENT = (SimpleSymbol) new SimpleSymbol("onProgressChanged").readResolve();
            ON_PROGRESS_CHANGED_HANDLER = (SimpleSymbol) new SimpleSymbol("Custom_WebView1$onProgressChanged").readResolve();
            NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // NUMBER_TYPE (and TEXT_TYPE just below) must be assigned before the pairs that
            // reference them. Moving these assignments later would build the type lists with null
            // entries.
            LESS_THAN_TYPES = PairWithPosition.make(NUMBER_TYPE,
                    PairWithPosition.make(NUMBER_TYPE, LList.Empty,
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    332615),
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    332607);
            // CIRCULAR_IMAGE_BAR_TYPES_2 and CIRCULAR_IMAGE_BAR_TYPES are the coercion types for the
            // seven arguments of CircularImageBar: component, number, text, text, number, number,
            // text. The count and order must match the argument list built in onProgressChanged.
            TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            CIRCULAR_IMAGE_BAR_TYPES_2 = PairWithPosition.make(COMPONENT_TYPE,
                    PairWithPosition.make(NUMBER_TYPE,
                    PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(NUMBER_TYPE,
                    PairWithPosition.make(NUMBER_TYPE,
                    PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    332513),
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    332506),
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    332499),
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    332494),
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    332489),
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    332482),
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    332471);
            NO_PROGRESS_VALUE = IntNum.make(0);
            GET_TITLE_PROPERTY = (SimpleSymbol) new SimpleSymbol("getTitle").readResolve();
            EQUAL_TYPES = PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE, LList.Empty,
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    332100),
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    332095);
            CIRCULAR_IMAGE_BAR_TYPES = PairWithPosition.make(COMPONENT_TYPE,
                    PairWithPosition.make(NUMBER_TYPE,
                    PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(NUMBER_TYPE,
                    PairWithPosition.make(NUMBER_TYPE,
                    PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    332000),
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    331993),
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    331986),
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    331981),
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    331976),
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    331969),
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    331958);
            BAR_SIZE_VALUE = IntNum.make(130);
            STROKE_WIDTH_VALUE = IntNum.make(10);
            PROGRESS_SYMBOL = (SimpleSymbol) new SimpleSymbol("$progress").readResolve();
            CIRCULAR_IMAGE_BAR_METHOD = (SimpleSymbol) new SimpleSymbol("CircularImageBar").readResolve();
            CIRCLE_PROGRESS_BAR1_SYMBOL = (SimpleSymbol) new SimpleSymbol("CircleProgressBar1").readResolve();
            CUSTOM_WEB_VIEW_TYPE = new FString("yt.DeepHost.Custom_WebView.Custom_WebView");
            CUSTOM_WEB_VIEW_CLASS = new FString("yt.DeepHost.Custom_WebView.Custom_WebView");
            VERTICAL_ARRANGEMENT_TYPE_3 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            AD_SYMBOL = (SimpleSymbol) new SimpleSymbol("ad").readResolve();
            VERTICAL_ARRANGEMENT_CLASS_3 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            VERTICAL_ARRANGEMENT_TYPE_2 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            VISIBLE_PROPERTY = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            VERTICAL_ARRANGEMENT_CLASS_2 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            IMAGE_TYPE = new FString("com.google.appinventor.components.runtime.Image");
            HUNDRED = IntNum.make(100);
            IMAGE1_SYMBOL = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
            IMAGE_CLASS = new FString("com.google.appinventor.components.runtime.Image");
            VERTICAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            WIDTH_PROPERTY = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            FILL_PARENT_VALUE = IntNum.make(-2);
            HEIGHT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            ALIGN_VERTICAL_PROPERTY = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            ALIGN_HORIZONTAL_VALUE = IntNum.make(3);
            ALIGN_HORIZONTAL_PROPERTY = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            LOADING_SYMBOL = (SimpleSymbol) new SimpleSymbol("loading").readResolve();
            VERTICAL_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            BACK_PRESSED_EVENT = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            BACK_PRESSED_HANDLER = (SimpleSymbol) new SimpleSymbol("Screen5$BackPressed").readResolve();
            SHOW_INTERSTITIAL_AD_METHOD = (SimpleSymbol) new SimpleSymbol("ShowInterstitialAd").readResolve();
            CLEAR_CACHE_METHOD = (SimpleSymbol) new SimpleSymbol("clearCache").readResolve();
            GO_BACK_METHOD = (SimpleSymbol) new SimpleSymbol("goBack").readResolve();
            CAN_GO_BACK_METHOD = (SimpleSymbol) new SimpleSymbol("canGoBack").readResolve();
            INITIALIZE_EVENT = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            INITIALIZE_HANDLER = (SimpleSymbol) new SimpleSymbol("Screen5$Initialize").readResolve();
            ZOOM_ENABLE_PROPERTY = (SimpleSymbol) new SimpleSymbol("Zoom_Enable").readResolve();
            LOAD_URL_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    107333);
            SELECT_ITEM_TYPES_2 = PairWithPosition.make(LIST_TYPE,
                    PairWithPosition.make(NUMBER_TYPE, LList.Empty,
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    107303),
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    107297);
            INDEX_TWO = IntNum.make(2);
            LOAD_URL_METHOD = (SimpleSymbol) new SimpleSymbol("loadUrl").readResolve();
            CUSTOM_WEB_VIEW_TYPES = PairWithPosition.make(COMPONENT_TYPE, LList.Empty,
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    107070);
            MAIN_SYMBOL = (SimpleSymbol) new SimpleSymbol("main").readResolve();
            CUSTOM_WEB_VIEW_METHOD = (SimpleSymbol) new SimpleSymbol("Custom_WebView").readResolve();
            CUSTOM_WEB_VIEW1_SYMBOL = (SimpleSymbol) new SimpleSymbol("Custom_WebView1").readResolve();
            SELECT_ITEM_TYPES = PairWithPosition.make(LIST_TYPE,
                    PairWithPosition.make(NUMBER_TYPE, LList.Empty,
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    106937),
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    106931);
            INDEX_ONE = IntNum.make(1);
            GET_VALUE_TYPES_3 = PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(ANY_TYPE, LList.Empty,
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    106654),
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    106648);
            BOOK_EF1_SYMBOL = (SimpleSymbol) new SimpleSymbol("BookEF1").readResolve();
            ERROR_OCCURRED_EVENT = (SimpleSymbol) new SimpleSymbol("ErrorOccurred").readResolve();
            ERROR_OCCURRED_HANDLER = (SimpleSymbol) new SimpleSymbol("Screen5$ErrorOccurred").readResolve();
            SHOW_ALERT_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    98411);
            SHOW_ALERT_METHOD = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
            NOTIFIER1_SYMBOL = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            TITLE_PROPERTY = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SHOW_OPTIONS_MENU_PROPERTY = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
            SCREEN_ORIENTATION_PROPERTY = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            RECEIVE_SHARED_TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
            // The color is built from a two-word array whose high word stays zero. IntNum reads
            // the words as one two's-complement number, so the low word counts as unsigned and the
            // result is positive even though the int literal is negative. The accent color below
            // uses the same scheme.
            int[] darkColorWords = new int[2];
            darkColorWords[0] = -33520685;
            PRIMARY_COLOR_DARK_VALUE = IntNum.make(darkColorWords);
            PRIMARY_COLOR_DARK_PROPERTY = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            MIN_SDK_VALUE = IntNum.make(21);
            MIN_SDK_PROPERTY = (SimpleSymbol) new SimpleSymbol("MinSdk").readResolve();
            BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            KEEP_SCREEN_ON_PROPERTY = (SimpleSymbol) new SimpleSymbol("KeepScreenOn").readResolve();
            APP_NAME_PROPERTY = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            APP_ID_PROPERTY = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
            int[] accentColorWords = new int[2];
            accentColorWords[0] = -10395295;
            ACCENT_COLOR_VALUE = IntNum.make(accentColorWords);
            ACCENT_COLOR_PROPERTY = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
            GET_VALUE_TYPES_2 = PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(ANY_TYPE, LList.Empty,
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    32953),
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    32947);
            LOAD_INTERSTITIAL_AD_METHOD = (SimpleSymbol) new SimpleSymbol("LoadInterstitialAd").readResolve();
            GET_VALUE_TYPES = PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(ANY_TYPE, LList.Empty,
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    32953),
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    32947);
            GET_VALUE_METHOD = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
            TINY_DB1_SYMBOL = (SimpleSymbol) new SimpleSymbol("Tiny_DB1").readResolve();
            INTERSTITIAL_PLACEMENT_ID_PROPERTY = (SimpleSymbol) new SimpleSymbol("InterstitialPlacementId").readResolve();
            BOOK_EF2_SYMBOL = (SimpleSymbol) new SimpleSymbol("BookEF2").readResolve();
            AFTER_ADS_LOAD_VAR = (SimpleSymbol) new SimpleSymbol("p$after_frst_ads_load").readResolve();
            NULL_VALUE_SYMBOL = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE_SYMBOL = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            FORM_NAME_SYMBOL = (SimpleSymbol) new SimpleSymbol("Screen5").readResolve();
        } catch (Throwable th) {
            // Any failure while building the constants is rethrown unchanged through rethrow, so
            // class initialization fails with the original throwable.
            throw rethrow(th);
        }
    }

    /**
     * The constructor only builds procedures: it does not create components or set properties.
     * That work waits until $define runs the body.
     */
    public Screen5() {
        // Registers this module instance with Kawa's module bookkeeping before any of its
        // procedures are built.
        ModuleInfo.register(this);
        // The frame receives calls for all the ModuleMethods below. $main links it back to this
        // instance, so those calls reach this form's state.
        Screen5$frame frame = new Screen5$frame();
        frame.$main = this;
        // Each ModuleMethod pairs the frame with a selector number and a name, and a call passes
        // the selector back to the frame. For that reason every selector here must stay distinct.
        get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME_SYMBOL, 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, 2, ANDROID_LOG_FORM_SYMBOL, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, ADD_TO_FORM_ENVIRONMENT_SYMBOL, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 8, ADD_TO_EVENTS_SYMBOL, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 9, ADD_TO_COMPONENTS_SYMBOL, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, ADD_TO_GLOBAL_VARS_SYMBOL, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL, 4097);
        send$Mnerror = new ModuleMethod(frame, 12, SEND_ERROR_SYMBOL, 4097);
        process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 14, DISPATCH_EVENT_SYMBOL, 16388);
        dispatchGenericEvent = new ModuleMethod(frame, 15, DISPATCH_GENERIC_EVENT_SYMBOL, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 16, LOOKUP_HANDLER_SYMBOL, 8194);
        // Anonymous thunks, with null names, are reached only through the static fields they are
        // stored in, never through a symbol lookup.
        nullValueThunk = new ModuleMethod(frame, 17, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime2254101495009792595.scm:615");
        $define = new ModuleMethod(frame, 18, "$define", 0);
        afterAdsLoadReplProcedure = new ModuleMethod(frame, 19, null, 0);
        afterAdsLoadProcedure = new ModuleMethod(frame, 20, null, 0);
        afterAdsLoadThunk = new ModuleMethod(frame, 21, null, 0);
        screenSetupThunk = new ModuleMethod(frame, 22, null, 0);
        Screen5$ErrorOccurred = new ModuleMethod(frame, 23, ERROR_OCCURRED_HANDLER, 16388);
        Screen5$Initialize = new ModuleMethod(frame, 24, INITIALIZE_HANDLER, 0);
        Screen5$BackPressed = new ModuleMethod(frame, 25, BACK_PRESSED_HANDLER, 0);
        setLoadingPropertiesAddThunk = new ModuleMethod(frame, 26, null, 0);
        setLoadingPropertiesThunk = new ModuleMethod(frame, 27, null, 0);
        setImage1SizeAddThunk = new ModuleMethod(frame, 28, null, 0);
        setImage1SizeThunk = new ModuleMethod(frame, 29, null, 0);
        setMainPropertiesAddThunk = new ModuleMethod(frame, 30, null, 0);
        setMainPropertiesThunk = new ModuleMethod(frame, 31, null, 0);
        setAdHiddenAddThunk = new ModuleMethod(frame, 32, null, 0);
        setAdHiddenThunk = new ModuleMethod(frame, 33, null, 0);
        Custom_WebView1$onProgressChanged = new ModuleMethod(frame, 34, ON_PROGRESS_CHANGED_HANDLER, 4097);
        BookEF1$InterstitialAdLoaded = new ModuleMethod(frame, 35, INTERSTITIAL_AD_LOADED_HANDLER, 0);
    }

    /**
     * Sets up the form environments and registers the screen's properties, events, components and global variables.
     */
    public final void run(CallContext $ctx) {
        Consumer $result = $ctx.consumer;
        // Runs the runtime module body so that its fields, such as the REPL flag and the current
        // form, are set before this body reads them.
        runtime.$instance.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // The form environment is named after the form symbol ("Screen5"), and the global-variable
        // environment is that name with "-global-vars" appended ("Screen5-global-vars").
        form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME_SYMBOL).toString());
        FString globalEnvironmentName = mstrings.stringAppend(new CharSequence[]{misc.symbol$To$String(FORM_NAME_SYMBOL), "-global-vars"});
        global$Mnvar$Mnenvironment = Environment.make(globalEnvironmentName == null ? null : globalEnvironmentName.toString());
        // Cleared here and set again in $define only after the whole body has been evaluated.
        Screen5 = null;
        form$Mnname$Mnsymbol = FORM_NAME_SYMBOL;
        // All four queues are reset on each evaluation, so running the body again does not keep
        // entries from an earlier run.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // Every step below comes in two forms. When the runtime says this is the REPL, the item is
        // applied at once to the current form. Otherwise it is queued for $define. Values written
        // to $result come only from the REPL branch and are discarded by run().
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(AFTER_ADS_LOAD_VAR, afterAdsLoadReplProcedure), $result);
        } else {
            // Only the thunk is queued. $define applies it and stores the result under
            // p$after_frst_ads_load, which Initialize then fetches and calls.
            addToGlobalVars(AFTER_ADS_LOAD_VAR, afterAdsLoadThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, ACCENT_COLOR_PROPERTY, ACCENT_COLOR_VALUE, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, APP_ID_PROPERTY, "APP_ID_PLACEHOLDER", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, APP_NAME_PROPERTY, "newapp", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, KEEP_SCREEN_ON_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, MIN_SDK_PROPERTY, MIN_SDK_VALUE, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, PRIMARY_COLOR_DARK_PROPERTY, PRIMARY_COLOR_DARK_VALUE, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, RECEIVE_SHARED_TEXT_PROPERTY, "none", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SCREEN_ORIENTATION_PROPERTY, "portrait", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SHOW_OPTIONS_MENU_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, TITLE_PROPERTY, "Screen5", TEXT_TYPE), $result);
        } else {
            // Outside the REPL the ten screen properties are not set here; they are wrapped in a
            // Promise and forced later by $define.
            addToFormDoAfterCreation(new Promise(screenSetupThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(ERROR_OCCURRED_HANDLER, Screen5$ErrorOccurred);
        } else {
            // Binds the handler under Screen5$ErrorOccurred. dispatchEvent finds it by building
            // the same full event name from "Screen5" and "ErrorOccurred".
            addToFormEnvironment(ERROR_OCCURRED_HANDLER, Screen5$ErrorOccurred);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen5", "ErrorOccurred");
        } else {
            // Outside the REPL the registration is deferred, because $define registers queued
            // events only after run has returned.
            addToEvents(FORM_NAME_SYMBOL, ERROR_OCCURRED_EVENT);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(INITIALIZE_HANDLER, Screen5$Initialize);
        } else {
            addToFormEnvironment(INITIALIZE_HANDLER, Screen5$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen5", "Initialize");
        } else {
            addToEvents(FORM_NAME_SYMBOL, INITIALIZE_EVENT);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BACK_PRESSED_HANDLER, Screen5$BackPressed);
        } else {
            addToFormEnvironment(BACK_PRESSED_HANDLER, Screen5$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen5", "BackPressed");
        } else {
            addToEvents(FORM_NAME_SYMBOL, BACK_PRESSED_EVENT);
        }
        // Each component field starts null. $define fills it with SlotSet using the component
        // symbol's name, so every field name must match its symbol exactly, as with Tiny_DB1.
        loading = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYMBOL, VERTICAL_ARRANGEMENT_CLASS, LOADING_SYMBOL, setLoadingPropertiesAddThunk), $result);
        } else {
            // The first component goes into the form itself (container FORM_NAME_SYMBOL). $define
            // can resolve that container because it binds the form under "Screen5" before creating
            // components.
            addToComponents(FORM_NAME_SYMBOL, VERTICAL_ARRANGEMENT_TYPE, LOADING_SYMBOL, setLoadingPropertiesThunk);
        }
        Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(LOADING_SYMBOL, IMAGE_CLASS, IMAGE1_SYMBOL, setImage1SizeAddThunk), $result);
        } else {
            // Image1's container is loading, not the form. This works only because loading is
            // queued earlier: after $define reverses the queue, loading is created and bound
            // first, so the lookup for Image1's container finds it.
            addToComponents(LOADING_SYMBOL, IMAGE_TYPE, IMAGE1_SYMBOL, setImage1SizeThunk);
        }
        main = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYMBOL, VERTICAL_ARRANGEMENT_CLASS_2, MAIN_SYMBOL, setMainPropertiesAddThunk), $result);
        } else {
            addToComponents(FORM_NAME_SYMBOL, VERTICAL_ARRANGEMENT_TYPE_2, MAIN_SYMBOL, setMainPropertiesThunk);
        }
        ad = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYMBOL, VERTICAL_ARRANGEMENT_CLASS_3, AD_SYMBOL, setAdHiddenAddThunk), $result);
        } else {
            addToComponents(FORM_NAME_SYMBOL, VERTICAL_ARRANGEMENT_TYPE_3, AD_SYMBOL, setAdHiddenThunk);
        }
        Custom_WebView1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYMBOL, CUSTOM_WEB_VIEW_CLASS, CUSTOM_WEB_VIEW1_SYMBOL, Boolean.FALSE), $result);
        } else {
            // Boolean.FALSE stands for "no init thunk", so $define's property pass skips this
            // component. The same holds for the five non-visible or extension components queued
            // after it.
            addToComponents(FORM_NAME_SYMBOL, CUSTOM_WEB_VIEW_TYPE, CUSTOM_WEB_VIEW1_SYMBOL, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(ON_PROGRESS_CHANGED_HANDLER, Custom_WebView1$onProgressChanged);
        } else {
            addToFormEnvironment(ON_PROGRESS_CHANGED_HANDLER, Custom_WebView1$onProgressChanged);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Custom_WebView1", "onProgressChanged");
        } else {
            addToEvents(CUSTOM_WEB_VIEW1_SYMBOL, ON_PROGRESS_CHANGED_EVENT);
        }
        Tiny_DB1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYMBOL, TINY_DB_CLASS, TINY_DB1_SYMBOL, Boolean.FALSE), $result);
        } else {
            addToComponents(FORM_NAME_SYMBOL, TINY_DB_TYPE, TINY_DB1_SYMBOL, Boolean.FALSE);
        }
        BookEF1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYMBOL, BOOK_EF_CLASS, BOOK_EF1_SYMBOL, Boolean.FALSE), $result);
        } else {
            addToComponents(FORM_NAME_SYMBOL, BOOK_EF_TYPE, BOOK_EF1_SYMBOL, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(INTERSTITIAL_AD_LOADED_HANDLER, BookEF1$InterstitialAdLoaded);
        } else {
            addToFormEnvironment(INTERSTITIAL_AD_LOADED_HANDLER, BookEF1$InterstitialAdLoaded);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BookEF1", "InterstitialAdLoaded");
        } else {
            addToEvents(BOOK_EF1_SYMBOL, INTERSTITIAL_AD_LOADED_EVENT);
        }
        CircleProgressBar1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYMBOL, CIRCLE_PROGRESS_BAR_CLASS, CIRCLE_PROGRESS_BAR1_SYMBOL, Boolean.FALSE), $result);
        } else {
            addToComponents(FORM_NAME_SYMBOL, CIRCLE_PROGRESS_BAR_TYPE, CIRCLE_PROGRESS_BAR1_SYMBOL, Boolean.FALSE);
        }
        BookEF2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYMBOL, BOOK_EF_CLASS_2, BOOK_EF2_SYMBOL, Boolean.FALSE), $result);
        } else {
            addToComponents(FORM_NAME_SYMBOL, BOOK_EF_TYPE_2, BOOK_EF2_SYMBOL, Boolean.FALSE);
        }
        Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYMBOL, NOTIFIER_CLASS, NOTIFIER1_SYMBOL, Boolean.FALSE), $result);
        } else {
            addToComponents(FORM_NAME_SYMBOL, NOTIFIER_TYPE, NOTIFIER1_SYMBOL, Boolean.FALSE);
        }
        // Called last, once every queue has its entries, so the runtime starts with the whole
        // screen description in place.
        runtime.initRuntime();
    }

    static Object loadInterstitialAdWithPlacement() {
        // Sets BookEF2's placement id from the same "fb_interstitial" TinyDB tag used for BookEF1,
        // then starts loading BookEF2's interstitial. loadInterstitialAdWithPlacementValue does
        // the same with its own type list and must stay in step.
        runtime.setAndCoerceProperty$Ex(BOOK_EF2_SYMBOL, INTERSTITIAL_PLACEMENT_ID_PROPERTY, runtime.callComponentMethod(TINY_DB1_SYMBOL, GET_VALUE_METHOD, LList.list2("fb_interstitial", ""), GET_VALUE_TYPES), TEXT_TYPE);
        // The load starts only after the line above has set the placement id read from TinyDB. The
        // result of LoadInterstitialAd is returned to the caller.
        return runtime.callComponentMethod(BOOK_EF2_SYMBOL, LOAD_INTERSTITIAL_AD_METHOD, LList.Empty, LList.Empty);
    }

    /**
     * Returns the static procedure, so the procedure it gives back belongs to whichever Screen5
     * was constructed last.
     */
    static Procedure interstitialLoadProcedure() {
        return afterAdsLoadProcedure;
    }

    static Object loadInterstitialAdWithPlacementValue() {
        runtime.setAndCoerceProperty$Ex(BOOK_EF2_SYMBOL, INTERSTITIAL_PLACEMENT_ID_PROPERTY, runtime.callComponentMethod(TINY_DB1_SYMBOL, GET_VALUE_METHOD, LList.list2("fb_interstitial", ""), GET_VALUE_TYPES_2), TEXT_TYPE);
        return runtime.callComponentMethod(BOOK_EF2_SYMBOL, LOAD_INTERSTITIAL_AD_METHOD, LList.Empty, LList.Empty);
    }

    /**
     * Sets the same ten form properties, in the same order, as the REPL branch in run, and returns
     * the result of setting Title. Keep the two lists identical.
     */
    static Object setScreenProperties() {
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, ACCENT_COLOR_PROPERTY, ACCENT_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, APP_ID_PROPERTY, "APP_ID_PLACEHOLDER", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, APP_NAME_PROPERTY, "newapp", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, KEEP_SCREEN_ON_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, MIN_SDK_PROPERTY, MIN_SDK_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, PRIMARY_COLOR_DARK_PROPERTY, PRIMARY_COLOR_DARK_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, RECEIVE_SHARED_TEXT_PROPERTY, "none", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SCREEN_ORIENTATION_PROPERTY, "portrait", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SHOW_OPTIONS_MENU_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, TITLE_PROPERTY, "Screen5", TEXT_TYPE);
    }

    /**
     * Any runtime error reported to the form ends in the same alert. The four arguments are
     * sanitized, but none of them changes the message shown.
     */
    public Object Screen5$ErrorOccurred(Object component$Mnthat$Mnproduced$Mnthe$Mnerror, Object function$Mnname, Object error$Mnnumber, Object message) {
        runtime.sanitizeComponentData(component$Mnthat$Mnproduced$Mnthe$Mnerror);
        runtime.sanitizeComponentData(function$Mnname);
        runtime.sanitizeComponentData(error$Mnnumber);
        runtime.sanitizeComponentData(message);
        // Makes this the runtime's current form before component calls resolve Notifier1 by
        // symbol.
        runtime.setThisForm();
        // The alert text is fixed. Whatever the error was, the user sees this one message.
        return runtime.callComponentMethod(NOTIFIER1_SYMBOL, SHOW_ALERT_METHOD, LList.list1("Internet Connection Disconnected"), SHOW_ALERT_TYPES);
    }

    /**
     * Runs when the screen starts. It loads BookEF1's interstitial, then uses the start value as a
     * list: item 1 becomes the title and item 2 the URL. Finally it calls the stored after-ads
     * procedure.
     */
    public Object Screen5$Initialize() throws Throwable {
        runtime.setThisForm();
        // The placement id comes from the TinyDB tag "fb_interstitial", with "" as the default
        // when the tag is absent. BookEF1$InterstitialAdLoaded shows this ad once it loads.
        runtime.setAndCoerceProperty$Ex(BOOK_EF1_SYMBOL, INTERSTITIAL_PLACEMENT_ID_PROPERTY, runtime.callComponentMethod(TINY_DB1_SYMBOL, GET_VALUE_METHOD, LList.list2("fb_interstitial", ""), GET_VALUE_TYPES_3), TEXT_TYPE);
        runtime.callComponentMethod(BOOK_EF1_SYMBOL, LOAD_INTERSTITIAL_AD_METHOD, LList.Empty, LList.Empty);
        // If the start value is a list [T, U], the title becomes T. A start value with fewer than
        // two items makes this line or the URL line fail in list-item selection, and that error
        // reaches dispatchEvent's catch.
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, TITLE_PROPERTY, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"), INDEX_ONE), SELECT_ITEM_TYPES, "select list item"), TEXT_TYPE);
        // Attaches the web view to the `main` arrangement, which setMainProperties keeps hidden
        // until the page reports progress 100.
        runtime.callComponentMethod(CUSTOM_WEB_VIEW1_SYMBOL, CUSTOM_WEB_VIEW_METHOD, LList.list1(runtime.lookupInCurrentFormEnvironment(MAIN_SYMBOL)), CUSTOM_WEB_VIEW_TYPES);
        // Loads item 2 of the start value, U in the example above, as the page URL.
        runtime.callComponentMethod(CUSTOM_WEB_VIEW1_SYMBOL, LOAD_URL_METHOD, LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"), INDEX_TWO), SELECT_ITEM_TYPES_2, "select list item")), LOAD_URL_TYPES);
        runtime.setAndCoerceProperty$Ex(CUSTOM_WEB_VIEW1_SYMBOL, ZOOM_ENABLE_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
        // Fetches p$after_frst_ads_load (the runtime's null value if it is unbound) and applies it
        // with no arguments, so the stored value must be callable.
        return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(AFTER_ADS_LOAD_VAR, runtime.$Stthe$Mnnull$Mnvalue$St));
    }

    /**
     * On back: the browser's own history is used first. Only when there is no page to go back to
     * does the screen clear the cache, show BookEF2's interstitial and close.
     */
    public Object Screen5$BackPressed() throws Throwable {
        runtime.setThisForm();
        // Any result other than Boolean.FALSE counts as "can go back", so a page with history
        // consumes the back press and the screen stays open.
        if (runtime.callComponentMethod(CUSTOM_WEB_VIEW1_SYMBOL, CAN_GO_BACK_METHOD, LList.Empty, LList.Empty) != Boolean.FALSE) {
            return runtime.callComponentMethod(CUSTOM_WEB_VIEW1_SYMBOL, GO_BACK_METHOD, LList.Empty, LList.Empty);
        } else {
            // The cache is cleared before the ad is shown and before the screen closes, on the
            // path that leaves the screen.
            runtime.callComponentMethod(CUSTOM_WEB_VIEW1_SYMBOL, CLEAR_CACHE_METHOD, LList.Empty, LList.Empty);
            runtime.callComponentMethod(BOOK_EF2_SYMBOL, SHOW_INTERSTITIAL_AD_METHOD, LList.Empty, LList.Empty);
            return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
        }
    }

    /**
     * Makes `loading` fill its parent and sets its alignments. setLoadingPropertiesValue holds the
     * same settings and must stay in step.
     */
    static Object setLoadingProperties() {
        runtime.setAndCoerceProperty$Ex(LOADING_SYMBOL, ALIGN_HORIZONTAL_PROPERTY, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
        // INDEX_TWO doubles as the AlignVertical value 2, here and in setMainProperties.
        runtime.setAndCoerceProperty$Ex(LOADING_SYMBOL, ALIGN_VERTICAL_PROPERTY, INDEX_TWO, NUMBER_TYPE);
        // FILL_PARENT_VALUE (-2) is set for both height and width, so loading takes the whole area
        // of its parent.
        runtime.setAndCoerceProperty$Ex(LOADING_SYMBOL, HEIGHT_PROPERTY, FILL_PARENT_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(LOADING_SYMBOL, WIDTH_PROPERTY, FILL_PARENT_VALUE, NUMBER_TYPE);
    }

    static Object setLoadingPropertiesValue() {
        runtime.setAndCoerceProperty$Ex(LOADING_SYMBOL, ALIGN_HORIZONTAL_PROPERTY, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(LOADING_SYMBOL, ALIGN_VERTICAL_PROPERTY, INDEX_TWO, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(LOADING_SYMBOL, HEIGHT_PROPERTY, FILL_PARENT_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(LOADING_SYMBOL, WIDTH_PROPERTY, FILL_PARENT_VALUE, NUMBER_TYPE);
    }

    /**
     * Fixed 100 x 100 size for Image1. setImage1Size must stay identical.
     */
    static Object setImage1SizeValue() {
        runtime.setAndCoerceProperty$Ex(IMAGE1_SYMBOL, HEIGHT_PROPERTY, HUNDRED, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(IMAGE1_SYMBOL, WIDTH_PROPERTY, HUNDRED, NUMBER_TYPE);
    }

    static Object setImage1Size() {
        runtime.setAndCoerceProperty$Ex(IMAGE1_SYMBOL, HEIGHT_PROPERTY, HUNDRED, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(IMAGE1_SYMBOL, WIDTH_PROPERTY, HUNDRED, NUMBER_TYPE);
    }

    /**
     * `main` starts hidden, and onProgressChanged reveals it when loading reaches 100.
     * setMainPropertiesValue must stay identical.
     */
    static Object setMainProperties() {
        runtime.setAndCoerceProperty$Ex(MAIN_SYMBOL, ALIGN_HORIZONTAL_PROPERTY, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(MAIN_SYMBOL, ALIGN_VERTICAL_PROPERTY, INDEX_TWO, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(MAIN_SYMBOL, HEIGHT_PROPERTY, FILL_PARENT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(MAIN_SYMBOL, WIDTH_PROPERTY, FILL_PARENT_VALUE, NUMBER_TYPE);
        // `main` starts hidden and becomes visible only when onProgressChanged sees progress equal
        // to 100.
        return runtime.setAndCoerceProperty$Ex(MAIN_SYMBOL, VISIBLE_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE);
    }

    static Object setMainPropertiesValue() {
        runtime.setAndCoerceProperty$Ex(MAIN_SYMBOL, ALIGN_HORIZONTAL_PROPERTY, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(MAIN_SYMBOL, ALIGN_VERTICAL_PROPERTY, INDEX_TWO, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(MAIN_SYMBOL, HEIGHT_PROPERTY, FILL_PARENT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(MAIN_SYMBOL, WIDTH_PROPERTY, FILL_PARENT_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(MAIN_SYMBOL, VISIBLE_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE);
    }

    /**
     * `ad` starts hidden and nothing on this screen shows it. setAdHiddenValue must stay identical.
     */
    static Object setAdHidden() {
        // Spans the full width like the others but stays invisible.
        runtime.setAndCoerceProperty$Ex(AD_SYMBOL, WIDTH_PROPERTY, FILL_PARENT_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(AD_SYMBOL, VISIBLE_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE);
    }

    static Object setAdHiddenValue() {
        runtime.setAndCoerceProperty$Ex(AD_SYMBOL, WIDTH_PROPERTY, FILL_PARENT_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(AD_SYMBOL, VISIBLE_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE);
    }

    /**
     * Runs on each progress report from the web view. It redraws the bar at the reported value,
     * then picks a case. At 100 it sets the title from the page, shows `main`, hides loading and
     * redraws the bar at 0. Below 100 it shows loading and hides `main`. Above 100 it changes
     * nothing.
     */
    public Object Custom_WebView1$onProgressChanged(Object progress) throws Throwable {
        Object sanitizedProgress = runtime.sanitizeComponentData(progress);
        runtime.setThisForm();
        // The list starts with the Image1 component looked up in the form environment; the chained
        // calls below extend it in place.
        Pair imageBarArgs = LList.list1(runtime.lookupInCurrentFormEnvironment(IMAGE1_SYMBOL));
        Object barProgress;
        if (sanitizedProgress instanceof Package) {
            barProgress = runtime.signalRuntimeError(mstrings.stringAppend(new CharSequence[]{"The variable ", runtime.getDisplayRepresentation(PROGRESS_SYMBOL), " is not bound in the current context"}), "Unbound Variable");
        } else {
            barProgress = sanitizedProgress;
        }
        // The argument list is grown in place from the one-item list: chain4 appends four items
        // and each chain1 one more. imageBarArgs ends with seven items, (Image1, progress, color,
        // "green", 10, 130, color), matching the seven types in CIRCULAR_IMAGE_BAR_TYPES.
        LList.chain1(LList.chain1(LList.chain4(imageBarArgs, barProgress, "#F50870FF", "green", STROKE_WIDTH_VALUE), BAR_SIZE_VALUE), "#F50870FF");
        // Example: progress 40 draws the bar at 40 with stroke 10 and size 130, and then the
        // else-branch shows loading and hides `main`.
        runtime.callComponentMethod(CIRCLE_PROGRESS_BAR1_SYMBOL, CIRCULAR_IMAGE_BAR_METHOD, imageBarArgs, CIRCULAR_IMAGE_BAR_TYPES);
        Object comparedProgress;
        if (sanitizedProgress instanceof Package) {
            comparedProgress = runtime.signalRuntimeError(mstrings.stringAppend(new CharSequence[]{"The variable ", runtime.getDisplayRepresentation(PROGRESS_SYMBOL), " is not bound in the current context"}), "Unbound Variable");
        } else {
            comparedProgress = sanitizedProgress;
        }
        // yail-equal? decides the finished case. Both sides are coerced as "any", so the
        // comparison is left to that primitive.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(comparedProgress, HUNDRED), EQUAL_TYPES, "=") != Boolean.FALSE) {
            // The form title is replaced by the page's own title, read through getTitle, so the
            // start-value title from Initialize lasts only until the first complete load.
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, TITLE_PROPERTY, runtime.get$Mnproperty.apply2(CUSTOM_WEB_VIEW1_SYMBOL, GET_TITLE_PROPERTY), TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(MAIN_SYMBOL, VISIBLE_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(LOADING_SYMBOL, VISIBLE_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE);
            // A fresh argument list is built for the reset; reusing imageBarArgs would not work,
            // because it already holds seven items.
            Pair finishedImageBarArgs = LList.list1(runtime.lookupInCurrentFormEnvironment(IMAGE1_SYMBOL));
            LList.chain1(LList.chain1(LList.chain4(finishedImageBarArgs, NO_PROGRESS_VALUE, "#F50870FF", "green", STROKE_WIDTH_VALUE), BAR_SIZE_VALUE), "#F50870FF");
            return runtime.callComponentMethod(CIRCLE_PROGRESS_BAR1_SYMBOL, CIRCULAR_IMAGE_BAR_METHOD, finishedImageBarArgs, CIRCULAR_IMAGE_BAR_TYPES_2);
        } else {
            if (sanitizedProgress instanceof Package) {
                sanitizedProgress = runtime.signalRuntimeError(mstrings.stringAppend(new CharSequence[]{"The variable ", runtime.getDisplayRepresentation(PROGRESS_SYMBOL), " is not bound in the current context"}), "Unbound Variable");
            }
            // A value that is not below 100, such as 120, returns Values.empty and leaves
            // visibility as it was.
            if (runtime.callYailPrimitive(Scheme.numLss, LList.list2(sanitizedProgress, HUNDRED), LESS_THAN_TYPES, "<") == Boolean.FALSE) {
                return Values.empty;
            }
            // Loading is shown again on each report below 100, so a new navigation in the web view
            // brings the spinner back and hides `main` until it reaches 100.
            runtime.setAndCoerceProperty$Ex(LOADING_SYMBOL, VISIBLE_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
            return runtime.setAndCoerceProperty$Ex(MAIN_SYMBOL, VISIBLE_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE);
        }
    }

    /**
     * Shows BookEF1's interstitial as soon as it has loaded. The load itself is started by
     * Initialize.
     */
    public Object BookEF1$InterstitialAdLoaded() {
        runtime.setThisForm();
        return runtime.callComponentMethod(BOOK_EF1_SYMBOL, SHOW_INTERSTITIAL_AD_METHOD, LList.Empty, LList.Empty);
    }

    /**
     * Joins the names of the given symbols into a single symbol.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) {
        // Example: with the symbols a and bc, the names are gathered as ("bc" "a"), reversed in
        // place to ("a" "bc"), joined into "abc", and interned as the symbol abc.
        try {
            LList symbols = LList.makeList(argsArray, 0);
            Procedure apply = Scheme.apply;
            Procedure stringAppend = (Procedure) Scheme.getInstance().lookup("string-append");
            LList names = LList.Empty;
            Object remaining = symbols;
            // The loop stops at LList.Empty. A tail that is not a Pair raises WrongType instead of
            // ending the loop.
            while (remaining != LList.Empty) {
                Pair pair;
                try {
                    pair = (Pair) remaining;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, remaining);
                }
                remaining = pair.getCdr();
                Object car = pair.getCar();
                Symbol symbol;
                try {
                    symbol = (Symbol) car;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "symbol->string", 1, car);
                }
                // Prepending reverses the order, which is why reverseInPlace on the next step is
                // needed to keep the argument order.
                names = Pair.make(misc.symbol$To$String(symbol), names);
            }
            Object joined = apply.apply2(stringAppend, LList.reverseInPlace(names));
            CharSequence charSequence;
            try {
                charSequence = (CharSequence) joined;
            } catch (ClassCastException e) {
                throw new WrongType(e, "string->symbol", 1, joined);
            }
            // The joined string is turned into an interned symbol, so equal names give the
            // identical symbol.
            return misc.string$To$Symbol(charSequence);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Value thunk for *the-null-value*. $define queues it as a global, so that variable holds
     * null.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Supplies the class's simple name for the generic-event symbol; for example, a Custom_WebView
     * component gives "Custom_WebView".
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    /**
     * The body is empty, so every log message built by the environment and dispatch methods is
     * discarded.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * The message is formatted before the put, even though androidLogForm ignores it. The put
     * replaces any earlier binding for the same symbol.
     */
    public void addToFormEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", symbol, form$Mnenvironment, value}));
        form$Mnenvironment.put(symbol, value);
    }

    /**
     * Returns the bound value, or defaultValue when the symbol is not bound.
     */
    public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
        // With no environment the isBound check is skipped and the default is returned.
        if (form$Mnenvironment != null && form$Mnenvironment.isBound(symbol)) {
            return form$Mnenvironment.get(symbol);
        }
        return defaultValue;
    }

    /**
     * Boolean.FALSE is the "not found" marker. dispatchGenericEvent relies on it to tell a missing
     * handler apart from a bound one.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Requires form$Mnenvironment to exist. It is created in run, so calling this before run would
     * fail on null.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return form$Mnenvironment.isBound(symbol);
    }

    /**
     * Same as addToFormEnvironment but for the global-variable environment. $define uses it to
     * store each evaluated global.
     */
    public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", symbol, global$Mnvar$Mnenvironment, value}));
        global$Mnvar$Mnenvironment.put(symbol, value);
    }

    public void addToEvents(Object component$Mnname, Object event$Mnname) {
        // Prepends, so the queue ends newest-first. $define walks it as stored, without reversing.
        events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
    }

    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
        // Prepends the four-item list. $define reverses the queue so that components are created
        // in the order they were added.
        components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), components$Mnto$Mncreate);
    }

    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        // Prepends. $define reverses this queue too, so variables are evaluated in the order they
        // were added.
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        // Prepends. $define reverses the queue before forcing, so deferred work runs oldest first.
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    public void sendError(Object error) {
        // Hands the error's string form to RetValManager; a null error is passed on as a null
        // string.
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Shows a runtime-error alert whose title is the YailRuntimeError's error type, or "Runtime
     * Error" for any other throwable, with "End Application" as its button text.
     */
    public void processException(Object ex) {
        try {
            // Gets the message by calling the object's getMessage as a named part, so any object
            // with that method works here, not only YailRuntimeError.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_SYMBOL));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns true only when a handler ran without throwing. A component name with no binding is
     * unregistered from delegation and yields false. So is a bound name whose value is a different
     * object from the component that fired.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        SimpleSymbol eventSymbol = misc.string$To$Symbol(componentName);
        if (!isBoundInFormEnvironment(eventSymbol)) {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        } else if (lookupInFormEnvironment(eventSymbol) == component) {
            Object handler = lookupHandler(componentName, eventName);
            try {
                // The event arguments become a Scheme list and are applied to the handler. For
                // example, onProgressChanged receives one argument, the progress value.
                Scheme.apply.apply2(handler, LList.makeList(args, 0));
                return true;
            } catch (PermissionException permissionException) {
                permissionException.printStackTrace();
                // A PermissionNeeded event raised by the form itself goes to the error alert. Any
                // other permission failure is passed to PermissionDenied with the component, the
                // event name and the permission needed.
                if (this == component && Scheme.isEqual.apply(eventName, "PermissionNeeded")) {
                    processException(permissionException);
                } else {
                    PermissionDenied(component, eventName, permissionException.getPermissionNeeded());
                }
            } catch (Throwable th) {
                // Any other failure is printed and then shown through processException; the method
                // then falls through and returns false.
                androidLogForm(th.getMessage());
                th.printStackTrace();
                processException(th);
            }
        }
        return false;
    }

    /**
     * Looks up a handler named any$<simple class name>$<event>. For example, Custom_WebView1
     * firing onProgressChanged looks for any$Custom_WebView$onProgressChanged, which is called
     * with the component, the notAlreadyHandled flag and then the event's own arguments.
     */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        SimpleSymbol eventSymbol = misc.string$To$Symbol(mstrings.stringAppend(new CharSequence[]{"any$", getSimpleName(component), "$", eventName}));
        Object handler = lookupInFormEnvironment(eventSymbol);
        // Boolean.FALSE, lookupInFormEnvironment's "not found" default, means no generic handler
        // exists, and nothing is called.
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (PermissionException permissionException) {
                permissionException.printStackTrace();
                if (this == component && Scheme.isEqual.apply(eventName, "PermissionNeeded")) {
                    processException(permissionException);
                } else {
                    PermissionDenied(component, eventName, permissionException.getPermissionNeeded());
                }
            } catch (Throwable th) {
                androidLogForm(th.getMessage());
                th.printStackTrace();
                processException(th);
            }
        }
    }

    /**
     * Builds the full event name from the component and event names and looks it up. For Screen5
     * and BackPressed this finds the procedure run bound under Screen5$BackPressed. Returns
     * Boolean.FALSE if no handler is bound.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    /**
     * Creates the screen. It evaluates the body, then works through the queues in a fixed order:
     * events, components, global variables, deferred screen properties, component init thunks,
     * then Initialize on each component.
     */
    @Override
    public void $define() {
        try {
            // Scheme is made the default language before the body runs, since the body applies
            // Scheme procedures through Scheme.apply and applyToArgs.
            Language.setDefaults(Scheme.getInstance());
            try {
                // Errors thrown by the body are shown through processException, but creation
                // continues with whatever the queues already hold.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            Screen5 = this;
            // Binding the form under "Screen5" lets the creation loop resolve "Screen5" as a
            // container. It also lets dispatchEvent's identity check pass for the form's own
            // events.
            addToFormEnvironment(FORM_NAME_SYMBOL, this);
            // Registers the five queued events (three form events, onProgressChanged and
            // InterstitialAdLoaded), newest first.
            Object events = events$Mnto$Mnregister;
            while (events != LList.Empty) {
                Pair eventPair;
                try {
                    eventPair = (Pair) events;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, events);
                }
                Object eventInfo = eventPair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
                events = eventPair.getCdr();
            }
            try {
                // The reversed list is kept in components and walked three times: to create, to
                // run init thunks and to call Initialize. The first entry is loading and the last
                // is Notifier1.
                LList components = lists.reverse(components$Mnto$Mncreate);
                // Queued after run's own globals, so after the reversal below *the-null-value* is
                // evaluated after p$after_frst_ads_load.
                addToGlobalVars(NULL_VALUE_SYMBOL, nullValueThunk);
                Object toCreate = components;
                while (toCreate != LList.Empty) {
                    Pair componentPair;
                    try {
                        componentPair = (Pair) toCreate;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, toCreate);
                    }
                    Object componentInfo = componentPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    Object component$Mntype = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container must already be bound. The form is bound above, and earlier
                    // components are bound by this same loop, so any container must be queued
                    // before its children.
                    Object container = lookupInFormEnvironment(containerSymbol);
                    // Creates the component by calling its class's constructor with the container
                    // as the argument.
                    Object component = Invoke.make.apply2(component$Mntype, container);
                    // Stores the new component in the field named after its symbol; Initialize and
                    // other handlers reach these components through the form environment rather
                    // than these fields.
                    SlotSet.setField.apply3(this, componentName, component);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(componentSymbol, component);
                    toCreate = componentPair.getCdr();
                }
                // Example: the queue holds (*the-null-value* p$after_frst_ads_load); reversed,
                // p$after_frst_ads_load is evaluated first.
                Object globalVars = lists.reverse(global$Mnvars$Mnto$Mncreate);
                while (globalVars != LList.Empty) {
                    Pair varPair;
                    try {
                        varPair = (Pair) globalVars;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, globalVars);
                    }
                    Object varInfo = varPair.getCar();
                    Object var = lists.car.apply1(varInfo);
                    Object valueThunk = lists.cadr.apply1(varInfo);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Applies each value thunk with no arguments and stores the result, not the
                    // thunk, as the variable's value.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
                    globalVars = varPair.getCdr();
                }
                // These entries are forced after the globals exist and before any component init
                // thunk, so the screen's properties, including Title "Screen5", are set first.
                Object thunk$Mnor$Mnval = lists.reverse(form$Mndo$Mnafter$Mncreation);
                while (thunk$Mnor$Mnval != LList.Empty) {
                    Pair thunkPair;
                    try {
                        thunkPair = (Pair) thunk$Mnor$Mnval;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, thunk$Mnor$Mnval);
                    }
                    // force evaluates a Promise, such as the one wrapping screenSetupThunk, and
                    // returns a plain value as it is.
                    misc.force(thunkPair.getCar());
                    thunk$Mnor$Mnval = thunkPair.getCdr();
                }
                // Second pass over the same list. Init thunks run only after every component
                // exists and is bound, because the property setters look components up by symbol.
                Object toSetUp = components;
                while (toSetUp != LList.Empty) {
                    Pair componentPair;
                    try {
                        componentPair = (Pair) toSetUp;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, toSetUp);
                    }
                    Object componentInfo = componentPair.getCar();
                    lists.caddr.apply1(componentInfo);
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // Only loading, Image1, main and ad have init thunks. The other six components
                    // were queued with Boolean.FALSE and are skipped.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                    toSetUp = componentPair.getCdr();
                }
                // Third pass, in creation order; it reads each component back from its field by
                // name.
                Object toInitialize = components;
                while (toInitialize != LList.Empty) {
                    Pair componentPair;
                    try {
                        componentPair = (Pair) toInitialize;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, toInitialize);
                    }
                    Object componentInfo = componentPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    // Hands each component to the Form's callInitialize once all properties have
                    // been applied.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                    toInitialize = componentPair.getCdr();
                }
            } catch (YailRuntimeError e) {
                // A YailRuntimeError from any of the passes above is shown to the user and ends
                // the remaining passes. Other throwables reach the outer catch and are rethrown.
                processException(e);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Runs the body with its output discarded: the consumer is swapped for VoidConsumer and
     * restored by runCleanup on success and on failure alike.
     */
    @Override
    public void run() {
        CallContext $ctx = CallContext.getInstance();
        Consumer saveConsumer = $ctx.consumer;
        // The REPL branches in run(CallContext) write their results to this consumer, so here
        // those results go nowhere.
        $ctx.consumer = VoidConsumer.instance;
        try {
            run($ctx);
            ModuleBody.runCleanup($ctx, null, saveConsumer);
        } catch (Throwable th) {
            // A failure is handed to runCleanup together with the saved consumer rather than being
            // caught here, so the consumer is restored on this path as well.
            ModuleBody.runCleanup($ctx, th, saveConsumer);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws any checked or unchecked throwable unchanged without declaring it. The
        // RuntimeException return type only lets callers write `throw rethrow(th)`.
        throw (T) thrown;
    }

}
