// Stand-in for the EJS runtime library: an element of the view, whose properties are constants or
// bound to variables of the view.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public abstract class ControlElement {
  protected EjsControl control;
  private final Map<String,String> bindings = new HashMap<>();
  private String position, secondAction;

  /** Called when the element is added to the view under this name */
  protected void setControl(EjsControl control, String name) { this.control = control; }

  /** The Swing or drawing object of the element */
  public abstract Object getObject();

  /** Its visual component, or null for a drawable */
  public Component getComponent() { return getObject() instanceof Component ? (Component) getObject() : null; }

  /** A value that names a variable of the view, or "%name%", binds the property; any other is a constant */
  public ControlElement setProperty(String property, String value) {
    if ("parent".equals(property)) control.getElement(value).addChild(this, position);
    else if ("position".equals(property)) position = value.substring(0, 1).toUpperCase() + value.substring(1);
    else if ("_ejs_SecondAction_".equals(property)) secondAction = value;
    else if ("layout".equals(property)) ((Container) getComponent()).setLayout(toLayout(value));
    else if (value.matches("%.+%") || control.values.containsKey(value)) {
      String variable = value.replaceAll("^%(.+)%$", "$1");
      bindings.put(property, variable);
      if (control.values.containsKey(variable)) apply(property, control.values.get(variable));
    }
    else {
      bindings.remove(property);
      apply(property, value);
    }
    return this;
  }

  /** Gives the property its value: a String for a constant, the variable's value when bound */
  protected void apply(String property, Object value) { }

  /** Adds a child's component to this container, at the child's border position */
  protected void addChild(ControlElement child, String position) { ((Container) getComponent()).add(child.getComponent(), position); }

  void applyVariable(String variable, Object value) {
    for (Map.Entry<String,String> binding : bindings.entrySet()) {
      if (binding.getValue().equals(variable)) apply(binding.getKey(), value);
    }
  }

  /** A user changed the value of the property: the view gets it and, when it asks, the second action runs */
  protected void userChanged(String property, Object value) {
    if (control.userChanged(bindings.get(property), value)) runSecondAction();
  }

  protected void runSecondAction() { if (secondAction!=null) control.invokeAction(secondAction); }
  protected void runAction(String action) { control.invokeAction(action); }

  protected static double toDouble(Object value) { return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble((String) value); }
  protected static int toInt(Object value) { return (int) toDouble(value); }
  protected static boolean toBoolean(Object value) { return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean((String) value); }
  protected static Color toColor(Object value) { return (Color) constant(Color.class, value); }
  protected static int[] toInts(Object value) { return Arrays.stream(((String) value).split(",")).mapToInt(Integer::parseInt).toArray(); }

  /** The static field of that name in the class, as "CENTER" in SwingConstants */
  protected static Object constant(Class<?> type, Object name) {
    try {
      return type.getField((String) name).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException(name + " is not a constant of " + type.getSimpleName());
    }
  }

  /** "border" or "grid:rows,columns,hgap,vgap" */
  private static LayoutManager toLayout(String value) {
    if (!value.startsWith("grid:")) return new BorderLayout();
    int[] grid = toInts(value.substring(5));
    return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
  }
}
