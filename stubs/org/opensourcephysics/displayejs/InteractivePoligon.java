// Stand-in for the Open Source Physics library: a polygon through the points (x[i], y[i]).
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractivePoligon implements DrawingPanel2D.Drawable {
  public double[] x, y;
  /** At most this many points are drawn */
  public int maxpoints = Integer.MAX_VALUE;
  public boolean visible = true, closed = true;
  public Color color = Color.red;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible || x==null || y==null) return;
    int n = Math.min(maxpoints, Math.min(x.length, y.length));
    int[] px = new int[n], py = new int[n];
    for (int i = 0; i<n; i++) {
      px[i] = panel.xToPix(x[i]);
      py[i] = panel.yToPix(y[i]);
    }
    g.setColor(color);
    if (closed) g.drawPolygon(px, py, n);
    else g.drawPolyline(px, py, n);
  }
}
