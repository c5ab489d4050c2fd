// Stand-in for the EJS runtime library: the base of a simulation's applet.
package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;

public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The frame that holds this applet, or null */
  public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this); }

  /** Shows the named window's contents inside this applet; that window never shows */
  public void captureWindow(Model model, String name) {
    EjsControl view = (EjsControl) model._getView();
    ((ControlWindow) view.getElement(name)).capture();
    getContentPane().add(view.getComponent(name));
  }

  public void _reset() { _model._reset(); }
  public void _initialize() { _model._initialize(); }
}
