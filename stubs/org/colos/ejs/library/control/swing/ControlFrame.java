// Stand-in for the EJS runtime library: a frame element. Under a host (replaced), it makes no
// window: its contents are a panel for the host's frame.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

public class ControlFrame extends ControlWindow {
  private final JPanel contents = new JPanel(new BorderLayout());
  private JFrame frame;

  @Override
  protected void setControl(EjsControl control, String name) {
    super.setControl(control, name);
    if (control.isReplaced(name)) return;
    frame = new JFrame();
    frame.add(contents);
  }

  @Override
  public Object getObject() { return frame!=null ? frame : contents; }
  /** The panel that holds its contents */
  @Override
  public Component getComponent() { return contents; }
  @Override
  protected Window getWindow() { return frame; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "visible": setVisible(toBoolean(value)); break;
      case "background": contents.setBackground(toColor(value)); break;
      case "title": if (frame!=null) frame.setTitle((String) value); break;
      case "size":
        int[] size = toInts(value);
        if (frame!=null) frame.setSize(size[0], size[1]);
        else contents.setPreferredSize(new Dimension(size[0], size[1]));
        break;
      case "location":
        int[] location = toInts(value);
        Point origin = EjsControl.getScreenOrigin();
        if (frame!=null) frame.setLocation(origin.x + location[0], origin.y + location[1]);
        break;
      case "exit":
        if (frame!=null && toBoolean(value)) frame.addWindowListener(new WindowAdapter() {
          @Override
          public void windowClosing(WindowEvent event) {
            control.getSimulation().onExit();
            if (!OSPRuntime.isLauncherMode()) System.exit(0);
          }
        });
        break;
      // Other EJS frame properties, such as layout and resizable, also fall here and are ignored
      // in this stub.
      default: // waitForReset is accepted
    }
  }
}
