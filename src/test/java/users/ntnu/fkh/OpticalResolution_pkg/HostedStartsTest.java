/*
 * Tests that start the simulation the two hosted ways: an applet whose AppletStub the test
 * supplies, and the pane the launcher asks for. Each test checks that the view's components end up
 * inside the applet or pane and that no window of their own shows. The applet test also checks
 * reset and stop. close disposes every frame after each test, so assertNoWindowShows in the next
 * test only sees windows that test opened.
 */
package users.ntnu.fkh.OpticalResolution_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.util.Arrays;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** The applet and the launcher's pane, with the test doing the host's part */
public class HostedStartsTest {

  @After
  public void close() {
    for (Frame frame : Frame.getFrames()) frame.dispose();
  }

  /**
   * The code base is the root of the test classpath and the document base is the same URL. A
   * parameter the map lacks gives null, and Map.of() lacks every name. With a null host the applet
   * is never placed in a frame before init.
   */
  private static OpticalResolutionApplet startApplet(JFrame host, Map<String,String> parameters) {
    OpticalResolutionApplet applet = new OpticalResolutionApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return getCodeBase(); }
      public URL getCodeBase() { return HostedStartsTest.class.getResource("/"); }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    if (host!=null) host.add(applet);
    applet.init();
    return applet;
  }

  /**
   * Uses the frame title as the failure message, so a failure names the window that showed.
   */
  private static void assertNoWindowShows() {
    for (Frame frame : Frame.getFrames()) assertFalse(frame.getTitle(), frame.isShowing());
  }

  @Test
  public void appletInAFrameHoldsTheViewAndResetsAndStops() throws Exception {
    OpticalResolutionApplet applet = startApplet(new JFrame(), Map.of());
    OpticalResolution model = (OpticalResolution) applet._model;
    OpticalResolutionView view = model._view;
    assertTrue(SwingUtilities.isDescendingFrom(view.DrawingPanel, applet));
    assertTrue(SwingUtilities.isDescendingFrom(view.reset, applet));
    assertNoWindowShows();

    // The slider change runs on the event thread and invokeAndWait waits for it. Slider value 0
    // gives xd 0, and _reset brings back the initial 0.03 exactly.
    SwingUtilities.invokeAndWait(() -> view.distanceSlider.setValue(0));
    assertEquals(0, model.xd, 0);
    applet._reset();
    assertEquals(0.03, model.xd, 0);

    applet.stop();
    assertNull(model.I);
    SwingUtilities.invokeAndWait(() -> view.distanceSlider.setValue(500)); // no update after the end
    assertNull(model.I);
  }

  @Test
  public void appletWithoutAFrameCapturesTheMainWindow() {
    // With no frame around the applet, the main window's contents are still placed inside the
    // applet.
    OpticalResolutionApplet applet = startApplet(null, Map.of());
    assertTrue(SwingUtilities.isDescendingFrom(((OpticalResolution) applet._model)._view.DrawingPanel, applet));
    assertNoWindowShows();
  }

  @Test
  public void launcherPaneHoldsTheDrawingPanel() {
    JFrame launcher = new JFrame();
    JComponent pane = OpticalResolution.getModelPane(new String[0], launcher);
    // The pane keeps the main window's 550 by 616 size.
    assertEquals(new Dimension(550, 616), pane.getPreferredSize());
    assertTrue(Arrays.stream(pane.getComponents()).anyMatch(child -> child instanceof DrawingPanel2D));
    assertNoWindowShows();
  }
}
