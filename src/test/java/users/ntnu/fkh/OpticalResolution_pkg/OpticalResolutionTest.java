/*
 * Tests that start the desktop program in the same order as main: _common_initialization with the
 * arguments, then the constructor. Each control is moved on the event thread, as a user would move
 * it. The test then checks the model variable the control sets. assertPicture recomputes the
 * picture independently, and both its checks must match the model's arrays to 1e-12.
 */
package users.ntnu.fkh.OpticalResolution_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The desktop program, started as main starts it, and its controls moved as a user would */
public class OpticalResolutionTest {
  private OpticalResolution model;
  private OpticalResolutionView view;

  @Before
  public void start() {
    String[] args = new String[0];
    OpticalResolution._common_initialization(args);
    model = new OpticalResolution(args);
    view = model._view;
  }

  @After
  public void close() {
    for (Frame frame : Frame.getFrames()) frame.dispose();
  }

  /** The picture at grid point (i, j) by the model's formula, for its current variables */
  private double intensity(int i, int j) {
    // The grid has 300 points per axis, from -0.1 at index 0 to 0.1 at index 299, in steps of
    // 0.2/299. For example, i=100 gives x ≈ -0.0331.
    double x = -0.1 + i*0.2/299, y = -0.1 + j*0.2/299, k = Math.PI*model.Dr;
    // The two spots sit at x = +xd and x = -xd on the y=0 line. Each one gives (sin t / t)^2,
    // where t is π·Dr times the distance to the spot, divided by L.
    double t1 = k*Math.hypot(x-model.xd, y)/model.L, t2 = k*Math.hypot(x+model.xd, y)/model.L;
    return (Math.pow(Math.sin(t1)/t1, 2) + Math.pow(Math.sin(t2)/t2, 2))*model.yscale;
  }

  private void assertPicture() {
    assertEquals(intensity(100, 200), model.I[100][200], 1e-12);
    // YP[120] is the intensity at column 120 on row 150, times 0.1, and lifted by -0.1.
    assertEquals(-0.1 + intensity(120, 150)*0.1, model.YP[120], 1e-12);
  }

  @Test
  public void startShowsTheWindowWithThePicture() {
    JFrame frame = (JFrame) view.Frame;
    assertTrue(frame.isShowing());
    assertEquals("OpticalResolution", frame.getTitle());
    // The window opens at (6, 28) with a size of 550 by 616.
    assertEquals(new Rectangle(6, 28, 550, 616), frame.getBounds());
    assertTrue(view.DrawingPanel.isShowing());
    assertPicture();
    // No other frame may be showing; the description window stays hidden.
    for (Frame other : Frame.getFrames()) assertTrue(other==frame || !other.isShowing());
  }

  @Test
  public void distanceSliderMovesTheSpotsApart() throws Exception {
    // Half of the slider's maximum gives a spot separation xd of 0.05.
    SwingUtilities.invokeAndWait(() -> view.distanceSlider.setValue(view.distanceSlider.getMaximum()/2));
    assertEquals(0.05, model.xd, 1e-12);
    assertPicture();
  }

  @Test
  public void apertureSliderRecomputesForTheNewAperture() throws Exception {
    // The aperture slider at its maximum sets Dr to 1000, to within 1e-9.
    SwingUtilities.invokeAndWait(() -> view.apertureSizeSlider.setValue(view.apertureSizeSlider.getMaximum()));
    assertEquals(1000, model.Dr, 1e-9);
    assertPicture();
  }

  @Test
  public void intensitySliderScalesThePicture() throws Exception {
    // The intensity slider at its maximum sets yscale to 10.
    SwingUtilities.invokeAndWait(() -> view.intensitySlider.setValue(view.intensitySlider.getMaximum()));
    assertEquals(10.0, model.yscale, 1e-12);
    assertPicture();
  }

  @Test
  public void showCurvesHidesAndShowsTheCurves() throws Exception {
    SwingUtilities.invokeAndWait(() -> view.show.doClick());
    assertFalse(model.showCurves);
    assertFalse(view.I1.visible || view.I2.visible || view.Intensity.visible);
    SwingUtilities.invokeAndWait(() -> view.show.doClick());
    assertTrue(model.showCurves && view.I1.visible && view.I2.visible && view.Intensity.visible);
  }

  @Test
  public void resetRestoresEveryVariable() throws Exception {
    // All five actions run in one event-thread task, so reset comes after every change.
    SwingUtilities.invokeAndWait(() -> {
      view.distanceSlider.setValue(900);
      view.apertureSizeSlider.setValue(900);
      view.intensitySlider.setValue(900);
      view.show.doClick();
      view.reset.doClick();
    });
    // Exactly the initial values: the sliders' rounding does not come back into the model.
    assertEquals(0.03, model.xd, 0);
    assertEquals(294.986, model.Dr, 0);
    assertEquals(1.5, model.yscale, 0);
    assertTrue(model.showCurves && view.show.isSelected());
    // The distance slider returns to 300, the position that matches xd = 0.03.
    assertEquals(300, view.distanceSlider.getValue());
    assertPicture();
  }
}
