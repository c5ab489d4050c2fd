// Stand-in for the EJS runtime library: the view's table of named values and its elements.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class EjsControl implements View {
  private static Point screenOrigin = new Point();
  private final Simulation simulation;
  private final String replaceName;
  private final Frame replaceFrame;
  final Map<String,Object> values = new HashMap<>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<>();
  private final Map<String,Object> targets = new LinkedHashMap<>();
  private final Set<String> listeners = new HashSet<>();
  private boolean updateSimulation = true;

  /** A value of the table */
  public static class Value {
    private final Object object;
    Value(Object object) { this.object = object; }
    public Object getObject() { return object; }
  }

  /** With both a name and a frame, the frame element of that name puts its contents in a panel for that frame */
  public EjsControl(Simulation simulation, String replaceName, Frame replaceFrame) {
    this.simulation = simulation;
    this.replaceName = replaceName;
    this.replaceFrame = replaceFrame;
  }

  /** Windows are placed on this screen; an index past the screens is ignored */
  public static void setDefaultScreen(int screen) {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (screen>=0 && screen<screens.length) screenOrigin = screens[screen].getDefaultConfiguration().getBounds().getLocation();
  }

  public static Point getScreenOrigin() { return new Point(screenOrigin); }
  public Simulation getSimulation() { return simulation; }
  public boolean isReplaced(String name) { return replaceFrame!=null && name.equals(replaceName); }
  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addElement(ControlElement element, String name) {
    element.setControl(this, name);
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }
  public ControlElement getConfigurableElement(String name) { return getElement(name); }
  @Override
  public Component getComponent(String name) { return elements.get(name).getComponent(); }

  /** Stores the value and hands it to every element property bound to that name */
  public void setValue(String name, Object value) {
    values.put(name, value);
    for (ControlElement element : elements.values()) element.applyVariable(name, value);
  }

  public Value getValue(String name) { return values.containsKey(name) ? new Value(values.get(name)) : null; }
  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }
  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }
  public String getString(String name) { return (String) values.get(name); }
  public boolean getBoolean(String name) { return (Boolean) values.get(name); }

  @Override
  public void initialize() { propagateValues(); }

  @Override
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof DrawingPanel2D) ((DrawingPanel2D) element.getObject()).repaint();
    }
  }

  @Override
  public void reset() { update(); }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  /** One more place resources are looked up */
  public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toString()); }
  public void addListener(String name) { listeners.add(name); }

  /** Gives the elements' components a right-click menu whose "Description" entry opens the description */
  public void addElementsMenuEntries() {
    JPopupMenu menu = new JPopupMenu();
    menu.add("Description").addActionListener(event -> simulation.showDescription());
    for (ControlElement element : elements.values()) {
      if (element.getComponent() instanceof JComponent) ((JComponent) element.getComponent()).setComponentPopupMenu(menu);
    }
  }

  /** A user changed a variable: true when the model has read it and is to be updated */
  boolean userChanged(String name, Object value) {
    blockVariable(name);
    values.put(name, value);
    if (!updateSimulation || !listeners.contains(name)) return false;
    read(name);
    return true;
  }

  /** Runs "target.method()", or "method()" on the first target that has it */
  void invokeAction(String action) {
    String[] parts = action.replace("()", "").split("\\.");
    Collection<Object> candidates = parts.length>1 ? List.of(targets.get(parts[0])) : targets.values();
    for (Object target : candidates) {
      try {
        target.getClass().getMethod(parts[parts.length-1]).invoke(target);
        return;
      } catch (NoSuchMethodException exc) { /* look on the next target */
      } catch (ReflectiveOperationException exc) {
        throw new IllegalStateException(action, exc);
      }
    }
    System.err.println("Action not found: " + action);
  }
}
