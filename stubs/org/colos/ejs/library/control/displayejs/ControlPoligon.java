// Stand-in for the EJS runtime library: the element of a polygon through the points (x[i], y[i]).
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractivePoligon;

public class ControlPoligon extends ControlElement {
  private final InteractivePoligon poligon = new InteractivePoligon();

  @Override
  public Object getObject() { return poligon; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "x": poligon.x = (double[]) value; break;
      case "y": poligon.y = (double[]) value; break;
      case "maxpoints": poligon.maxpoints = toInt(value); break;
      case "visible": poligon.visible = toBoolean(value); break;
      case "closed": poligon.closed = toBoolean(value); break;
      case "color": poligon.color = toColor(value); break;
      default: // enabled, enabledSecondary and secondaryColor are accepted: the curves are not interactive
    }
  }
}
