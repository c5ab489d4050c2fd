// Stand-in for the EJS runtime library: what a simulation and its applet call on the view.
package org.colos.ejs.library;

import java.awt.Component;

public interface View {
  Component getComponent(String name);
  void read();
  void read(String name);
  void propagateValues();
  void blockVariable(String name);
  void reset();
  void initialize();
  void update();
}
