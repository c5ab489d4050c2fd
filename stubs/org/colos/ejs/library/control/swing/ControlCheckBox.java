// Stand-in for the EJS runtime library: a check box element for a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox checkBox = new JCheckBox();

  public ControlCheckBox() { checkBox.addActionListener(event -> userChanged("variable", checkBox.isSelected())); }

  @Override
  public Object getObject() { return checkBox; }

  @Override
  protected void apply(String property, Object value) {
    if ("variable".equals(property)) checkBox.setSelected(toBoolean(value));
    if ("text".equals(property)) checkBox.setText((String) value);
  }
}
