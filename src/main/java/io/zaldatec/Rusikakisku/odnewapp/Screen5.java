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
import gnu.kawa.functions.IsEqual;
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

public class Screen5 extends Form implements Runnable {
    static final SimpleSymbol Lit115;
    static final SimpleSymbol Lit114;
    static final SimpleSymbol Lit113;
    static final SimpleSymbol Lit112;
    static final SimpleSymbol Lit111;
    static final SimpleSymbol Lit110;
    static final SimpleSymbol Lit109;
    static final SimpleSymbol Lit108;
    static final SimpleSymbol Lit107;
    static final SimpleSymbol Lit106;
    static final SimpleSymbol Lit105;
    public static Screen5 Screen5;
    static final SimpleSymbol Lit104;
    static final SimpleSymbol Lit103;
    static final SimpleSymbol Lit102;
    static final SimpleSymbol Lit101;
    static final SimpleSymbol Lit100;
    static final SimpleSymbol Lit99;
    public final ModuleMethod Screen5$ErrorOccurred;
    public final ModuleMethod Screen5$BackPressed;
    public final ModuleMethod Screen5$Initialize;
    static final FString Lit98;
    static final FString Lit97;
    static final FString Lit96;
    static final FString Lit95;
    static final FString Lit94;
    static final FString Lit93;
    static final SimpleSymbol Lit92;
    static final SimpleSymbol Lit91;
    static final FString Lit90;
    static final FString Lit89;
    static final FString Lit88;
    static final FString Lit87;
    static final SimpleSymbol Lit86;
    static final SimpleSymbol Lit85;
    static final PairWithPosition Lit84;
    static final PairWithPosition Lit83;
    static final IntNum Lit82;
    static final SimpleSymbol Lit81;
    static final PairWithPosition Lit80;
    static final PairWithPosition Lit79;
    static final IntNum Lit78;
    static final IntNum Lit77;
    static final SimpleSymbol Lit76;
    static final SimpleSymbol Lit75;
    static final SimpleSymbol Lit74;
    static final FString Lit73;
    static final FString Lit72;
    static final FString Lit71;
    public VerticalArrangement ad;
    static final SimpleSymbol Lit70;
    static final FString Lit69;
    static final FString Lit68;
    static final SimpleSymbol Lit67;
    static final FString Lit66;
    static final FString Lit65;
    static final IntNum Lit64;
    static ModuleMethod lambda$Fn10 = null;
    static final SimpleSymbol Lit63;
    static final FString Lit62;
    static ModuleMethod lambda$Fn11 = null;
    static final FString Lit61;
    static final SimpleSymbol Lit60;
    static final IntNum Lit59;
    static final SimpleSymbol Lit58;
    static ModuleMethod lambda$Fn12 = null;
    static final SimpleSymbol Lit57;
    static final IntNum Lit56;
    static final SimpleSymbol Lit55;
    static ModuleMethod lambda$Fn13 = null;
    static final SimpleSymbol Lit54;
    static final FString Lit53;
    static final SimpleSymbol Lit52;
    static final SimpleSymbol Lit51;
    static final SimpleSymbol Lit50;

    static final SimpleSymbol Lit49;
    static final SimpleSymbol Lit48;
    static final SimpleSymbol Lit47;
    static ModuleMethod lambda$Fn5 = null;
    static final SimpleSymbol Lit46;
    static final SimpleSymbol Lit45;
    static final SimpleSymbol Lit44;
    static final PairWithPosition Lit43;
    static final PairWithPosition Lit42;
    static final IntNum Lit41;
    public BookEF BookEF2;
    static final SimpleSymbol Lit40;
    static final PairWithPosition Lit39;
    static final SimpleSymbol Lit38;
    static final SimpleSymbol Lit37;
    static final SimpleSymbol Lit36;
    static final PairWithPosition Lit35;
    static final IntNum Lit34;
    static final PairWithPosition Lit33;
    static final SimpleSymbol Lit32;
    static final SimpleSymbol Lit31;
    static final SimpleSymbol Lit30;
    static final PairWithPosition Lit29;
    static final SimpleSymbol Lit28;
    static ModuleMethod lambda$Fn4 = null;
    public Notifier Notifier1;
    static final SimpleSymbol Lit27;
    static final SimpleSymbol Lit26;
    public VerticalArrangement loading;
    static final SimpleSymbol Lit25;
    static final SimpleSymbol Lit24;
    static final SimpleSymbol Lit23;
    static final IntNum Lit22;
    static final SimpleSymbol Lit21;
    static final IntNum Lit20;
    static final SimpleSymbol Lit19;
    static final SimpleSymbol Lit18;
    static final SimpleSymbol Lit17;
    static final SimpleSymbol Lit16;
    static final SimpleSymbol Lit15;
    static final SimpleSymbol Lit14;
    static final IntNum Lit13;
    static final SimpleSymbol Lit12;
    static final PairWithPosition Lit11;
    static final SimpleSymbol Lit10;
    static final SimpleSymbol Lit9;

    static final PairWithPosition Lit8;
    static final SimpleSymbol Lit7;

    static final SimpleSymbol Lit6;
    static final SimpleSymbol Lit5;
    public BookEF BookEF1;
    static ModuleMethod lambda$Fn6 = null;
    static ModuleMethod lambda$Fn7 = null;

    static ModuleMethod lambda$Fn8 = null;
    static ModuleMethod lambda$Fn9 = null;
    static final SimpleSymbol Lit4;
    static final SimpleSymbol Lit3;
    public VerticalArrangement main;
    static final SimpleSymbol Lit2;
    static final SimpleSymbol Lit1;
    static final SimpleSymbol Lit0;
    static ModuleMethod lambda$Fn1 = null;
    static ModuleMethod lambda$Fn2 = null;
    static ModuleMethod lambda$Fn3 = null;
    public Boolean $Stdebug$Mnform$St;
    public CircleProgressBar CircleProgressBar1;
    public Custom_WebView Custom_WebView1;
    public Image Image1;
    public TinyDB Tiny_DB1;
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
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
            // readResolve interns each symbol. Symbols created elsewhere with the same name are
            // then the same object, which the environment lookups depend on.
            Lit115 = (SimpleSymbol) new SimpleSymbol("list").readResolve();
            Lit114 = (SimpleSymbol) new SimpleSymbol("component").readResolve();
            Lit113 = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            Lit112 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            Lit111 = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            Lit110 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            Lit109 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            Lit108 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            Lit107 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            Lit106 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            Lit105 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            Lit104 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            Lit103 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            Lit102 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            Lit101 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            Lit100 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            Lit99 = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            Lit98 = new FString("com.google.appinventor.components.runtime.Notifier");
            Lit97 = new FString("com.google.appinventor.components.runtime.Notifier");
            Lit96 = new FString("com.didindia.bookEF.BookEF");
            Lit95 = new FString("com.didindia.bookEF.BookEF");
            Lit94 = new FString("com.varsha.CirculBar.CircleProgressBar");
            Lit93 = new FString("com.varsha.CirculBar.CircleProgressBar");
            Lit92 = (SimpleSymbol) new SimpleSymbol("InterstitialAdLoaded").readResolve();
            Lit91 = (SimpleSymbol) new SimpleSymbol("BookEF1$InterstitialAdLoaded").readResolve();
            Lit90 = new FString("com.didindia.bookEF.BookEF");
            Lit89 = new FString("com.didindia.bookEF.BookEF");
            Lit88 = new FString("com.google.appinventor.components.runtime.TinyDB");
            Lit87 = new FString("com.google.appinventor.components.runtime.TinyDB");
            Lit86 = (SimpleSymbol) new SimpleSymbol("onProgressChanged").readResolve();
            Lit85 = (SimpleSymbol) new SimpleSymbol("Custom_WebView1$onProgressChanged").readResolve();
            Lit14 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Lit14 (and Lit9 just below) must be assigned before the pairs that reference them.
            // Moving these assignments later would build the type lists with null entries.
            Lit84 = PairWithPosition.make(Lit14,
                    PairWithPosition.make(Lit14, LList.Empty,
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    332615),
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    332607);
            // Lit83 and Lit79 are the coercion types for the seven arguments of CircularImageBar:
            // component, number, text, text, number, number, text. The count and order must match
            // the argument list built in onProgressChanged.
            Lit9 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            Lit83 = PairWithPosition.make(Lit114,
                    PairWithPosition.make(Lit14,
                    PairWithPosition.make(Lit9,
                    PairWithPosition.make(Lit9,
                    PairWithPosition.make(Lit14,
                    PairWithPosition.make(Lit14,
                    PairWithPosition.make(Lit9, LList.Empty,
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
            Lit82 = IntNum.make(0);
            Lit81 = (SimpleSymbol) new SimpleSymbol("getTitle").readResolve();
            Lit80 = PairWithPosition.make(Lit113,
                    PairWithPosition.make(Lit113, LList.Empty,
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    332100),
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    332095);
            Lit79 = PairWithPosition.make(Lit114,
                    PairWithPosition.make(Lit14,
                    PairWithPosition.make(Lit9,
                    PairWithPosition.make(Lit9,
                    PairWithPosition.make(Lit14,
                    PairWithPosition.make(Lit14,
                    PairWithPosition.make(Lit9, LList.Empty,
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
            Lit78 = IntNum.make(130);
            Lit77 = IntNum.make(10);
            Lit76 = (SimpleSymbol) new SimpleSymbol("$progress").readResolve();
            Lit75 = (SimpleSymbol) new SimpleSymbol("CircularImageBar").readResolve();
            Lit74 = (SimpleSymbol) new SimpleSymbol("CircleProgressBar1").readResolve();
            Lit73 = new FString("yt.DeepHost.Custom_WebView.Custom_WebView");
            Lit72 = new FString("yt.DeepHost.Custom_WebView.Custom_WebView");
            Lit71 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            Lit70 = (SimpleSymbol) new SimpleSymbol("ad").readResolve();
            Lit69 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            Lit68 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            Lit67 = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            Lit66 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            Lit65 = new FString("com.google.appinventor.components.runtime.Image");
            Lit64 = IntNum.make(100);
            Lit63 = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
            Lit62 = new FString("com.google.appinventor.components.runtime.Image");
            Lit61 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            Lit60 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            Lit59 = IntNum.make(-2);
            Lit58 = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            Lit57 = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            Lit56 = IntNum.make(3);
            Lit55 = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            Lit54 = (SimpleSymbol) new SimpleSymbol("loading").readResolve();
            Lit53 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            Lit52 = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            Lit51 = (SimpleSymbol) new SimpleSymbol("Screen5$BackPressed").readResolve();
            Lit50 = (SimpleSymbol) new SimpleSymbol("ShowInterstitialAd").readResolve();
            Lit49 = (SimpleSymbol) new SimpleSymbol("clearCache").readResolve();
            Lit48 = (SimpleSymbol) new SimpleSymbol("goBack").readResolve();
            Lit47 = (SimpleSymbol) new SimpleSymbol("canGoBack").readResolve();
            Lit46 = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            Lit45 = (SimpleSymbol) new SimpleSymbol("Screen5$Initialize").readResolve();
            Lit44 = (SimpleSymbol) new SimpleSymbol("Zoom_Enable").readResolve();
            Lit43 = PairWithPosition.make(Lit9, LList.Empty,
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    107333);
            Lit42 = PairWithPosition.make(Lit115,
                    PairWithPosition.make(Lit14, LList.Empty,
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    107303),
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    107297);
            Lit41 = IntNum.make(2);
            Lit40 = (SimpleSymbol) new SimpleSymbol("loadUrl").readResolve();
            Lit39 = PairWithPosition.make(Lit114, LList.Empty,
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    107070);
            Lit38 = (SimpleSymbol) new SimpleSymbol("main").readResolve();
            Lit37 = (SimpleSymbol) new SimpleSymbol("Custom_WebView").readResolve();
            Lit36 = (SimpleSymbol) new SimpleSymbol("Custom_WebView1").readResolve();
            Lit35 = PairWithPosition.make(Lit115,
                    PairWithPosition.make(Lit14, LList.Empty,
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    106937),
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    106931);
            Lit34 = IntNum.make(1);
            Lit33 = PairWithPosition.make(Lit9,
                    PairWithPosition.make(Lit113, LList.Empty,
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    106654),
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    106648);
            Lit32 = (SimpleSymbol) new SimpleSymbol("BookEF1").readResolve();
            Lit31 = (SimpleSymbol) new SimpleSymbol("ErrorOccurred").readResolve();
            Lit30 = (SimpleSymbol) new SimpleSymbol("Screen5$ErrorOccurred").readResolve();
            Lit29 = PairWithPosition.make(Lit9, LList.Empty,
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    98411);
            Lit28 = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
            Lit27 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            Lit26 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            Lit25 = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
            Lit24 = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            Lit23 = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
            // IntNum is built from 32-bit words, low word first. The zero high word keeps the
            // value positive, so the negative low word is read as an unsigned 32-bit value.
            int[] darkColorWords = new int[2];
            darkColorWords[0] = -33520685;
            Lit22 = IntNum.make(darkColorWords);
            Lit21 = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            Lit20 = IntNum.make(21);
            Lit19 = (SimpleSymbol) new SimpleSymbol("MinSdk").readResolve();
            Lit18 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            Lit17 = (SimpleSymbol) new SimpleSymbol("KeepScreenOn").readResolve();
            Lit16 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            Lit15 = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
            int[] accentColorWords = new int[2];
            accentColorWords[0] = -10395295;
            Lit13 = IntNum.make(accentColorWords);
            Lit12 = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
            Lit11 = PairWithPosition.make(Lit9,
                    PairWithPosition.make(Lit113, LList.Empty,
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    32953),
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    32947);
            Lit10 = (SimpleSymbol) new SimpleSymbol("LoadInterstitialAd").readResolve();
            Lit8 = PairWithPosition.make(Lit9,
                    PairWithPosition.make(Lit113, LList.Empty,
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    32953),
                    "/tmp/1615870567892_0.4301841258145833-0/youngandroidproject/../src/io/zaldatec/exampleuser/odnewapp/Screen5.yail",
                    32947);
            Lit7 = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
            Lit6 = (SimpleSymbol) new SimpleSymbol("Tiny_DB1").readResolve();
            Lit5 = (SimpleSymbol) new SimpleSymbol("InterstitialPlacementId").readResolve();
            Lit4 = (SimpleSymbol) new SimpleSymbol("BookEF2").readResolve();
            Lit3 = (SimpleSymbol) new SimpleSymbol("p$after_frst_ads_load").readResolve();
            Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            Lit0 = (SimpleSymbol) new SimpleSymbol("Screen5").readResolve();
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    public Screen5() {
        // Registration has to happen before any ModuleMethod is created against the frame below.
        ModuleInfo.register(this);
        Screen5$frame frame = new Screen5$frame();
        frame.$main = this;
        // The last argument packs the arity as min | (max << 12). 4097 is exactly one argument,
        // 8194 exactly two, 8193 one or two (optional default), 16388 exactly four, and 0 none.
        get$Mnsimple$Mnname = new ModuleMethod(frame, 1, Lit99, 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, 2, Lit100, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, Lit101, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, Lit102, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, Lit103, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, Lit104, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 8, Lit105, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 9, Lit106, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, Lit107, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, Lit108, 4097);
        send$Mnerror = new ModuleMethod(frame, 12, Lit109, 4097);
        process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 14, Lit110, 16388);
        dispatchGenericEvent = new ModuleMethod(frame, 15, Lit111, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 16, Lit112, 8194);
        ModuleMethod nullValueThunk = new ModuleMethod(frame, 17, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime2254101495009792595.scm:615");
        lambda$Fn1 = nullValueThunk;
        $define = new ModuleMethod(frame, 18, "$define", 0);
        lambda$Fn2 = new ModuleMethod(frame, 19, null, 0);
        lambda$Fn4 = new ModuleMethod(frame, 20, null, 0);
        lambda$Fn3 = new ModuleMethod(frame, 21, null, 0);
        lambda$Fn5 = new ModuleMethod(frame, 22, null, 0);
        Screen5$ErrorOccurred = new ModuleMethod(frame, 23, Lit30, 16388);
        Screen5$Initialize = new ModuleMethod(frame, 24, Lit45, 0);
        Screen5$BackPressed = new ModuleMethod(frame, 25, Lit51, 0);
        lambda$Fn6 = new ModuleMethod(frame, 26, null, 0);
        lambda$Fn7 = new ModuleMethod(frame, 27, null, 0);
        lambda$Fn8 = new ModuleMethod(frame, 28, null, 0);
        lambda$Fn9 = new ModuleMethod(frame, 29, null, 0);
        lambda$Fn10 = new ModuleMethod(frame, 30, null, 0);
        lambda$Fn11 = new ModuleMethod(frame, 31, null, 0);
        lambda$Fn12 = new ModuleMethod(frame, 32, null, 0);
        lambda$Fn13 = new ModuleMethod(frame, 33, null, 0);
        Custom_WebView1$onProgressChanged = new ModuleMethod(frame, 34, Lit85, 4097);
        BookEF1$InterstitialAdLoaded = new ModuleMethod(frame, 35, Lit91, 0);
    }

    /**
     * Sets up the form environments and registers the screen's properties, events, components and global variables.
     */
    public final void run(CallContext $ctx) {
        Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0).toString());
        // The global-variable environment is named after the form, for example
        // "Screen5-global-vars". The form environment is simply "Screen5".
        FString globalEnvironmentName = mstrings.stringAppend(new CharSequence[]{misc.symbol$To$String(Lit0), "-global-vars"});
        global$Mnvar$Mnenvironment = Environment.make(globalEnvironmentName == null ? null : globalEnvironmentName.toString());
        Screen5 = null;
        form$Mnname$Mnsymbol = Lit0;
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // In the REPL the global is added to the live form right away. Otherwise it is queued and
        // created in $define after the components.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit3, lambda$Fn2), $result);
        } else {
            addToGlobalVars(Lit3, lambda$Fn3);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(Lit0, Lit12, Lit13, Lit14);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit15, "APP_ID_PLACEHOLDER", Lit9);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit16, "newapp", Lit9);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit17, Boolean.TRUE, Lit18);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit19, Lit20, Lit14);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit21, Lit22, Lit14);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit23, "none", Lit9);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit24, "portrait", Lit9);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit25, Boolean.FALSE, Lit18);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit26, "Screen5", Lit9), $result);
        } else {
            // Outside the REPL, the form properties are wrapped in a Promise so they are applied
            // once, when $define forces it after component creation.
            addToFormDoAfterCreation(new Promise(lambda$Fn5));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit30, Screen5$ErrorOccurred);
        } else {
            addToFormEnvironment(Lit30, Screen5$ErrorOccurred);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen5", "ErrorOccurred");
        } else {
            addToEvents(Lit0, Lit31);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit45, Screen5$Initialize);
        } else {
            addToFormEnvironment(Lit45, Screen5$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen5", "Initialize");
        } else {
            addToEvents(Lit0, Lit46);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit51, Screen5$BackPressed);
        } else {
            addToFormEnvironment(Lit51, Screen5$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen5", "BackPressed");
        } else {
            addToEvents(Lit0, Lit52);
        }
        // Each field is cleared before its component is queued. $define fills it again through a
        // reflective field set under the same name.
        loading = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit53, Lit54, lambda$Fn6), $result);
        } else {
            addToComponents(Lit0, Lit61, Lit54, lambda$Fn7);
        }
        Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit54, Lit62, Lit63, lambda$Fn8), $result);
        } else {
            addToComponents(Lit54, Lit65, Lit63, lambda$Fn9);
        }
        main = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit66, Lit38, lambda$Fn10), $result);
        } else {
            addToComponents(Lit0, Lit68, Lit38, lambda$Fn11);
        }
        ad = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit69, Lit70, lambda$Fn12), $result);
        } else {
            addToComponents(Lit0, Lit71, Lit70, lambda$Fn13);
        }
        Custom_WebView1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit72, Lit36, Boolean.FALSE), $result);
        } else {
            // FALSE means this component has no property thunk. $define skips it when applying
            // properties.
            addToComponents(Lit0, Lit73, Lit36, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit85, Custom_WebView1$onProgressChanged);
        } else {
            addToFormEnvironment(Lit85, Custom_WebView1$onProgressChanged);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Custom_WebView1", "onProgressChanged");
        } else {
            addToEvents(Lit36, Lit86);
        }
        Tiny_DB1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit87, Lit6, Boolean.FALSE), $result);
        } else {
            addToComponents(Lit0, Lit88, Lit6, Boolean.FALSE);
        }
        BookEF1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit89, Lit32, Boolean.FALSE), $result);
        } else {
            addToComponents(Lit0, Lit90, Lit32, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit91, BookEF1$InterstitialAdLoaded);
        } else {
            addToFormEnvironment(Lit91, BookEF1$InterstitialAdLoaded);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BookEF1", "InterstitialAdLoaded");
        } else {
            addToEvents(Lit32, Lit92);
        }
        CircleProgressBar1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit93, Lit74, Boolean.FALSE), $result);
        } else {
            addToComponents(Lit0, Lit94, Lit74, Boolean.FALSE);
        }
        BookEF2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit95, Lit4, Boolean.FALSE), $result);
        } else {
            addToComponents(Lit0, Lit96, Lit4, Boolean.FALSE);
        }
        Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit97, Lit27, Boolean.FALSE), $result);
        } else {
            addToComponents(Lit0, Lit98, Lit27, Boolean.FALSE);
        }
        runtime.initRuntime();
    }

    static Object lambda3() {
        // Sets BookEF2's placement id from the same "fb_interstitial" TinyDB tag used for BookEF1,
        // then starts loading BookEF2's interstitial. lambda5 does the same with its own type list
        // and must stay in step.
        runtime.setAndCoerceProperty$Ex(Lit4, Lit5, runtime.callComponentMethod(Lit6, Lit7, LList.list2("fb_interstitial", ""), Lit8), Lit9);
        return runtime.callComponentMethod(Lit4, Lit10, LList.Empty, LList.Empty);
    }

    /**
     * Returns the procedure object without calling it. A global initialised through this therefore
     * holds something callable, which is what Initialize expects.
     */
    static Procedure lambda4() {
        return lambda$Fn4;
    }

    static Object lambda5() {
        runtime.setAndCoerceProperty$Ex(Lit4, Lit5, runtime.callComponentMethod(Lit6, Lit7, LList.list2("fb_interstitial", ""), Lit11), Lit9);
        return runtime.callComponentMethod(Lit4, Lit10, LList.Empty, LList.Empty);
    }

    /**
     * Same form property values as the inline block in run(). The two must be kept identical so
     * the screen gets the same settings on either setup path.
     */
    static Object lambda6() {
        runtime.setAndCoerceProperty$Ex(Lit0, Lit12, Lit13, Lit14);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit15, "APP_ID_PLACEHOLDER", Lit9);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit16, "newapp", Lit9);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit17, Boolean.TRUE, Lit18);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit19, Lit20, Lit14);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit21, Lit22, Lit14);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit23, "none", Lit9);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit24, "portrait", Lit9);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit25, Boolean.FALSE, Lit18);
        return runtime.setAndCoerceProperty$Ex(Lit0, Lit26, "Screen5", Lit9);
    }

    public Object Screen5$ErrorOccurred(Object component$Mnthat$Mnproduced$Mnthe$Mnerror, Object function$Mnname, Object error$Mnnumber, Object message) {
        runtime.sanitizeComponentData(component$Mnthat$Mnproduced$Mnthe$Mnerror);
        runtime.sanitizeComponentData(function$Mnname);
        runtime.sanitizeComponentData(error$Mnnumber);
        runtime.sanitizeComponentData(message);
        runtime.setThisForm();
        // Every error on this screen shows the same fixed alert text. The component, function
        // name, number and message are not shown to the user.
        return runtime.callComponentMethod(Lit27, Lit28, LList.list1("Internet Connection Disconnected"), Lit29);
    }

    public Object Screen5$Initialize() throws Throwable {
        runtime.setThisForm();
        // The placement id is read from TinyDB under "fb_interstitial", with "" when the tag is
        // absent. The interstitial load is started right after.
        runtime.setAndCoerceProperty$Ex(Lit32, Lit5, runtime.callComponentMethod(Lit6, Lit7, LList.list2("fb_interstitial", ""), Lit33), Lit9);
        runtime.callComponentMethod(Lit32, Lit10, LList.Empty, LList.Empty);
        // The screen must be opened with a start value that is a list. Item 1 becomes the screen
        // title and item 2, below, the URL to load. A shorter list or a non-list makes "select
        // list item" signal a runtime error.
        runtime.setAndCoerceProperty$Ex(Lit0, Lit26, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"), Lit34), Lit35, "select list item"), Lit9);
        // Passes the `main` arrangement to the web view's Custom_WebView method. It has to run
        // before loadUrl below.
        runtime.callComponentMethod(Lit36, Lit37, LList.list1(runtime.lookupInCurrentFormEnvironment(Lit38)), Lit39);
        runtime.callComponentMethod(Lit36, Lit40, LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"), Lit41), Lit42, "select list item")), Lit43);
        runtime.setAndCoerceProperty$Ex(Lit36, Lit44, Boolean.TRUE, Lit18);
        // Calls the value of global `p$after_frst_ads_load` with no arguments, so that global must
        // hold a procedure. If it is unbound, the lookup yields the null value and the call fails.
        return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St));
    }

    public Object Screen5$BackPressed() throws Throwable {
        Object result$;
        runtime.setThisForm();
        // Back navigation stays inside the web view while it has history. Only when there is none
        // is the cache cleared, the BookEF2 interstitial shown and the screen closed.
        if (runtime.callComponentMethod(Lit36, Lit47, LList.Empty, LList.Empty) != Boolean.FALSE) {
            result$ = runtime.callComponentMethod(Lit36, Lit48, LList.Empty, LList.Empty);
        } else {
            runtime.callComponentMethod(Lit36, Lit49, LList.Empty, LList.Empty);
            runtime.callComponentMethod(Lit4, Lit50, LList.Empty, LList.Empty);
            result$ = runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
        }
        return result$;
    }

    /**
     * Makes `loading` fill its parent and sets its alignments. lambda8 holds the same settings and
     * must stay in step.
     */
    static Object lambda7() {
        runtime.setAndCoerceProperty$Ex(Lit54, Lit55, Lit56, Lit14);
        runtime.setAndCoerceProperty$Ex(Lit54, Lit57, Lit41, Lit14);
        runtime.setAndCoerceProperty$Ex(Lit54, Lit58, Lit59, Lit14);
        return runtime.setAndCoerceProperty$Ex(Lit54, Lit60, Lit59, Lit14);
    }

    static Object lambda8() {
        runtime.setAndCoerceProperty$Ex(Lit54, Lit55, Lit56, Lit14);
        runtime.setAndCoerceProperty$Ex(Lit54, Lit57, Lit41, Lit14);
        runtime.setAndCoerceProperty$Ex(Lit54, Lit58, Lit59, Lit14);
        return runtime.setAndCoerceProperty$Ex(Lit54, Lit60, Lit59, Lit14);
    }

    /**
     * Fixed 100 x 100 size for Image1. lambda9 must stay identical.
     */
    static Object lambda10() {
        runtime.setAndCoerceProperty$Ex(Lit63, Lit58, Lit64, Lit14);
        return runtime.setAndCoerceProperty$Ex(Lit63, Lit60, Lit64, Lit14);
    }

    static Object lambda9() {
        runtime.setAndCoerceProperty$Ex(Lit63, Lit58, Lit64, Lit14);
        return runtime.setAndCoerceProperty$Ex(Lit63, Lit60, Lit64, Lit14);
    }

    /**
     * `main` starts hidden, and onProgressChanged reveals it when loading reaches 100. lambda12
     * must stay identical.
     */
    static Object lambda11() {
        runtime.setAndCoerceProperty$Ex(Lit38, Lit55, Lit56, Lit14);
        runtime.setAndCoerceProperty$Ex(Lit38, Lit57, Lit41, Lit14);
        runtime.setAndCoerceProperty$Ex(Lit38, Lit58, Lit59, Lit14);
        runtime.setAndCoerceProperty$Ex(Lit38, Lit60, Lit59, Lit14);
        return runtime.setAndCoerceProperty$Ex(Lit38, Lit67, Boolean.FALSE, Lit18);
    }

    static Object lambda12() {
        runtime.setAndCoerceProperty$Ex(Lit38, Lit55, Lit56, Lit14);
        runtime.setAndCoerceProperty$Ex(Lit38, Lit57, Lit41, Lit14);
        runtime.setAndCoerceProperty$Ex(Lit38, Lit58, Lit59, Lit14);
        runtime.setAndCoerceProperty$Ex(Lit38, Lit60, Lit59, Lit14);
        return runtime.setAndCoerceProperty$Ex(Lit38, Lit67, Boolean.FALSE, Lit18);
    }

    /**
     * `ad` starts hidden and nothing on this screen shows it. lambda14 must stay identical.
     */
    static Object lambda13() {
        runtime.setAndCoerceProperty$Ex(Lit70, Lit60, Lit59, Lit14);
        return runtime.setAndCoerceProperty$Ex(Lit70, Lit67, Boolean.FALSE, Lit18);
    }

    static Object lambda14() {
        runtime.setAndCoerceProperty$Ex(Lit70, Lit60, Lit59, Lit14);
        return runtime.setAndCoerceProperty$Ex(Lit70, Lit67, Boolean.FALSE, Lit18);
    }

    /**
     * Runs on every progress report from the web view. It redraws the circular bar with the
     * current value, then switches between the `loading` and `main` arrangements.
     */
    public Object Custom_WebView1$onProgressChanged(Object progress) throws Throwable {
        Object progress2 = runtime.sanitizeComponentData(progress);
        runtime.setThisForm();
        SimpleSymbol progressBar = Lit74;
        SimpleSymbol imageBarMethod = Lit75;
        Pair imageBarArgs = LList.list1(runtime.lookupInCurrentFormEnvironment(Lit63));
        Object progress3;
        if (progress2 instanceof Package) {
            progress3 = runtime.signalRuntimeError(mstrings.stringAppend(new CharSequence[]{"The variable ", runtime.getDisplayRepresentation(Lit76), " is not bound in the current context"}), "Unbound Variable");
        } else {
            progress3 = progress2;
        }
        // The argument list is grown in place from the one-item list: chain4 appends four items
        // and each chain1 one more. imageBarArgs ends with seven items, (Image1, progress, color,
        // "green", 10, 130, color), matching the seven types in Lit79.
        LList.chain1(LList.chain1(LList.chain4(imageBarArgs, progress3, "#F50870FF", "green", Lit77), Lit78), "#F50870FF");
        runtime.callComponentMethod(progressBar, imageBarMethod, imageBarArgs, Lit79);
        ModuleMethod moduleMethod = runtime.yail$Mnequal$Qu;
        Object progress4;
        if (progress2 instanceof Package) {
            progress4 = runtime.signalRuntimeError(mstrings.stringAppend(new CharSequence[]{"The variable ", runtime.getDisplayRepresentation(Lit76), " is not bound in the current context"}), "Unbound Variable");
        } else {
            progress4 = progress2;
        }
        // Progress exactly 100 counts as finished. The page title becomes the screen title, `main`
        // is shown, `loading` is hidden, and the bar is redrawn at 0.
        if (runtime.callYailPrimitive(moduleMethod, LList.list2(progress4, Lit64), Lit80, "=") != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(Lit0, Lit26, runtime.get$Mnproperty.apply2(Lit36, Lit81), Lit9);
            runtime.setAndCoerceProperty$Ex(Lit38, Lit67, Boolean.TRUE, Lit18);
            runtime.setAndCoerceProperty$Ex(Lit54, Lit67, Boolean.FALSE, Lit18);
            SimpleSymbol finishedProgressBar = Lit74;
            SimpleSymbol finishedImageBarMethod = Lit75;
            Pair finishedImageBarArgs = LList.list1(runtime.lookupInCurrentFormEnvironment(Lit63));
            // Same seven-argument layout as above, with 0 in place of the progress value.
            LList.chain1(LList.chain1(LList.chain4(finishedImageBarArgs, Lit82, "#F50870FF", "green", Lit77), Lit78), "#F50870FF");
            return runtime.callComponentMethod(finishedProgressBar, finishedImageBarMethod, finishedImageBarArgs, Lit83);
        } else {
            if (progress2 instanceof Package) {
                progress2 = runtime.signalRuntimeError(mstrings.stringAppend(new CharSequence[]{"The variable ", runtime.getDisplayRepresentation(Lit76), " is not bound in the current context"}), "Unbound Variable");
            }
            // Only values below 100 show the loading view. A value above 100 returns without
            // changing anything. A non-numeric value makes the "<" primitive signal a runtime
            // error.
            if (runtime.callYailPrimitive(Scheme.numLss, LList.list2(progress2, Lit64), Lit84, "<") == Boolean.FALSE) {
                return Values.empty;
            }
            runtime.setAndCoerceProperty$Ex(Lit54, Lit67, Boolean.TRUE, Lit18);
            return runtime.setAndCoerceProperty$Ex(Lit38, Lit67, Boolean.FALSE, Lit18);
        }
    }

    /**
     * Shows the BookEF1 interstitial as soon as it finishes loading. The load itself is started in
     * Initialize.
     */
    public Object BookEF1$InterstitialAdLoaded() {
        runtime.setThisForm();
        return runtime.callComponentMethod(Lit32, Lit50, LList.Empty, LList.Empty);
    }

    /**
     * Joins the names of the given symbols into a single symbol.
     */
    public static SimpleSymbol lambda1symbolAppend$V(Object[] argsArray) {
        try {
            // The names are collected in reverse by consing and put back in order before joining.
            // Symbols Screen5 and $Initialize give Screen5$Initialize. A non-symbol argument
            // raises WrongType naming symbol->string.
            LList symbols = LList.makeList(argsArray, 0);
            Procedure procedure = Scheme.apply;
            Procedure moduleMethod = (Procedure) Scheme.getInstance().lookup("string-append");
            LList schemeList = LList.Empty;
            Object remaining = symbols;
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
                schemeList = Pair.make(misc.symbol$To$String(symbol), schemeList);
            }
            // string-append must return a CharSequence for the conversion back to a symbol. Any
            // other result raises WrongType naming string->symbol.
            Object joined = procedure.apply2(moduleMethod, LList.reverseInPlace(schemeList));
            CharSequence charSequence;
            try {
                charSequence = (CharSequence) joined;
            } catch (ClassCastException e) {
                throw new WrongType(e, "string->symbol", 1, joined);
            }
            return misc.string$To$Symbol(charSequence);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    static Object lambda2() {
        return null;
    }

    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    /**
     * Discards the message; nothing is written to the log.
     */
    public void androidLogForm(Object message) {
    }

    public void addToFormEnvironment(Symbol symbol, Object value) {
        Object[] objArr = new Object[4];
        objArr[0] = "Adding ~A to env ~A with value ~A";
        objArr[1] = symbol;
        objArr[2] = form$Mnenvironment;
        objArr[3] = value;
        androidLogForm(Format.formatToString(0, objArr));
        form$Mnenvironment.put(symbol, value);
    }

    public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
        int isNull;
        if (form$Mnenvironment == null) {
            isNull = 1;
        } else {
            isNull = 0;
        }
        // With no environment, isNull is 1, so hasEnvironment is 2 and bit 0 is clear; the isBound
        // check is skipped and the default is returned. With an environment, hasEnvironment is 1
        // and the binding is checked.
        int hasEnvironment = isNull + 1;
        boolean bound = false;
        if ((hasEnvironment & 1) != 0) {
            bound = form$Mnenvironment.isBound(symbol);
        }
        if (bound) {
            return form$Mnenvironment.get(symbol);
        }
        return defaultValue;
    }

    /**
     * FALSE is the default for a missing binding. dispatchGenericEvent and the container lookup in
     * $define both rely on it.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Unlike lookupInFormEnvironment, this does not guard against a null environment. It must only
     * be called after run() has created form$Mnenvironment.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return form$Mnenvironment.isBound(symbol);
    }

    public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
        Object[] objArr = new Object[4];
        objArr[0] = "Adding ~A to env ~A with value ~A";
        objArr[1] = symbol;
        objArr[2] = global$Mnvar$Mnenvironment;
        objArr[3] = value;
        androidLogForm(Format.formatToString(0, objArr));
        global$Mnvar$Mnenvironment.put(symbol, value);
    }

    public void addToEvents(Object component$Mnname, Object event$Mnname) {
        // Each entry is a (component . event) pair. $define registers it for delegation once the
        // form exists.
        events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
    }

    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
        // Each entry is (container type name init-thunk). $define reads the fields back with car,
        // cadr, caddr and cadddr, so the order must not change.
        components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), components$Mnto$Mncreate);
    }

    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    public void sendError(Object error) {
        // A null error is passed on as null rather than as the text "null".
        RetValManager.sendError(error == null ? null : error.toString());
    }

    public void processException(Object ex) {
        try {
            // Calls getMessage on the exception through a named-part lookup, so any object with
            // that method works. YailRuntimeError supplies its own error type; everything else is
            // titled "Runtime Error".
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit1));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        SimpleSymbol eventSymbol = misc.string$To$Symbol(componentName);
        // A component name with no binding in the form environment means no component of that name
        // exists on this screen, so the event is dropped from delegation and false is returned.
        if (!isBoundInFormEnvironment(eventSymbol)) {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        } else if (lookupInFormEnvironment(eventSymbol) == component) {
            Object handler = lookupHandler(componentName, eventName);
            try {
                Scheme.apply.apply2(handler, LList.makeList(args, 0));
                // True is returned only when the handler finished without throwing. Every caught
                // failure falls through to the false below.
                return true;
            } catch (PermissionException e) {
                PermissionException permissionException = e;
                permissionException.printStackTrace();
                boolean isPermissionNeededEvent = false;
                // Only the form's own PermissionNeeded event is reported as an exception. Any
                // other permission failure, including one from the form under another event name,
                // is turned into a PermissionDenied event.
                if (this == component) {
                    isPermissionNeededEvent = Scheme.isEqual.apply(eventName, "PermissionNeeded");
                }
                if (isPermissionNeededEvent) {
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
        return false;
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        CharSequence[] objArr = new CharSequence[4];
        objArr[0] = "any$";
        objArr[1] = getSimpleName(component);
        objArr[2] = "$";
        objArr[3] = eventName;
        // The handler name is built as "any$" + class simple name + "$" + event. For example, an
        // Image raising Click looks up any$Image$Click.
        SimpleSymbol eventSymbol = misc.string$To$Symbol(mstrings.stringAppend(objArr));
        Object handler = lookupInFormEnvironment(eventSymbol);
        // The one-argument lookup returns FALSE when nothing is bound, so FALSE here means no
        // generic handler. The event is then silently ignored.
        if (handler != Boolean.FALSE) {
            try {
                // Generic handlers receive the component first, then the not-already-handled flag,
                // then the event's own arguments.
                Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (PermissionException e) {
                PermissionException permissionException = e;
                permissionException.printStackTrace();
                boolean isPermissionNeededEvent = false;
                if (this == component) {
                    isPermissionNeededEvent = Scheme.isEqual.apply(eventName, "PermissionNeeded");
                }
                if (isPermissionNeededEvent) {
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

    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception e) {
                // A failure inside run() is reported but does not stop creation. Whatever was
                // queued before the failure is still built below.
                androidLogForm(e.getMessage());
                processException(e);
            }
            Screen5 = this;
            // This binding has to exist before the component loop, because every top-level
            // component names the form (symbol Screen5) as its container.
            addToFormEnvironment(Lit0, this);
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
                // Events are registered before any component exists. dispatchEvent later checks
                // the form environment, so an event that arrives for a name not yet bound is
                // unregistered.
                EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
                events = eventPair.getCdr();
            }
            try {
                // addToComponents puts each entry at the front of its list, so reversing restores
                // the order of registration. Order matters because each component's container is
                // looked up in the form environment before the component is made. `loading` must
                // therefore be queued before `Image1`, which lives inside it.
                LList components = lists.reverse(components$Mnto$Mncreate);
                // Added after the user's globals went onto the front of the list. After the
                // reversal below it is therefore defined last, so `p$after_frst_ads_load` is bound
                // before it.
                addToGlobalVars(Lit2, lambda$Fn1);
                Object components2 = components;
                while (components2 != LList.Empty) {
                    Pair componentPair;
                    try {
                        componentPair = (Pair) components2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, components2);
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
                    // The container must already be in the form environment: either the form
                    // itself, added just above under its own name, or a component created earlier
                    // in this loop. If the name is not bound, the lookup returns FALSE and that
                    // becomes the constructor argument.
                    Object container = lookupInFormEnvironment(containerSymbol);
                    // Builds an instance of the class named by the type string and passes the
                    // container as the single constructor argument.
                    Object component = Invoke.make.apply2(component$Mntype, container);
                    // The component object is stored into the public field of the same name (field
                    // `loading` for symbol loading). Every name queued through addToComponents
                    // must therefore match a public field of this class exactly, or this set fails
                    // and the later callInitialize reads the wrong field.
                    SlotSet.setField.apply3(this, componentName, component);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(componentSymbol, component);
                    components2 = componentPair.getCdr();
                }
                // Each global's thunk is called once, and its result becomes the variable's value.
                // A thunk that returns a procedure stores the procedure itself, not a call of it.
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
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
                    globalVars = varPair.getCdr();
                }
                Object thunk$Mnor$Mnval = lists.reverse(form$Mndo$Mnafter$Mncreation);
                while (thunk$Mnor$Mnval != LList.Empty) {
                    Pair thunkPair;
                    try {
                        thunkPair = (Pair) thunk$Mnor$Mnval;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, thunk$Mnor$Mnval);
                    }
                    // These are the Promise-wrapped form property settings queued in run().
                    // Forcing them here applies the form properties after every component exists
                    // and before any component's own property thunk runs.
                    misc.force(thunkPair.getCar());
                    thunk$Mnor$Mnval = thunkPair.getCdr();
                }
                Object components3 = components;
                while (components3 != LList.Empty) {
                    Pair componentPair;
                    try {
                        componentPair = (Pair) components3;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, components3);
                    }
                    Object componentInfo = componentPair.getCar();
                    lists.caddr.apply1(componentInfo);
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // FALSE marks a component queued with no property thunk (the web view, TinyDB,
                    // ad, progress bar and notifier entries). Calling FALSE would fail, so it is
                    // skipped.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                    components3 = componentPair.getCdr();
                }
                Object components4 = components;
                while (components4 != LList.Empty) {
                    Pair componentPair;
                    try {
                        componentPair = (Pair) components4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, components4);
                    }
                    Object componentInfo = componentPair.getCar();
                    Object componentName2 = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    // The Initialize calls come last, after all components, globals and properties
                    // are set. A handler can therefore touch any component.
                    callInitialize(SlotGet.field.apply2(this, componentName2));
                    components4 = componentPair.getCdr();
                }
            } catch (YailRuntimeError e) {
                // Only YailRuntimeError is reported to the user here. Any other throwable leaves
                // creation part-way and is rethrown by the outer catch.
                processException(e);
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        CallContext $ctx = CallContext.getInstance();
        Consumer saveConsumer = $ctx.consumer;
        // Results written while the body runs go to a consumer that discards them. The caller's
        // consumer is restored in cleanup whether or not the body throws.
        $ctx.consumer = VoidConsumer.instance;
        try {
            run($ctx);
            ModuleBody.runCleanup($ctx, null, saveConsumer);
        } catch (Throwable th) {
            ModuleBody.runCleanup($ctx, th, saveConsumer);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Throws any checked or unchecked throwable unchanged without declaring it. The
        // RuntimeException return type only lets callers write `throw rethrow$(th)`.
        throw (T) thrown;
    }

}
