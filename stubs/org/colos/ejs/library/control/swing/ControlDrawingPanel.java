// Stand-in for the EJS runtime library: a drawing panel element with fixed world limits.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void addChild(ControlElement child, String position) { panel.addDrawable((DrawingPanel2D.Drawable) child.getObject()); }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "minimumX": panel.minimumX = toDouble(value); break;
      case "maximumX": panel.maximumX = toDouble(value); break;
      case "minimumY": panel.minimumY = toDouble(value); break;
      case "maximumY": panel.maximumY = toDouble(value); break;
      case "square": panel.square = toBoolean(value); break;
      default: // autoscaleX and autoscaleY are accepted: the limits stay fixed
    }
  }
}
