// Stand-in for the Open Source Physics library: a panel that paints its drawables in world coordinates.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  /** Something painted in the panel's world coordinates */
  public interface Drawable {
    void draw(DrawingPanel2D panel, Graphics2D g);
  }

  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  /** Equal units on both axes */
  public boolean square;
  private final List<Drawable> drawables = new ArrayList<>();
  private double left, top, scaleX, scaleY;

  public void addDrawable(Drawable drawable) { drawables.add(drawable); }
  public int xToPix(double x) { return (int) Math.round(left + (x-minimumX)*scaleX); }
  public int yToPix(double y) { return (int) Math.round(top + (maximumY-y)*scaleY); }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    scaleX = getWidth()/(maximumX-minimumX);
    scaleY = getHeight()/(maximumY-minimumY);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    left = (getWidth() - scaleX*(maximumX-minimumX))/2;
    top = (getHeight() - scaleY*(maximumY-minimumY))/2;
    for (Drawable drawable : drawables) drawable.draw(this, (Graphics2D) g);
  }
}
