// Replacement of the block language's compiled runtime: the members the screens call, finding
// components in the current form and their properties and methods by name through reflection.
// Lists of the block language are Kawa lists (gnu.lists.LList).
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongArguments;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.StringJoiner;

import kawa.standard.Scheme;

public class runtime extends ModuleBody implements ModuleMethod.Body {
  public static final runtime $instance = new runtime();
  // Any value but FALSE means the live-development REPL; a built app never sets it.
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St = null;
  public static final ModuleMethod get$Mnproperty = new ModuleMethod($instance, 1, "get-property", 8194);
  public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 2, "yail-list-get-item", 8194);
  public static final ModuleMethod get$Mnstart$Mnvalue = new ModuleMethod($instance, 3, "get-start-value", 0);
  public static final ModuleMethod close$Mnscreen = new ModuleMethod($instance, 4, "close-screen", 0);
  public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 5, "yail-equal?", 8194);
  // What coerce gives for a value that cannot be coerced.
  private static final Object NOT_COERCED = new Object();

  // Runs once, through ModuleBody.run().
  @Override
  public void run(CallContext ctx) {
    Language.setDefaults(Scheme.getInstance());
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    switch (method.selector) {
      case 1:
        return invoke(args[0], args[1].toString(), LList.Empty, LList.Empty);
      case 2:
        return yailListGetItem((LList) args[0], ((Number) args[1]).intValue());
      case 3:
        return ((Form) $Stthis$Mnform$St).getStartValue();
      case 4:
        ((Form) $Stthis$Mnform$St).finish();
        return Values.empty;
      case 5:
        return yailEqual(args[0], args[1]);
      default:
        throw new WrongArguments(method, args.length);
    }
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  private static Environment environment(String field) {
    try {
      return (Environment) $Stthis$Mnform$St.getClass().getField(field).get($Stthis$Mnform$St);
    } catch (ReflectiveOperationException e) {
      throw rethrow(e);
    }
  }

  public static Object lookupInCurrentFormEnvironment(Symbol name) {
    return environment("form$Mnenvironment").get(name, Boolean.FALSE);
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
    return environment("global$Mnvar$Mnenvironment").get(name, defaultValue);
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) {
    environment("form$Mnenvironment").put(name, value);
    return Values.empty;
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
    environment("global$Mnvar$Mnenvironment").put(name, value);
    return Values.empty;
  }

  // Makes a component in its container, sets the form's field of its name and binds it.
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object propertiesThunk) {
    try {
      Object component = Invoke.make.apply2(type, lookupInCurrentFormEnvironment((Symbol) containerName));
      SlotSet.setField.apply3($Stthis$Mnform$St, name, component);
      addToCurrentFormEnvironment((Symbol) name, component);
      if (propertiesThunk != Boolean.FALSE) {
        Scheme.applyToArgs.apply1(propertiesThunk);
      }
      ((Form) $Stthis$Mnform$St).callInitialize(component);
      return Values.empty;
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
    return invoke(component, property.toString(), LList.list1(value), LList.list1(type));
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types) {
    return invoke(component, method.toString(), args, types);
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) {
    try {
      return ((Procedure) procedure).applyN(coerceArgs(args, types, name.toString()));
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  // A component named by symbol is found in the current form.
  private static Object component(Object value) {
    return value instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol) value) : value;
  }

  // Calls the component's member of that name with the arguments coerced to their types.
  private static Object invoke(Object componentName, String name, Object args, Object types) {
    Object component = component(componentName);
    Object[] values = coerceArgs(args, types, name);
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == values.length) {
        Class<?>[] parameters = method.getParameterTypes();
        Object[] javaValues = new Object[values.length];
        for (int i = 0; i < values.length; i++) {
          javaValues[i] = toJava(values[i], parameters[i]);
          if (javaValues[i] == NOT_COERCED) {
            throw cannotAccept(name, args);
          }
        }
        try {
          return sanitizeComponentData(method.invoke(component, javaValues));
        } catch (InvocationTargetException e) {
          throw rethrow(e.getCause());
        } catch (IllegalAccessException e) {
          throw rethrow(e);
        }
      }
    }
    throw new YailRuntimeError("No member " + name + " in " + getDisplayRepresentation(componentName), "Runtime Error");
  }

  private static Object[] coerceArgs(Object args, Object types, String name) {
    LList argList = (LList) args;
    LList typeList = (LList) types;
    Object[] values = new Object[argList.size()];
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(argList.get(i), typeList.get(i));
      if (values[i] == NOT_COERCED) {
        throw cannotAccept(name, args);
      }
    }
    return values;
  }

  private static YailRuntimeError cannotAccept(String name, Object args) {
    return new YailRuntimeError("The operation " + name + " cannot accept the arguments: " + getDisplayRepresentation(args), "Bad arguments to " + name);
  }

  // Coerces a value to a block-language type: number, text, boolean, list, component or any.
  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "number":
        if (value instanceof CharSequence) {
          try {
            return DFloNum.make(Double.parseDouble(value.toString()));
          } catch (NumberFormatException e) {
            return NOT_COERCED;
          }
        }
        return value instanceof Number ? sanitizeComponentData(value) : NOT_COERCED;
      case "text":
        return value instanceof CharSequence || value instanceof Number || value instanceof Boolean ? getDisplayRepresentation(value) : NOT_COERCED;
      case "boolean":
        return value instanceof Boolean ? value : NOT_COERCED;
      case "list":
        return value instanceof LList ? value : NOT_COERCED;
      case "component":
        Object component = component(value);
        return component instanceof Component ? component : NOT_COERCED;
      default:
        return value;
    }
  }

  // Converts a coerced value to the type of the Java parameter that takes it.
  private static Object toJava(Object value, Class<?> type) {
    if (value instanceof Number) {
      Number number = (Number) value;
      if (type == int.class) {
        return (int) number.longValue();
      } else if (type == float.class) {
        return number.floatValue();
      } else if (type == double.class) {
        return number.doubleValue();
      }
    }
    if (type == String.class && value instanceof CharSequence) {
      return value.toString();
    }
    return (type == boolean.class ? Boolean.class : type).isInstance(value) ? value : NOT_COERCED;
  }

  // A Java result as a block-language value: Kawa numbers, canonical booleans.
  public static Object sanitizeComponentData(Object data) {
    if (data instanceof Boolean) {
      return Boolean.valueOf((Boolean) data);
    } else if (data instanceof Integer || data instanceof Long) {
      return IntNum.make(((Number) data).longValue());
    } else if (data instanceof Float || data instanceof Double) {
      return DFloNum.make(((Number) data).doubleValue());
    }
    return data;
  }

  private static Object yailListGetItem(LList list, int index) {
    if (index < 1 || index > list.size()) {
      signalRuntimeError("Select list item: Attempt to get item number " + index + " of a list of length " + list.size() + ": " + getDisplayRepresentation(list), "Invalid list operation");
    }
    // Item numbers count from 1, so item k is read straight from position k - 1 of the Kawa list;
    // App Inventor's own lists (YailList) carry a marker as their first element, which this stub
    // does not use.
    return list.get(index - 1);
  }

  // The block language's =: numbers compare by value, other values by equal?.
  private static Boolean yailEqual(Object a, Object b) throws Throwable {
    // Only two Java Numbers are compared by value here, so a text such as "1" and the number 1 are
    // not equal, unlike App Inventor's yail-equal?, which also compares texts that read as numbers
    // by their value.
    if (a instanceof Number && b instanceof Number) {
      return (Boolean) Scheme.numEqu.apply2(sanitizeComponentData(a), sanitizeComponentData(b));
    }
    return Scheme.isEqual.apply(a, b);
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(message == null ? null : message.toString(), errorType == null ? null : errorType.toString());
  }

  // A value as the user sees it: a symbol its name, a text itself, a list its items.
  public static String getDisplayRepresentation(Object value) {
    if (value instanceof Symbol) {
      return ((Symbol) value).getName();
    } else if (value instanceof LList) {
      StringJoiner items = new StringJoiner(" ", "(", ")");
      for (Object item : (LList) value) {
        items.add(getDisplayRepresentation(item));
      }
      return items.toString();
    }
    return String.valueOf(value);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
