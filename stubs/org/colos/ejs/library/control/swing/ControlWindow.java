// Stand-in for the EJS runtime library: a window element. While windows are kept hidden, those
// asked to be visible wait; a captured window never shows.
package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlWindow extends ControlElement {
  private static boolean keepHidden;
  private static final List<Window> waiting = new ArrayList<>();
  private boolean captured;

  /** false shows the windows that were asked to be visible meanwhile */
  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    if (hidden) return;
    waiting.forEach(window -> window.setVisible(true));
    waiting.clear();
  }

  /** The window, or null when the contents are a panel for a host */
  protected abstract Window getWindow();

  /** Its contents are shown elsewhere: the window never shows */
  public void capture() {
    captured = true;
    setVisible(false);
  }

  protected void setVisible(boolean visible) {
    Window window = getWindow();
    if (window==null) return;
    waiting.remove(window);
    if (visible && !captured && keepHidden) waiting.add(window);
    else window.setVisible(visible && !captured);
  }
}
