// Stand-in for the EJS runtime library: a label element.
package org.colos.ejs.library.control.swing;

import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  @Override
  public Object getObject() { return label; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "text": label.setText((String) value); break;
      case "alignment": label.setHorizontalAlignment((Integer) constant(SwingConstants.class, value)); break;
      case "font": // name,STYLE,size
        String[] font = ((String) value).split(",");
        label.setFont(new Font(font[0], (Integer) constant(Font.class, font[1]), Integer.parseInt(font[2])));
        break;
      // Other EJS label properties, such as foreground, are ignored in this stub.
      default:
    }
  }
}
