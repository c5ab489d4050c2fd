// Stand-in for the EJS runtime library: a button element that runs its action, then its second action.
package org.colos.ejs.library.control.swing;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();
  private String action;

  public ControlButton() {
    button.addActionListener(event -> {
      if (action!=null) runAction(action);
      runSecondAction();
    });
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String property, Object value) {
    // Only action and image take effect here; EJS buttons also accept text, which this stub
    // ignores.
    if ("action".equals(property)) action = (String) value;
    if ("image".equals(property)) {
      URL image = ResourceLoader.getURL((String) value);
      button.setIcon(image==null ? null : new ImageIcon(image));
    }
  }
}
