// Stand-in for the EJS runtime library: a slider element for a double variable.
package org.colos.ejs.library.control.swing;

import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private double current;
  /** True while a value from the view is shown, so that it does not come back rounded */
  private boolean showing;

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (showing) return;
      current = slider.getDoubleValue();
      userChanged("variable", current);
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "orientation": slider.setOrientation((Integer) constant(SwingConstants.class, value)); return;
      case "tooltip": slider.setToolTipText((String) value); return;
      case "variable": current = toDouble(value); break;
      case "minimum": slider.minimum = toDouble(value); break;
      case "maximum": slider.maximum = toDouble(value); break;
      default: return;
    }
    showing = true;
    slider.setDoubleValue(current);
    showing = false;
  }
}
