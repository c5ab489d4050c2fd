// Stand-in for the EJS runtime library: a grey picture of z[ix][iy] over the x and y range.
package org.colos.ejs.library.control.drawables;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class Plot2DWrapper implements DrawingPanel2D.Drawable {
  public double[][] z;
  public double minimumZ = 0, maximumZ = 1, minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  /** Number of grey steps from minimumZ (black) to maximumZ (white) */
  public int levels = 256;
  /** Colours below minimumZ and above maximumZ */
  public Color floorColor = Color.black, ceilingColor = Color.white;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (z==null || z.length==0) return;
    int nx = z.length, ny = z[0].length;
    BufferedImage image = new BufferedImage(nx, ny, BufferedImage.TYPE_INT_RGB);
    for (int i = 0; i<nx; i++) {
      for (int j = 0; j<ny; j++) image.setRGB(i, ny-1-j, colorOf(z[i][j]));
    }
    int left = panel.xToPix(minimumX), top = panel.yToPix(maximumY);
    g.drawImage(image, left, top, panel.xToPix(maximumX)-left, panel.yToPix(minimumY)-top, null);
  }

  private int colorOf(double value) {
    if (value<minimumZ) return floorColor.getRGB();
    if (value>maximumZ) return ceilingColor.getRGB();
    int level = Math.min(levels-1, (int) ((value-minimumZ)/(maximumZ-minimumZ)*levels));
    int grey = level*255/Math.max(1, levels-1);
    return new Color(grey, grey, grey).getRGB();
  }
}
