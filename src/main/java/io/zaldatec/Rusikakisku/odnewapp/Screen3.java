/*
 * Builds one App Inventor screen as a Kawa module: a Form subclass whose run(CallContext) records
 * global variables, form properties, event handlers and components in lists and environments, and
 * whose $define then creates the components, evaluates the globals, applies the queued form
 * properties, runs each component's property thunk and initializes every component. At runtime the
 * screen takes its title from item 1 and the video from item 2 of the start value and plays that
 * video in EXO_Player1 inside the player arrangement. Interstitial and native ads are loaded
 * through BookEF1 and BookEF2, with placement ids read from Tiny_DB1. Back navigation stops the
 * video, shows BookEF2's interstitial and closes the screen. When the runtime's REPL flag is set,
 * each step is applied at once to the current form instead of being queued for $define.
 */
package io.zaldatec.Rusikakisku.odnewapp;

import com.didindia.bookEF.BookEF;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.SpaceView;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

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
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.kawa.mstrings;
import kawa.standard.Scheme;

import yt.DeepHost.EXO_Player.EXO_Player;

public class Screen3 extends Form implements Runnable {
  /**
   * Static handle to the live screen: run sets it to null, and $define sets it to this only after
   * run has finished collecting the screen's setup.
   */
  public static Screen3 Screen3;
  /**
   * Yields the value bound to *the-null-value*; $define adds it to the global variables after the
   * component list is built, and the constructor assigns it.
   */
  static ModuleMethod nullValueThunk = null;
  /**
   * Property thunks for the player arrangement: run passes the Add variant to
   * addComponentWithinRepl in REPL mode and the other to addToComponents otherwise. The same
   * pairing holds for the ad, Space1, Space2 and Button1 thunks below.
   */
  static ModuleMethod setPlayerFillParentThunk = null;
  static ModuleMethod setAdHeightAddThunk = null;
  static ModuleMethod setAdHeightThunk = null;
  static ModuleMethod setSpace1AddThunk = null;
  static ModuleMethod setSpace1Thunk = null;
  static ModuleMethod setSpace2AddThunk = null;
  static ModuleMethod setSpace2Thunk = null;
  static ModuleMethod setButton1AddThunk = null;
  static ModuleMethod setButton1Thunk = null;
  /**
   * Procedures and thunks behind the global variables p$Video_Height and p$after_frst_ads_load.
   * run picks the Repl variant in REPL mode and the Thunk variant otherwise; the constructor
   * creates all of them.
   */
  static ModuleMethod setVideoHeightReplProcedure = null;
  static ModuleMethod videoHeightThunk = null;
  static ModuleMethod setVideoHeightProcedure = null;
  static ModuleMethod afterAdsLoadReplProcedure = null;
  static ModuleMethod afterAdsLoadThunk = null;
  static ModuleMethod afterAdsLoadProcedure = null;
  /**
   * Wrapped in a Promise by run in non-REPL mode, so that the form's own properties are set only
   * when $define forces the promise.
   */
  static ModuleMethod screenSetupThunk = null;
  static ModuleMethod setPlayerFillParentAddThunk = null;
  /**
   * Symbols and strings shared by every method; the static block fills them once per class load.
   */
  static final SimpleSymbol ANY_TYPE;
  static final SimpleSymbol LIST_TYPE;
  static final SimpleSymbol COMPONENT_TYPE;
  static final SimpleSymbol LOOKUP_HANDLER_SYMBOL;
  static final SimpleSymbol DISPATCH_GENERIC_EVENT_SYMBOL;
  static final SimpleSymbol DISPATCH_EVENT_SYMBOL;
  static final SimpleSymbol SEND_ERROR_SYMBOL;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYMBOL;
  static final SimpleSymbol ADD_TO_COMPONENTS_SYMBOL;
  static final SimpleSymbol ADD_TO_EVENTS_SYMBOL;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYMBOL;
  static final SimpleSymbol ANDROID_LOG_FORM_SYMBOL;
  static final SimpleSymbol GET_SIMPLE_NAME_SYMBOL;
  /**
   * Each component gets a class-name string twice: the TYPE copy goes to addToComponents in
   * non-REPL mode and the CLASS copy to addComponentWithinRepl in REPL mode. Both copies hold the
   * same class name.
   */
  static final FString BOOK_EF_TYPE_2;
  static final FString BOOK_EF_CLASS_2;
  static final SimpleSymbol NATIVE_AD_DOWNLOADED_EVENT;
  static final SimpleSymbol NATIVE_AD_DOWNLOADED_HANDLER;
  static final SimpleSymbol INTERSTITIAL_AD_LOADED_EVENT;
  static final SimpleSymbol INTERSTITIAL_AD_LOADED_HANDLER;
  static final FString BOOK_EF_TYPE;
  static final FString BOOK_EF_CLASS;
  static final FString TINY_DB_TYPE;
  static final FString TINY_DB_CLASS;
  static final FString NOTIFIER_TYPE;
  static final FString NOTIFIER_CLASS;
  static final SimpleSymbol ON_EXIT_FULL_SCREEN_EVENT;
  static final SimpleSymbol ON_EXIT_FULL_SCREEN_HANDLER;
  static final SimpleSymbol ON_FULL_SCREEN_EVENT;
  static final SimpleSymbol ON_FULL_SCREEN_HANDLER;
  static final SimpleSymbol SHOW_NAV_BAR_PROPERTY;
  static final SimpleSymbol TITLE_VISIBLE_PROPERTY;
  static final SimpleSymbol SHOW_STATUS_BAR_PROPERTY;
  static final FString EXO_PLAYER_TYPE;
  static final FString EXO_PLAYER_CLASS;
  static final FString BUTTON_TYPE;
  static final SimpleSymbol TEXT_PROPERTY;
  static final SimpleSymbol SHAPE_PROPERTY;
  /**
   * Button1's FontSize; setButton1Properties sets it to 17.
   */
  static final IntNum FONT_SIZE_VALUE;
  static final SimpleSymbol FONT_SIZE_PROPERTY;
  static final SimpleSymbol BUTTON1_SYMBOL;
  static final FString BUTTON_CLASS;
  static final FString SPACE_VIEW_TYPE_2;
  static final SimpleSymbol SPACE2_SYMBOL;
  static final FString SPACE_VIEW_CLASS_2;
  static final FString SPACE_VIEW_TYPE;
  /**
   * Height 50 used for both Space1 and Space2.
   */
  static final IntNum SPACE_HEIGHT_VALUE;
  static final SimpleSymbol SPACE1_SYMBOL;
  static final FString SPACE_VIEW_CLASS;
  static final FString VERTICAL_ARRANGEMENT_TYPE;
  static final SimpleSymbol VISIBLE_PROPERTY;
  /**
   * Fixed height 230 of the ad arrangement that holds the native ad.
   */
  static final IntNum AD_HEIGHT_VALUE;
  static final FString VERTICAL_ARRANGEMENT_CLASS;
  static final FString HORIZONTAL_ARRANGEMENT_TYPE;
  static final SimpleSymbol WIDTH_PROPERTY;
  /**
   * Passed as Height and Width of the player arrangement and as Width of the ad arrangement, which
   * makes them fill their parent.
   */
  static final IntNum FILL_PARENT_VALUE;
  static final FString HORIZONTAL_ARRANGEMENT_CLASS;
  static final SimpleSymbol ON_APP_RESUME_EVENT;
  static final SimpleSymbol ON_APP_RESUME_HANDLER;
  static final SimpleSymbol RESUME_METHOD;
  static final SimpleSymbol ON_APP_PAUSE_EVENT;
  static final SimpleSymbol ON_APP_PAUSE_HANDLER;
  static final SimpleSymbol PAUSE_METHOD;
  static final SimpleSymbol TITLEBAR_BACK_EVENT;
  static final SimpleSymbol TITLEBAR_BACK_HANDLER;
  static final SimpleSymbol BACK_PRESSED_EVENT;
  static final SimpleSymbol BACK_PRESSED_HANDLER;
  static final SimpleSymbol SHOW_INTERSTITIAL_AD_METHOD;
  static final SimpleSymbol STOP_METHOD;
  static final SimpleSymbol INITIALIZE_EVENT;
  static final SimpleSymbol INITIALIZE_HANDLER;
  static final SimpleSymbol TEXT_TYPE;
  /**
   * Argument type list for LoadNativeAdWithPlacementId: six text values followed by one component.
   * This must stay in step with the seven arguments Screen3$Initialize builds.
   */
  static final PairWithPosition LOAD_NATIVE_AD_TYPES;
  static final SimpleSymbol AD_SYMBOL;
  static final PairWithPosition GET_VALUE_TYPES_4;
  static final SimpleSymbol LOAD_NATIVE_AD_METHOD;
  static final PairWithPosition VIDEO_PLAYER_TYPES;
  static final SimpleSymbol NUMBER_TYPE;
  static final PairWithPosition SELECT_ITEM_TYPES_2;
  /**
   * List indices into the screen's start value: item 1 becomes the title and item 2 the video
   * passed to Video_Player. INDEX_ONE is also reused as Button1's Shape value.
   */
  static final IntNum INDEX_TWO;
  static final SimpleSymbol VIDEO_PLAYER_METHOD;
  static final SimpleSymbol SPEED_ICON_VISIBLE_PROPERTY;
  static final SimpleSymbol FILL_PARENT_SYMBOL;
  static final SimpleSymbol EXO_PLAYER1_SYMBOL;
  static final PairWithPosition SELECT_ITEM_TYPES;
  static final IntNum INDEX_ONE;
  static final SimpleSymbol SHOW_TITLEBAR_BACK_BUTTON_PROPERTY;
  static final PairWithPosition GET_VALUE_TYPES_3;
  static final SimpleSymbol BOOK_EF1_SYMBOL;
  static final SimpleSymbol ERROR_OCCURRED_EVENT;
  static final SimpleSymbol ERROR_OCCURRED_HANDLER;
  static final PairWithPosition SHOW_ALERT_TYPES;
  static final SimpleSymbol SHOW_ALERT_METHOD;
  static final SimpleSymbol NOTIFIER1_SYMBOL;
  static final SimpleSymbol TITLE_PROPERTY;
  static final SimpleSymbol SHOW_OPTIONS_MENU_PROPERTY;
  static final SimpleSymbol SCREEN_ORIENTATION_PROPERTY;
  static final SimpleSymbol RECEIVE_SHARED_TEXT_PROPERTY;
  static final IntNum PRIMARY_COLOR_DARK_VALUE;
  static final SimpleSymbol PRIMARY_COLOR_DARK_PROPERTY;
  /**
   * Minimum SDK level 21 written to the form's MinSdk property.
   */
  static final IntNum MIN_SDK_VALUE;
  static final SimpleSymbol MIN_SDK_PROPERTY;
  static final SimpleSymbol BOOLEAN_TYPE;
  static final SimpleSymbol KEEP_SCREEN_ON_PROPERTY;
  static final SimpleSymbol APP_NAME_PROPERTY;
  static final SimpleSymbol APP_ID_PROPERTY;
  static final IntNum ALIGN_HORIZONTAL_VALUE;
  static final SimpleSymbol ALIGN_HORIZONTAL_PROPERTY;
  static final IntNum ACCENT_COLOR_VALUE;
  static final SimpleSymbol ACCENT_COLOR_PROPERTY;
  static final PairWithPosition GET_VALUE_TYPES_2;
  static final SimpleSymbol LOAD_INTERSTITIAL_AD_METHOD;
  static final PairWithPosition GET_VALUE_TYPES;
  static final SimpleSymbol GET_VALUE_METHOD;
  static final SimpleSymbol TINY_DB1_SYMBOL;
  static final SimpleSymbol INTERSTITIAL_PLACEMENT_ID_PROPERTY;
  static final SimpleSymbol BOOK_EF2_SYMBOL;
  /**
   * Names of the two screen-level global variables. Both are looked up by symbol and applied as
   * procedures, so a rename must change the symbol, the global registration in run and every
   * lookup together.
   */
  static final SimpleSymbol AFTER_ADS_LOAD_VAR;
  static final SimpleSymbol PIXEL_SYMBOL;
  static final SimpleSymbol HEIGHT_PROPERTY;
  static final SimpleSymbol PLAYER_SYMBOL;
  static final SimpleSymbol VIDEO_HEIGHT_VAR;
  /**
   * Global bound to null in $define; handlers use runtime.$Stthe$Mnnull$Mnvalue$St as the fallback
   * when a global variable lookup finds nothing.
   */
  static final SimpleSymbol NULL_VALUE_SYMBOL;
  static final SimpleSymbol GET_MESSAGE_SYMBOL;
  static final SimpleSymbol FORM_NAME_SYMBOL;
  /**
   * Debug flag that run sets to FALSE.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields stay null until $define creates each component and stores it with SlotSet by
   * name. Each field name must therefore match its component symbol exactly, e.g. Tiny_DB1 and ad.
   */
  public BookEF BookEF1;
  public BookEF BookEF2;
  public Button Button1;
  public EXO_Player EXO_Player1;
  public Notifier Notifier1;
  public SpaceView Space1;
  public SpaceView Space2;
  public TinyDB Tiny_DB1;
  public VerticalArrangement ad;
  /**
   * Collection lists filled by the addTo* methods while run executes. New entries are consed to
   * the front, so $define reverses the lists that need declaration order.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  public HorizontalArrangement player;
  /**
   * Procedure objects the constructor creates over one shared frame. Kawa code calls this class's
   * helpers and event handlers through them.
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
  public final ModuleMethod Screen3$ErrorOccurred;
  public final ModuleMethod Screen3$Initialize;
  public final ModuleMethod Screen3$BackPressed;
  public final ModuleMethod Screen3$TitlebarBackButtonClicked;
  public final ModuleMethod Screen3$OnAppPause;
  public final ModuleMethod Screen3$OnAppResume;
  public final ModuleMethod EXO_Player1$onFullScreen;
  public final ModuleMethod EXO_Player1$onExitFullScreen;
  public final ModuleMethod BookEF1$InterstitialAdLoaded;
  public final ModuleMethod BookEF1$NativeAdMediaDownloaded;

  static {
    // Each SimpleSymbol is passed through readResolve, which gives back the interned instance, so
    // these constants compare by identity with the symbols the runtime uses.
    try {
      ANY_TYPE = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      LIST_TYPE = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      COMPONENT_TYPE = (SimpleSymbol) new SimpleSymbol("component").readResolve();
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
      BOOK_EF_TYPE_2 = new FString("com.didindia.bookEF.BookEF");
      BOOK_EF_CLASS_2 = new FString("com.didindia.bookEF.BookEF");
      NATIVE_AD_DOWNLOADED_EVENT = (SimpleSymbol) new SimpleSymbol("NativeAdMediaDownloaded").readResolve();
      NATIVE_AD_DOWNLOADED_HANDLER = (SimpleSymbol) new SimpleSymbol("BookEF1$NativeAdMediaDownloaded").readResolve();
      INTERSTITIAL_AD_LOADED_EVENT = (SimpleSymbol) new SimpleSymbol("InterstitialAdLoaded").readResolve();
      INTERSTITIAL_AD_LOADED_HANDLER = (SimpleSymbol) new SimpleSymbol("BookEF1$InterstitialAdLoaded").readResolve();
      BOOK_EF_TYPE = new FString("com.didindia.bookEF.BookEF");
      BOOK_EF_CLASS = new FString("com.didindia.bookEF.BookEF");
      TINY_DB_TYPE = new FString("com.google.appinventor.components.runtime.TinyDB");
      TINY_DB_CLASS = new FString("com.google.appinventor.components.runtime.TinyDB");
      NOTIFIER_TYPE = new FString("com.google.appinventor.components.runtime.Notifier");
      NOTIFIER_CLASS = new FString("com.google.appinventor.components.runtime.Notifier");
      ON_EXIT_FULL_SCREEN_EVENT = (SimpleSymbol) new SimpleSymbol("onExitFullScreen").readResolve();
      ON_EXIT_FULL_SCREEN_HANDLER = (SimpleSymbol) new SimpleSymbol("EXO_Player1$onExitFullScreen").readResolve();
      ON_FULL_SCREEN_EVENT = (SimpleSymbol) new SimpleSymbol("onFullScreen").readResolve();
      ON_FULL_SCREEN_HANDLER = (SimpleSymbol) new SimpleSymbol("EXO_Player1$onFullScreen").readResolve();
      SHOW_NAV_BAR_PROPERTY = (SimpleSymbol) new SimpleSymbol("ShowNavBar").readResolve();
      TITLE_VISIBLE_PROPERTY = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      SHOW_STATUS_BAR_PROPERTY = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      EXO_PLAYER_TYPE = new FString("yt.DeepHost.EXO_Player.EXO_Player");
      EXO_PLAYER_CLASS = new FString("yt.DeepHost.EXO_Player.EXO_Player");
      BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      SHAPE_PROPERTY = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      FONT_SIZE_VALUE = IntNum.make(17);
      FONT_SIZE_PROPERTY = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      BUTTON1_SYMBOL = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      BUTTON_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      SPACE_VIEW_TYPE_2 = new FString("com.google.appinventor.components.runtime.SpaceView");
      SPACE2_SYMBOL = (SimpleSymbol) new SimpleSymbol("Space2").readResolve();
      SPACE_VIEW_CLASS_2 = new FString("com.google.appinventor.components.runtime.SpaceView");
      SPACE_VIEW_TYPE = new FString("com.google.appinventor.components.runtime.SpaceView");
      SPACE_HEIGHT_VALUE = IntNum.make(50);
      SPACE1_SYMBOL = (SimpleSymbol) new SimpleSymbol("Space1").readResolve();
      SPACE_VIEW_CLASS = new FString("com.google.appinventor.components.runtime.SpaceView");
      VERTICAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      VISIBLE_PROPERTY = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      AD_HEIGHT_VALUE = IntNum.make(230);
      VERTICAL_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      HORIZONTAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      WIDTH_PROPERTY = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      FILL_PARENT_VALUE = IntNum.make(-2);
      HORIZONTAL_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      ON_APP_RESUME_EVENT = (SimpleSymbol) new SimpleSymbol("OnAppResume").readResolve();
      ON_APP_RESUME_HANDLER = (SimpleSymbol) new SimpleSymbol("Screen3$OnAppResume").readResolve();
      RESUME_METHOD = (SimpleSymbol) new SimpleSymbol("Resume").readResolve();
      ON_APP_PAUSE_EVENT = (SimpleSymbol) new SimpleSymbol("OnAppPause").readResolve();
      ON_APP_PAUSE_HANDLER = (SimpleSymbol) new SimpleSymbol("Screen3$OnAppPause").readResolve();
      PAUSE_METHOD = (SimpleSymbol) new SimpleSymbol("Pause").readResolve();
      TITLEBAR_BACK_EVENT = (SimpleSymbol) new SimpleSymbol("TitlebarBackButtonClicked").readResolve();
      TITLEBAR_BACK_HANDLER = (SimpleSymbol) new SimpleSymbol("Screen3$TitlebarBackButtonClicked").readResolve();
      BACK_PRESSED_EVENT = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      BACK_PRESSED_HANDLER = (SimpleSymbol) new SimpleSymbol("Screen3$BackPressed").readResolve();
      SHOW_INTERSTITIAL_AD_METHOD = (SimpleSymbol) new SimpleSymbol("ShowInterstitialAd").readResolve();
      STOP_METHOD = (SimpleSymbol) new SimpleSymbol("Stop").readResolve();
      INITIALIZE_EVENT = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      INITIALIZE_HANDLER = (SimpleSymbol) new SimpleSymbol("Screen3$Initialize").readResolve();
      TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // The list is nested right to left: the innermost call holds COMPONENT_TYPE with the empty
      // list, so the component type ends up last, after six text types.
      LOAD_NATIVE_AD_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(COMPONENT_TYPE, LList.Empty,
          "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen3.yail",
          115951),
          "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen3.yail",
          115946),
          "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen3.yail",
          115941),
          "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen3.yail",
          115936),
          "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen3.yail",
          115931),
          "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen3.yail",
          115926),
          "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen3.yail",
          115920);
      AD_SYMBOL = (SimpleSymbol) new SimpleSymbol("ad").readResolve();
      GET_VALUE_TYPES_4 = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty,
          "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen3.yail",
          115833),
          "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen3.yail",
          115827);
      LOAD_NATIVE_AD_METHOD = (SimpleSymbol) new SimpleSymbol("LoadNativeAdWithPlacementId").readResolve();
      VIDEO_PLAYER_TYPES = PairWithPosition.make(COMPONENT_TYPE,
          PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen3.yail",
          115659),
          "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen3.yail",
          115648);
      NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      SELECT_ITEM_TYPES_2 = PairWithPosition.make(LIST_TYPE,
          PairWithPosition.make(NUMBER_TYPE, LList.Empty,
          "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen3.yail",
          115618),
          "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen3.yail",
          115612);
      INDEX_TWO = IntNum.make(2);
      VIDEO_PLAYER_METHOD = (SimpleSymbol) new SimpleSymbol("Video_Player").readResolve();
      SPEED_ICON_VISIBLE_PROPERTY = (SimpleSymbol) new SimpleSymbol("Speed_Icon_Visible").readResolve();
      FILL_PARENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("Fill_Parent").readResolve();
      EXO_PLAYER1_SYMBOL = (SimpleSymbol) new SimpleSymbol("EXO_Player1").readResolve();
      SELECT_ITEM_TYPES = PairWithPosition.make(LIST_TYPE,
          PairWithPosition.make(NUMBER_TYPE, LList.Empty,
          "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen3.yail",
          115200),
          "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen3.yail",
          115194);
      INDEX_ONE = IntNum.make(1);
      SHOW_TITLEBAR_BACK_BUTTON_PROPERTY = (SimpleSymbol) new SimpleSymbol("ShowTitlebarBackButton").readResolve();
      GET_VALUE_TYPES_3 = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty,
          "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen3.yail",
          114846),
          "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen3.yail",
          114840);
      BOOK_EF1_SYMBOL = (SimpleSymbol) new SimpleSymbol("BookEF1").readResolve();
      ERROR_OCCURRED_EVENT = (SimpleSymbol) new SimpleSymbol("ErrorOccurred").readResolve();
      ERROR_OCCURRED_HANDLER = (SimpleSymbol) new SimpleSymbol("Screen3$ErrorOccurred").readResolve();
      SHOW_ALERT_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen3.yail",
          106601);
      SHOW_ALERT_METHOD = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
      NOTIFIER1_SYMBOL = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
      TITLE_PROPERTY = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SHOW_OPTIONS_MENU_PROPERTY = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
      SCREEN_ORIENTATION_PROPERTY = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      RECEIVE_SHARED_TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
      // The IntNum is made from a two-word array whose upper word stays zero, so the value is read
      // as non-negative rather than as the negative int stored in the lower word.
      int[] primaryColorDarkWords = new int[2];
      primaryColorDarkWords[0] = -33520685;
      PRIMARY_COLOR_DARK_VALUE = IntNum.make(primaryColorDarkWords);
      PRIMARY_COLOR_DARK_PROPERTY = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
      MIN_SDK_VALUE = IntNum.make(21);
      MIN_SDK_PROPERTY = (SimpleSymbol) new SimpleSymbol("MinSdk").readResolve();
      BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      KEEP_SCREEN_ON_PROPERTY = (SimpleSymbol) new SimpleSymbol("KeepScreenOn").readResolve();
      APP_NAME_PROPERTY = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      APP_ID_PROPERTY = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      ALIGN_HORIZONTAL_VALUE = IntNum.make(3);
      ALIGN_HORIZONTAL_PROPERTY = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      int[] accentColorWords = new int[2];
      accentColorWords[0] = -10395295;
      ACCENT_COLOR_VALUE = IntNum.make(accentColorWords);
      ACCENT_COLOR_PROPERTY = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
      // Equal type lists (text key, any default) for TinyDB GetValue, kept separately for the two
      // bodies that load BookEF2's interstitial.
      GET_VALUE_TYPES_2 = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty,
          "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen3.yail",
          37049),
          "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen3.yail",
          37043);
      LOAD_INTERSTITIAL_AD_METHOD = (SimpleSymbol) new SimpleSymbol("LoadInterstitialAd").readResolve();
      GET_VALUE_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(ANY_TYPE, LList.Empty,
          "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen3.yail",
          37049),
          "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen3.yail",
          37043);
      GET_VALUE_METHOD = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
      TINY_DB1_SYMBOL = (SimpleSymbol) new SimpleSymbol("Tiny_DB1").readResolve();
      INTERSTITIAL_PLACEMENT_ID_PROPERTY = (SimpleSymbol) new SimpleSymbol("InterstitialPlacementId").readResolve();
      BOOK_EF2_SYMBOL = (SimpleSymbol) new SimpleSymbol("BookEF2").readResolve();
      AFTER_ADS_LOAD_VAR = (SimpleSymbol) new SimpleSymbol("p$after_frst_ads_load").readResolve();
      PIXEL_SYMBOL = (SimpleSymbol) new SimpleSymbol("$pixel").readResolve();
      HEIGHT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      PLAYER_SYMBOL = (SimpleSymbol) new SimpleSymbol("player").readResolve();
      VIDEO_HEIGHT_VAR = (SimpleSymbol) new SimpleSymbol("p$Video_Height").readResolve();
      NULL_VALUE_SYMBOL = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE_SYMBOL = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      FORM_NAME_SYMBOL = (SimpleSymbol) new SimpleSymbol("Screen3").readResolve();
    } catch (Throwable undeclared) {
      // Hands any failure during class initialization to rethrow, which lets it escape without
      // being declared.
      throw rethrow(undeclared);
    }
  }

  /**
   * Collects the screen's definition without creating anything: globals, form properties,
   * handlers, event registrations and components go into the instance lists. In REPL mode they are
   * applied directly to the current form through runtime calls instead. $define must call this
   * before it processes the lists.
   */
  public final void run(CallContext $ctx) {
    Consumer $result = $ctx.consumer;
    // Runs the shared runtime module first, because every later step calls its procedures and
    // reads its REPL flag.
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Handler procedures and component objects are bound in an environment named after the form,
    // Screen3. Global variables live in a separate one named Screen3-global-vars.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME_SYMBOL).toString());
    FString globalVarsName = mstrings.stringAppend(new CharSequence[] {misc.symbol$To$String(FORM_NAME_SYMBOL), "-global-vars"});
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Cleared here and set again at the end of $define, so the static points at this instance only
    // once setup has gone past run.
    Screen3 = null;
    this.form$Mnname$Mnsymbol = FORM_NAME_SYMBOL;
    // Resetting all four lists means a repeated call starts from empty rather than adding to
    // earlier entries.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // The REPL flag decides every branch below: anything but Boolean.FALSE means live application
    // to the current form. Values.writeValues sends the result to the consumer, which run() has
    // replaced with a VoidConsumer.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(VIDEO_HEIGHT_VAR, setVideoHeightReplProcedure), $result);
    } else {
      // Queues the variable name with its value thunk; $define applies the thunk and binds the
      // result in the global environment.
      addToGlobalVars(VIDEO_HEIGHT_VAR, videoHeightThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(AFTER_ADS_LOAD_VAR, afterAdsLoadReplProcedure), $result);
    } else {
      addToGlobalVars(AFTER_ADS_LOAD_VAR, afterAdsLoadThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // REPL branch of the same property settings that setScreenProperties applies; the two lists
      // must be kept equal.
      runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, ACCENT_COLOR_PROPERTY, ACCENT_COLOR_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, ALIGN_HORIZONTAL_PROPERTY, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, APP_ID_PROPERTY, "YOUR_APP_ID", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, APP_NAME_PROPERTY, "newapp", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, KEEP_SCREEN_ON_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, MIN_SDK_PROPERTY, MIN_SDK_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, PRIMARY_COLOR_DARK_PROPERTY, PRIMARY_COLOR_DARK_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, RECEIVE_SHARED_TEXT_PROPERTY, "none", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SCREEN_ORIENTATION_PROPERTY, "portrait", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SHOW_OPTIONS_MENU_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, TITLE_PROPERTY, "Screen3", TEXT_TYPE), $result);
    } else {
      // Non-REPL mode defers the form properties as a Promise. $define forces it after the
      // components exist and the globals are bound.
      addToFormDoAfterCreation(new Promise(screenSetupThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Each handler is bound under the name component$event (here Screen3$ErrorOccurred), the
      // name lookupHandler builds when an event arrives. Binding and event registration come in
      // pairs for each handler below.
      runtime.addToCurrentFormEnvironment(ERROR_OCCURRED_HANDLER, this.Screen3$ErrorOccurred);
    } else {
      addToFormEnvironment(ERROR_OCCURRED_HANDLER, this.Screen3$ErrorOccurred);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen3", "ErrorOccurred");
    } else {
      // Only records the component and event pair; $define registers it with EventDispatcher once
      // the form is defined.
      addToEvents(FORM_NAME_SYMBOL, ERROR_OCCURRED_EVENT);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(INITIALIZE_HANDLER, this.Screen3$Initialize);
    } else {
      addToFormEnvironment(INITIALIZE_HANDLER, this.Screen3$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen3", "Initialize");
    } else {
      addToEvents(FORM_NAME_SYMBOL, INITIALIZE_EVENT);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BACK_PRESSED_HANDLER, this.Screen3$BackPressed);
    } else {
      addToFormEnvironment(BACK_PRESSED_HANDLER, this.Screen3$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen3", "BackPressed");
    } else {
      addToEvents(FORM_NAME_SYMBOL, BACK_PRESSED_EVENT);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(TITLEBAR_BACK_HANDLER, this.Screen3$TitlebarBackButtonClicked);
    } else {
      addToFormEnvironment(TITLEBAR_BACK_HANDLER, this.Screen3$TitlebarBackButtonClicked);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen3", "TitlebarBackButtonClicked");
    } else {
      addToEvents(FORM_NAME_SYMBOL, TITLEBAR_BACK_EVENT);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(ON_APP_PAUSE_HANDLER, this.Screen3$OnAppPause);
    } else {
      addToFormEnvironment(ON_APP_PAUSE_HANDLER, this.Screen3$OnAppPause);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen3", "OnAppPause");
    } else {
      addToEvents(FORM_NAME_SYMBOL, ON_APP_PAUSE_EVENT);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(ON_APP_RESUME_HANDLER, this.Screen3$OnAppResume);
    } else {
      addToFormEnvironment(ON_APP_RESUME_HANDLER, this.Screen3$OnAppResume);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen3", "OnAppResume");
    } else {
      addToEvents(FORM_NAME_SYMBOL, ON_APP_RESUME_EVENT);
    }
    // Each component field is cleared before its component is queued. $define later fills it
    // through SlotSet.
    this.player = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYMBOL, HORIZONTAL_ARRANGEMENT_CLASS, PLAYER_SYMBOL, setPlayerFillParentAddThunk), $result);
    } else {
      // Queues the arrangement named player with Screen3 as its container and a thunk that sets
      // its size. Containers are looked up by name in $define, so a component queued inside
      // another container must come after it.
      addToComponents(FORM_NAME_SYMBOL, HORIZONTAL_ARRANGEMENT_TYPE, PLAYER_SYMBOL, setPlayerFillParentThunk);
    }
    this.ad = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYMBOL, VERTICAL_ARRANGEMENT_CLASS, AD_SYMBOL, setAdHeightAddThunk), $result);
    } else {
      addToComponents(FORM_NAME_SYMBOL, VERTICAL_ARRANGEMENT_TYPE, AD_SYMBOL, setAdHeightThunk);
    }
    this.Space1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYMBOL, SPACE_VIEW_CLASS, SPACE1_SYMBOL, setSpace1AddThunk), $result);
    } else {
      addToComponents(FORM_NAME_SYMBOL, SPACE_VIEW_TYPE, SPACE1_SYMBOL, setSpace1Thunk);
    }
    this.Space2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYMBOL, SPACE_VIEW_CLASS_2, SPACE2_SYMBOL, setSpace2AddThunk), $result);
    } else {
      addToComponents(FORM_NAME_SYMBOL, SPACE_VIEW_TYPE_2, SPACE2_SYMBOL, setSpace2Thunk);
    }
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYMBOL, BUTTON_CLASS, BUTTON1_SYMBOL, setButton1AddThunk), $result);
    } else {
      addToComponents(FORM_NAME_SYMBOL, BUTTON_TYPE, BUTTON1_SYMBOL, setButton1Thunk);
    }
    this.EXO_Player1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Boolean.FALSE in the thunk slot marks a component with no designer properties; $define
      // skips the init step for these.
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYMBOL, EXO_PLAYER_CLASS, EXO_PLAYER1_SYMBOL, Boolean.FALSE), $result);
    } else {
      addToComponents(FORM_NAME_SYMBOL, EXO_PLAYER_TYPE, EXO_PLAYER1_SYMBOL, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(ON_FULL_SCREEN_HANDLER, this.EXO_Player1$onFullScreen);
    } else {
      addToFormEnvironment(ON_FULL_SCREEN_HANDLER, this.EXO_Player1$onFullScreen);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "EXO_Player1", "onFullScreen");
    } else {
      addToEvents(EXO_PLAYER1_SYMBOL, ON_FULL_SCREEN_EVENT);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(ON_EXIT_FULL_SCREEN_HANDLER, this.EXO_Player1$onExitFullScreen);
    } else {
      addToFormEnvironment(ON_EXIT_FULL_SCREEN_HANDLER, this.EXO_Player1$onExitFullScreen);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "EXO_Player1", "onExitFullScreen");
    } else {
      addToEvents(EXO_PLAYER1_SYMBOL, ON_EXIT_FULL_SCREEN_EVENT);
    }
    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYMBOL, NOTIFIER_CLASS, NOTIFIER1_SYMBOL, Boolean.FALSE), $result);
    } else {
      addToComponents(FORM_NAME_SYMBOL, NOTIFIER_TYPE, NOTIFIER1_SYMBOL, Boolean.FALSE);
    }
    this.Tiny_DB1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYMBOL, TINY_DB_CLASS, TINY_DB1_SYMBOL, Boolean.FALSE), $result);
    } else {
      addToComponents(FORM_NAME_SYMBOL, TINY_DB_TYPE, TINY_DB1_SYMBOL, Boolean.FALSE);
    }
    this.BookEF1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYMBOL, BOOK_EF_CLASS, BOOK_EF1_SYMBOL, Boolean.FALSE), $result);
    } else {
      addToComponents(FORM_NAME_SYMBOL, BOOK_EF_TYPE, BOOK_EF1_SYMBOL, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(INTERSTITIAL_AD_LOADED_HANDLER, this.BookEF1$InterstitialAdLoaded);
    } else {
      addToFormEnvironment(INTERSTITIAL_AD_LOADED_HANDLER, this.BookEF1$InterstitialAdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BookEF1", "InterstitialAdLoaded");
    } else {
      addToEvents(BOOK_EF1_SYMBOL, INTERSTITIAL_AD_LOADED_EVENT);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(NATIVE_AD_DOWNLOADED_HANDLER, this.BookEF1$NativeAdMediaDownloaded);
    } else {
      addToFormEnvironment(NATIVE_AD_DOWNLOADED_HANDLER, this.BookEF1$NativeAdMediaDownloaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BookEF1", "NativeAdMediaDownloaded");
    } else {
      addToEvents(BOOK_EF1_SYMBOL, NATIVE_AD_DOWNLOADED_EVENT);
    }
    this.BookEF2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYMBOL, BOOK_EF_CLASS_2, BOOK_EF2_SYMBOL, Boolean.FALSE), $result);
    } else {
      addToComponents(FORM_NAME_SYMBOL, BOOK_EF_TYPE_2, BOOK_EF2_SYMBOL, Boolean.FALSE);
    }
    // Called last, after every definition has been queued or applied.
    runtime.initRuntime();
  }

  // Body of the p$Video_Height procedure: sets the player arrangement's height.
  static Object setVideoHeight(Object $pixel) {
    // A value of type Package here is replaced by the result of signalling an unbound-variable
    // runtime error for $pixel.
    if ($pixel instanceof Package) {
      $pixel = runtime.signalRuntimeError(mstrings.stringAppend(new CharSequence[] {"The variable ", runtime.getDisplayRepresentation(PIXEL_SYMBOL), " is not bound in the current context"}), "Unbound Variable");
    }
    // Sets the player arrangement's Height, coerced to a number. The handlers pass EXO_Player1's
    // Fill_Parent property as the argument, so the arrangement's height follows the player.
    return runtime.setAndCoerceProperty$Ex(PLAYER_SYMBOL, HEIGHT_PROPERTY, $pixel, NUMBER_TYPE);
  }

  /**
   * Returns the procedure object itself rather than calling it, so the value stored in
   * p$Video_Height is a procedure that callers apply with one argument.
   */
  static Procedure videoHeightProcedure() {
    return setVideoHeightProcedure;
  }

  /**
   * Same body as setVideoHeight: it checks for an unbound $pixel, then sets the player's Height.
   */
  static Object setVideoHeightValue(Object $pixel) {
    if ($pixel instanceof Package) {
      $pixel = runtime.signalRuntimeError(mstrings.stringAppend(new CharSequence[] {"The variable ", runtime.getDisplayRepresentation(PIXEL_SYMBOL), " is not bound in the current context"}), "Unbound Variable");
    }
    return runtime.setAndCoerceProperty$Ex(PLAYER_SYMBOL, HEIGHT_PROPERTY, $pixel, NUMBER_TYPE);
  }

  // Body of the p$after_frst_ads_load procedure: loads the second interstitial ad.
  static Object loadInterstitialAdWithPlacement() {
    // Reads key fb_interstitial from Tiny_DB1 with an empty-string default, so BookEF2 gets an
    // empty placement id when the key is missing, then sets it as BookEF2's
    // InterstitialPlacementId.
    runtime.setAndCoerceProperty$Ex(BOOK_EF2_SYMBOL, INTERSTITIAL_PLACEMENT_ID_PROPERTY, runtime.callComponentMethod(TINY_DB1_SYMBOL, GET_VALUE_METHOD, LList.list2("fb_interstitial", ""), GET_VALUE_TYPES), TEXT_TYPE);
    // Starts the load only after the placement id is set; the ad is shown later by the back
    // handlers through ShowInterstitialAd.
    return runtime.callComponentMethod(BOOK_EF2_SYMBOL, LOAD_INTERSTITIAL_AD_METHOD, LList.Empty, LList.Empty);
  }

  /**
   * Like videoHeightProcedure, returns the procedure object for p$after_frst_ads_load rather than
   * running it.
   */
  static Procedure interstitialLoadProcedure() {
    return afterAdsLoadProcedure;
  }

  static Object loadInterstitialAdWithPlacementValue() {
    runtime.setAndCoerceProperty$Ex(BOOK_EF2_SYMBOL, INTERSTITIAL_PLACEMENT_ID_PROPERTY, runtime.callComponentMethod(TINY_DB1_SYMBOL, GET_VALUE_METHOD, LList.list2("fb_interstitial", ""), GET_VALUE_TYPES_2), TEXT_TYPE);
    return runtime.callComponentMethod(BOOK_EF2_SYMBOL, LOAD_INTERSTITIAL_AD_METHOD, LList.Empty, LList.Empty);
  }

  /**
   * Non-REPL body of the form property settings, reached by forcing the Promise queued in run. It
   * must match the REPL branch in run and returns the result of the final Title assignment.
   */
  static Object setScreenProperties() {
    runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, ACCENT_COLOR_PROPERTY, ACCENT_COLOR_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, ALIGN_HORIZONTAL_PROPERTY, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, APP_ID_PROPERTY, "YOUR_APP_ID", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, APP_NAME_PROPERTY, "newapp", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, KEEP_SCREEN_ON_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, MIN_SDK_PROPERTY, MIN_SDK_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, PRIMARY_COLOR_DARK_PROPERTY, PRIMARY_COLOR_DARK_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, RECEIVE_SHARED_TEXT_PROPERTY, "none", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SCREEN_ORIENTATION_PROPERTY, "portrait", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SHOW_OPTIONS_MENU_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, TITLE_PROPERTY, "Screen3", TEXT_TYPE);
  }

  /**
   * Handles every runtime error on this screen the same way: the four arguments are sanitized but
   * not read, and a fixed alert about the internet connection is shown through Notifier1.
   */
  public Object Screen3$ErrorOccurred(Object component, Object funName, Object errorNum, Object message) {
    runtime.sanitizeComponentData(component);
    runtime.sanitizeComponentData(funName);
    runtime.sanitizeComponentData(errorNum);
    runtime.sanitizeComponentData(message);
    runtime.setThisForm();
    return runtime.callComponentMethod(NOTIFIER1_SYMBOL, SHOW_ALERT_METHOD, LList.list1("Check Your Internet Connection"), SHOW_ALERT_TYPES);
  }

  /**
   * Order matters here. BookEF1's interstitial is requested first, then the title and video are
   * set from the start value, then the native ad is requested into the ad arrangement, and finally
   * p$after_frst_ads_load starts BookEF2's interstitial.
   */
  public Object Screen3$Initialize() throws Throwable {
    runtime.setThisForm();
    // Uses the same fb_interstitial key and empty default as the BookEF2 loader, so both
    // components are given the same placement id.
    runtime.setAndCoerceProperty$Ex(BOOK_EF1_SYMBOL, INTERSTITIAL_PLACEMENT_ID_PROPERTY, runtime.callComponentMethod(TINY_DB1_SYMBOL, GET_VALUE_METHOD, LList.list2("fb_interstitial", ""), GET_VALUE_TYPES_3), TEXT_TYPE);
    // When this load succeeds, BookEF1$InterstitialAdLoaded shows the ad right away.
    runtime.callComponentMethod(BOOK_EF1_SYMBOL, LOAD_INTERSTITIAL_AD_METHOD, LList.Empty, LList.Empty);
    runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SHOW_TITLEBAR_BACK_BUTTON_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, TITLE_PROPERTY, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"), INDEX_ONE), SELECT_ITEM_TYPES, "select list item"), TEXT_TYPE);
    // Looks up p$Video_Height (falling back to the null value) and applies it to EXO_Player1's
    // Fill_Parent property, which sets the player arrangement's height.
    Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(VIDEO_HEIGHT_VAR, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.get$Mnproperty.apply2(EXO_PLAYER1_SYMBOL, FILL_PARENT_SYMBOL));
    runtime.setAndCoerceProperty$Ex(EXO_PLAYER1_SYMBOL, SPEED_ICON_VISIBLE_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE);
    // Video_Player gets the player arrangement as its container and item 2 of the start value as
    // the video; the start value must therefore have at least two items.
    runtime.callComponentMethod(EXO_PLAYER1_SYMBOL, VIDEO_PLAYER_METHOD, LList.list2(runtime.lookupInCurrentFormEnvironment(PLAYER_SYMBOL), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"), INDEX_TWO), SELECT_ITEM_TYPES_2, "select list item")), VIDEO_PLAYER_TYPES);
    // Arguments: placement id, five colours, then the container for the native ad.
    Pair nativeAdArgs = LList.list1(runtime.callComponentMethod(TINY_DB1_SYMBOL, GET_VALUE_METHOD, LList.list2("fb_native", ""), GET_VALUE_TYPES_4));
    // Appends the remaining six arguments after the placement id: chain4 adds four colour strings,
    // chain1 adds a fifth, and the last chain1 adds the ad arrangement. That gives seven
    // arguments, matching the six text types and one component type in LOAD_NATIVE_AD_TYPES.
    LList.chain1(LList.chain1(LList.chain4(nativeAdArgs, "#ffffffff", "#010208", "#000103", "#ffffffff"), "#1200db"), runtime.lookupInCurrentFormEnvironment(AD_SYMBOL));
    // When the native ad media has downloaded, BookEF1$NativeAdMediaDownloaded makes the hidden ad
    // arrangement visible.
    runtime.callComponentMethod(BOOK_EF1_SYMBOL, LOAD_NATIVE_AD_METHOD, nativeAdArgs, LOAD_NATIVE_AD_TYPES);
    // Runs p$after_frst_ads_load last, so BookEF2's interstitial is requested after BookEF1's
    // interstitial and native ad requests.
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(AFTER_ADS_LOAD_VAR, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  /**
   * The device back button stops playback first, then asks BookEF2 to show its interstitial, then
   * closes the screen. Playback is stopped before the screen goes away.
   */
  public Object Screen3$BackPressed() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(EXO_PLAYER1_SYMBOL, STOP_METHOD, LList.Empty, LList.Empty);
    runtime.callComponentMethod(BOOK_EF2_SYMBOL, SHOW_INTERSTITIAL_AD_METHOD, LList.Empty, LList.Empty);
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /**
   * The titlebar back button, turned on in Initialize, follows the same three steps as the device
   * back button; both handlers must be changed together.
   */
  public Object Screen3$TitlebarBackButtonClicked() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(EXO_PLAYER1_SYMBOL, STOP_METHOD, LList.Empty, LList.Empty);
    runtime.callComponentMethod(BOOK_EF2_SYMBOL, SHOW_INTERSTITIAL_AD_METHOD, LList.Empty, LList.Empty);
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /**
   * Pauses the player when the app is paused; OnAppResume resumes it, so playback tracks the app's
   * lifecycle.
   */
  public Object Screen3$OnAppPause() {
    runtime.setThisForm();
    return runtime.callComponentMethod(EXO_PLAYER1_SYMBOL, PAUSE_METHOD, LList.Empty, LList.Empty);
  }

  public Object Screen3$OnAppResume() {
    runtime.setThisForm();
    return runtime.callComponentMethod(EXO_PLAYER1_SYMBOL, RESUME_METHOD, LList.Empty, LList.Empty);
  }

  /**
   * Property thunk of the player arrangement: both dimensions fill the parent until Initialize
   * replaces the height through p$Video_Height.
   */
  static Object setPlayerFillParent() {
    runtime.setAndCoerceProperty$Ex(PLAYER_SYMBOL, HEIGHT_PROPERTY, FILL_PARENT_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(PLAYER_SYMBOL, WIDTH_PROPERTY, FILL_PARENT_VALUE, NUMBER_TYPE);
  }

  /**
   * Same settings as setPlayerFillParent; run picks between the two thunks by REPL mode.
   */
  static Object setPlayerFillParentValue() {
    runtime.setAndCoerceProperty$Ex(PLAYER_SYMBOL, HEIGHT_PROPERTY, FILL_PARENT_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(PLAYER_SYMBOL, WIDTH_PROPERTY, FILL_PARENT_VALUE, NUMBER_TYPE);
  }

  /**
   * Property thunk of the ad arrangement: 230 high, full width and hidden. It stays hidden until
   * NativeAdMediaDownloaded or onExitFullScreen sets Visible to true.
   */
  static Object setAdHeight() {
    runtime.setAndCoerceProperty$Ex(AD_SYMBOL, HEIGHT_PROPERTY, AD_HEIGHT_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(AD_SYMBOL, WIDTH_PROPERTY, FILL_PARENT_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(AD_SYMBOL, VISIBLE_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE);
  }

  /**
   * Same settings as setAdHeight, for the other mode.
   */
  static Object setAdHeightValue() {
    runtime.setAndCoerceProperty$Ex(AD_SYMBOL, HEIGHT_PROPERTY, AD_HEIGHT_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(AD_SYMBOL, WIDTH_PROPERTY, FILL_PARENT_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(AD_SYMBOL, VISIBLE_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE);
  }

  /**
   * Space1 gets height 50 but is hidden, so it takes up no room unless something sets Visible to
   * true.
   */
  static Object setSpace1Hidden() {
    runtime.setAndCoerceProperty$Ex(SPACE1_SYMBOL, HEIGHT_PROPERTY, SPACE_HEIGHT_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SPACE1_SYMBOL, VISIBLE_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE);
  }

  /**
   * Same settings as setSpace1Hidden, for the other mode.
   */
  static Object setSpace1HiddenValue() {
    runtime.setAndCoerceProperty$Ex(SPACE1_SYMBOL, HEIGHT_PROPERTY, SPACE_HEIGHT_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SPACE1_SYMBOL, VISIBLE_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE);
  }

  /**
   * Space2 mirrors Space1: height 50 and hidden.
   */
  static Object setSpace2Hidden() {
    runtime.setAndCoerceProperty$Ex(SPACE2_SYMBOL, HEIGHT_PROPERTY, SPACE_HEIGHT_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SPACE2_SYMBOL, VISIBLE_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE);
  }

  /**
   * Same settings as setSpace2Hidden, for the other mode.
   */
  static Object setSpace2HiddenValue() {
    runtime.setAndCoerceProperty$Ex(SPACE2_SYMBOL, HEIGHT_PROPERTY, SPACE_HEIGHT_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SPACE2_SYMBOL, VISIBLE_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE);
  }

  /**
   * Button1 gets font size 17, shape value 1 and a label padded with spaces on both sides, and
   * starts hidden. This screen has no Click handler for it.
   */
  static Object setButton1Properties() {
    runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, FONT_SIZE_PROPERTY, FONT_SIZE_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, SHAPE_PROPERTY, INDEX_ONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, TEXT_PROPERTY, "       Play Video       ", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, VISIBLE_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE);
  }

  /**
   * Same settings as setButton1Properties, for the other mode.
   */
  static Object setButton1PropertiesValue() {
    runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, FONT_SIZE_PROPERTY, FONT_SIZE_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, SHAPE_PROPERTY, INDEX_ONE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, TEXT_PROPERTY, "       Play Video       ", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, VISIBLE_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE);
  }

  /**
   * On entering full screen the player's height is reapplied from Fill_Parent, the status bar,
   * title and navigation bar are hidden, and the ad arrangement is hidden so it does not cover the
   * video.
   */
  public Object EXO_Player1$onFullScreen() throws Throwable {
    runtime.setThisForm();
    Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(VIDEO_HEIGHT_VAR, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.get$Mnproperty.apply2(EXO_PLAYER1_SYMBOL, FILL_PARENT_SYMBOL));
    runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SHOW_STATUS_BAR_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, TITLE_VISIBLE_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SHOW_NAV_BAR_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(AD_SYMBOL, VISIBLE_PROPERTY, Boolean.FALSE, BOOLEAN_TYPE);
  }

  /**
   * Reverses onFullScreen. The ad arrangement is made visible here whether or not the native ad
   * media has downloaded.
   */
  public Object EXO_Player1$onExitFullScreen() throws Throwable {
    runtime.setThisForm();
    Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(VIDEO_HEIGHT_VAR, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.get$Mnproperty.apply2(EXO_PLAYER1_SYMBOL, FILL_PARENT_SYMBOL));
    runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SHOW_STATUS_BAR_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, TITLE_VISIBLE_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SHOW_NAV_BAR_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(AD_SYMBOL, VISIBLE_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
  }

  /**
   * Shows BookEF1's interstitial as soon as it has loaded, which means right after Initialize
   * requested it.
   */
  public Object BookEF1$InterstitialAdLoaded() {
    runtime.setThisForm();
    return runtime.callComponentMethod(BOOK_EF1_SYMBOL, SHOW_INTERSTITIAL_AD_METHOD, LList.Empty, LList.Empty);
  }

  /**
   * Reveals the ad arrangement that setAdHeight left hidden, once the native ad has its media.
   */
  public Object BookEF1$NativeAdMediaDownloaded() {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(AD_SYMBOL, VISIBLE_PROPERTY, Boolean.TRUE, BOOLEAN_TYPE);
  }

  /**
   * Supplies the class part of generic handler names in dispatchGenericEvent, e.g. a Button gives
   * any$Button$Click. A null argument throws NullPointerException.
   */
  public String getSimpleName(Object obj) {
    return obj.getClass().getSimpleName();
  }

  /**
   * Has an empty body, so the messages that the environment helpers and dispatchers format for it
   * are dropped.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * put replaces any earlier binding for the same name, so binding a handler or component twice
   * keeps the last value.
   */
  public void addToFormEnvironment(Symbol name, Object component) {
    androidLogForm(Format.formatToString(0, new Object[] {"Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, component}));
    this.form$Mnenvironment.put(name, component);
  }

  /**
   * Returns the default when the environment is still null (before run) or the name is unbound, so
   * callers can tell "not found" apart by the default they pass.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Unlike the lookup above, this has no null check on the environment and expects run to have
   * created it.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object component) {
    androidLogForm(Format.formatToString(0, new Object[] {"Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, component}));
    this.global$Mnvar$Mnenvironment.put(name, component);
  }

  /**
   * Prepends a (component . event) pair. $define walks this list without reversing it, so events
   * are registered newest first.
   */
  public void addToEvents(Object component_name, Object event_name) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component_name, event_name), this.events$Mnto$Mnregister);
  }

  /**
   * Each entry is the four-item list (container type name thunk); $define reads them back with
   * car, cadr, caddr and cadddr, so this layout must not change.
   */
  public void addToComponents(Object container_name, Object component_type, Object component_name, Object init_thunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container_name, component_type, component_name, init_thunk), this.components$Mnto$Mncreate);
  }

  /**
   * Entries are (name thunk) lists; $define reverses the list so the thunks run in declaration
   * order.
   */
  public void addToGlobalVars(Object var, Object val_thunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val_thunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Thunks are Promises; $define reverses the list and forces each in the order it was added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes the error's string form, or null for a null error, to RetValManager.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Gets the message by calling the exception's getMessage through Kawa's named-part lookup. It
   * shows a runtime error alert with the YailRuntimeError's own type, or Runtime Error for any
   * other exception, and an End Application button.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_SYMBOL));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Routes an event for a named component to its bound handler and returns true only when the
   * handler ran without throwing.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    SimpleSymbol symbol = misc.string$To$Symbol(componentName);
    // A component name with no binding in the form environment has its registration removed, so
    // later events for that name are no longer delegated to this form.
    if (!isBoundInFormEnvironment(symbol)) {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    }
    // The bound object must be the very component that raised the event. Another object that
    // shares the name is ignored and reported as not handled.
    if (lookupInFormEnvironment(symbol) != component) {
      return false;
    }
    Object handler = lookupHandler(componentName, eventName);
    try {
      // The event arguments become a Kawa list and are passed as the handler's parameters; for
      // ErrorOccurred that is component, function name, error number and message.
      Scheme.apply.apply2(handler, LList.makeList(args, 0));
      return true;
    } catch (PermissionException permissionException) {
      permissionException.printStackTrace();
      // A PermissionNeeded failure raised by the form itself goes to processException. Any other
      // permission failure is reported through PermissionDenied with the component, event name and
      // the permission that was needed.
      if (this == component && Scheme.isEqual.apply(eventName, "PermissionNeeded")) {
        processException(permissionException);
      } else {
        PermissionDenied(component, eventName, permissionException.getPermissionNeeded());
      }
      return false;
    } catch (Throwable th) {
      androidLogForm(th.getMessage());
      th.printStackTrace();
      processException(th);
      return false;
    }
  }

  /**
   * Looks for a handler for an event of any component of a class, named any$<class>$<event>, and
   * calls it with the component, the not-already-handled flag and the event arguments. None of the
   * names this file binds start with any$.
   */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    SimpleSymbol symbol = misc.string$To$Symbol(mstrings.stringAppend(new CharSequence[] {"any$", getSimpleName(component), "$", eventName}));
    Object handler = lookupInFormEnvironment(symbol);
    // Boolean.FALSE is the not-found default of the one-argument lookup, so with no matching
    // binding nothing is called.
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
   * Builds the full event name from the component and event strings and looks it up. The handler
   * bindings in run use names of the form component$event, such as Screen3$Initialize or
   * BookEF1$InterstitialAdLoaded, and this lookup has to produce the same names.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Turns what run collected into a working screen: it calls run, binds the form, registers
   * events, creates components, evaluates globals, forces queued form properties, applies
   * component property thunks, then initializes every component.
   */
  @Override
  public void $define() {
    try {
      // Sets Scheme as the default Kawa language before run, since run evaluates Kawa procedures.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from run is shown through processException but does not stop setup, so the
        // later steps work on whatever run had queued up to the failure.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Screen3 = this;
      // Binds the form under Screen3 so that components whose container is Screen3 resolve to this
      // form, and so that dispatchEvent's identity check accepts events raised by the form itself.
      addToFormEnvironment(FORM_NAME_SYMBOL, this);
      // Registers each (component . event) pair queued by addToEvents with the event dispatcher,
      // with both parts turned into strings.
      for (Object iter$t0 = this.events$Mnto$Mnregister;
           iter$t0 != LList.Empty;
           iter$t0 = ((Pair) iter$t0).getCdr()) {
        Object iter$item = ((Pair) iter$t0).getCar();
        Object registeredComponentName = lists.car.apply1(iter$item);
        Object registeredEventName = lists.cdr.apply1(iter$item);
        EventDispatcher.registerEventForDelegation(this, registeredComponentName == null ? null : registeredComponentName.toString(), registeredEventName == null ? null : registeredEventName.toString());
      }
      try {
        // Reversed into declaration order: player, ad, Space1, Space2, Button1, EXO_Player1,
        // Notifier1, Tiny_DB1, BookEF1, BookEF2. The same list is reused by the three component
        // loops below.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Added after run's globals, so once the list is reversed the null value is evaluated
        // last, after p$Video_Height and p$after_frst_ads_load.
        addToGlobalVars(NULL_VALUE_SYMBOL, nullValueThunk);
        for (Object iter$t0 = components;
             iter$t0 != LList.Empty;
             iter$t0 = ((Pair) iter$t0).getCdr()) {
          Object component$Mninfo = ((Pair) iter$t0).getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          // The thunk is read but not used in this loop; thunks are applied in the third pass.
          lists.cadddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          // The container is looked up by name, so a container must already be bound when its
          // child comes up. Every component here names Screen3, bound just above.
          Object component$Mncontainer = lookupInFormEnvironment((Symbol) lists.car.apply1(component$Mninfo));
          // Invoke.make builds an instance of the class named by the type string and passes the
          // container to its constructor.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          // Stores the new object in the field with the component's name; a component whose name
          // has no matching field makes this call fail.
          SlotSet.setField.apply3(this, component$Mnname, component$Mnobject);
          addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
        }
        for (Object iter$t0 = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
             iter$t0 != LList.Empty;
             iter$t0 = ((Pair) iter$t0).getCdr()) {
          Object iter$item = ((Pair) iter$t0).getCar();
          Object var = lists.car.apply1(iter$item);
          Object val$Mnthunk = lists.cadr.apply1(iter$item);
          // Applies each value thunk and binds its result. For p$Video_Height and
          // p$after_frst_ads_load the result is a procedure that handlers later apply.
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        for (Object iter$t0 = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
             iter$t0 != LList.Empty;
             iter$t0 = ((Pair) iter$t0).getCdr()) {
          // Forcing the queued Promise sets the form properties, after all components exist and
          // all globals are bound.
          misc.force(((Pair) iter$t0).getCar());
        }
        for (Object iter$t0 = components;
             iter$t0 != LList.Empty;
             iter$t0 = ((Pair) iter$t0).getCdr()) {
          Object component$Mninfo = ((Pair) iter$t0).getCar();
          lists.caddr.apply1(component$Mninfo);
          Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
          // Only components queued with a thunk get their property settings. EXO_Player1,
          // Notifier1, Tiny_DB1, BookEF1 and BookEF2 were queued with Boolean.FALSE and are
          // skipped.
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        for (Object iter$t0 = components;
             iter$t0 != LList.Empty;
             iter$t0 = ((Pair) iter$t0).getCdr()) {
          Object component$Mninfo = ((Pair) iter$t0).getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          lists.cadddr.apply1(component$Mninfo);
          // Each component is initialized only after every component's properties have been
          // applied, and in declaration order.
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }
      } catch (YailRuntimeError yailRuntimeError) {
        processException(yailRuntimeError);
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Joins the names of the given symbols into one symbol; for symbols foo and bar it returns
   * foobar. The names are collected in reverse and put back in order with reverseInPlace before
   * string-append. An element that is not a Symbol throws ClassCastException, which rethrow passes
   * on.
   */
  public static SimpleSymbol symbolAppend(Object[] args$Mnsymbols) {
    try {
      LList symbols = LList.makeList(args$Mnsymbols, 0);
      Procedure apply = Scheme.apply;
      Procedure stringAppend = (Procedure) Scheme.getInstance().lookup("string-append");
      LList names = LList.Empty;
      Object rest = symbols;
      while (rest != LList.Empty) {
        Pair pair = (Pair) rest;
        rest = pair.getCdr();
        names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
      }
      Object m$Mnresult = apply.apply2(stringAppend, LList.reverseInPlace(names));
      return misc.string$To$Symbol((CharSequence) m$Mnresult);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Body behind the *the-null-value* global, which $define binds to this null.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Registers the module and creates a procedure object for each helper and handler over one
   * shared frame. Each ModuleMethod's index is how the frame picks the body to run, so indices
   * must stay matched to the frame when procedures are added or moved.
   */
  public Screen3() {
    ModuleInfo.register(this);
    Screen3$frame frame = new Screen3$frame();
    frame.$main = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME_SYMBOL, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, ANDROID_LOG_FORM_SYMBOL, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, ADD_TO_FORM_ENVIRONMENT_SYMBOL, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, ADD_TO_EVENTS_SYMBOL, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, ADD_TO_COMPONENTS_SYMBOL, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, ADD_TO_GLOBAL_VARS_SYMBOL, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 12, SEND_ERROR_SYMBOL, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 14, DISPATCH_EVENT_SYMBOL, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 15, DISPATCH_GENERIC_EVENT_SYMBOL, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 16, LOOKUP_HANDLER_SYMBOL, 8194);
    // The static procedures are assigned anew on every construction, so a later Screen3 instance
    // replaces the ones created by an earlier instance.
    nullValueThunk = new ModuleMethod(frame, 17, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime2254101495009792595.scm:615");
    this.$define = new ModuleMethod(frame, 18, "$define", 0);
    setVideoHeightReplProcedure = new ModuleMethod(frame, 19, null, 4097);
    setVideoHeightProcedure = new ModuleMethod(frame, 20, null, 4097);
    videoHeightThunk = new ModuleMethod(frame, 21, null, 0);
    afterAdsLoadReplProcedure = new ModuleMethod(frame, 22, null, 0);
    afterAdsLoadProcedure = new ModuleMethod(frame, 23, null, 0);
    afterAdsLoadThunk = new ModuleMethod(frame, 24, null, 0);
    screenSetupThunk = new ModuleMethod(frame, 25, null, 0);
    // The four-argument form is for ErrorOccurred; every other event handler here takes no
    // arguments.
    this.Screen3$ErrorOccurred = new ModuleMethod(frame, 26, ERROR_OCCURRED_HANDLER, 16388);
    this.Screen3$Initialize = new ModuleMethod(frame, 27, INITIALIZE_HANDLER, 0);
    this.Screen3$BackPressed = new ModuleMethod(frame, 28, BACK_PRESSED_HANDLER, 0);
    this.Screen3$TitlebarBackButtonClicked = new ModuleMethod(frame, 29, TITLEBAR_BACK_HANDLER, 0);
    this.Screen3$OnAppPause = new ModuleMethod(frame, 30, ON_APP_PAUSE_HANDLER, 0);
    this.Screen3$OnAppResume = new ModuleMethod(frame, 31, ON_APP_RESUME_HANDLER, 0);
    setPlayerFillParentAddThunk = new ModuleMethod(frame, 32, null, 0);
    setPlayerFillParentThunk = new ModuleMethod(frame, 33, null, 0);
    setAdHeightAddThunk = new ModuleMethod(frame, 34, null, 0);
    setAdHeightThunk = new ModuleMethod(frame, 35, null, 0);
    setSpace1AddThunk = new ModuleMethod(frame, 36, null, 0);
    setSpace1Thunk = new ModuleMethod(frame, 37, null, 0);
    setSpace2AddThunk = new ModuleMethod(frame, 38, null, 0);
    setSpace2Thunk = new ModuleMethod(frame, 39, null, 0);
    setButton1AddThunk = new ModuleMethod(frame, 40, null, 0);
    setButton1Thunk = new ModuleMethod(frame, 41, null, 0);
    this.EXO_Player1$onFullScreen = new ModuleMethod(frame, 42, ON_FULL_SCREEN_HANDLER, 0);
    this.EXO_Player1$onExitFullScreen = new ModuleMethod(frame, 43, ON_EXIT_FULL_SCREEN_HANDLER, 0);
    this.BookEF1$InterstitialAdLoaded = new ModuleMethod(frame, 44, INTERSTITIAL_AD_LOADED_HANDLER, 0);
    this.BookEF1$NativeAdMediaDownloaded = new ModuleMethod(frame, 45, NATIVE_AD_DOWNLOADED_HANDLER, 0);
  }

  /**
   * One-argument lookup whose not-found result is Boolean.FALSE; dispatchGenericEvent relies on
   * that value.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Entry point for running the module: it swaps the call context's consumer for a VoidConsumer,
   * so values written by run(CallContext) are dropped. It then hands the saved consumer and any
   * caught throwable to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer $result = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable $ex;
    try {
      run($ctx);
      $ex = null;
    } catch (Throwable ex) {
      $ex = ex;
    }
    ModuleBody.runCleanup($ctx, $ex, $result);
  }

  /**
   * Casting to the type parameter lets a checked Throwable be thrown without being declared. The
   * method never returns normally; its return type only lets callers write throw rethrow(e).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
