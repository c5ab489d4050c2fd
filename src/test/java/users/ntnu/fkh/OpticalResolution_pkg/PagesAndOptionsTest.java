/*
 * Tests the model's table of HTML pages per locale and the Description entry of the drawing
 * panel's right-click menu. They also cover the switching off and on of the "Cons Page" page, and
 * the look-and-feel command-line options. startAsMain starts the program in the same order as main
 * does. Look-and-feel settings are global to Swing, so the last test puts them back in its finally
 * block.
 */
package users.ntnu.fkh.OpticalResolution_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.After;
import org.junit.Test;

/** The description page, the page switches and the command-line options */
public class PagesAndOptionsTest {

  @After
  public void close() {
    for (Frame frame : Frame.getFrames()) frame.dispose();
  }

  private static OpticalResolution startAsMain(String... args) {
    OpticalResolution._common_initialization(args);
    return new OpticalResolution(args);
  }

  @Test
  public void pageLookUpTakesTheExactLocaleElseTheDefault() {
    LocaleItem spanish = LocaleItem.getLocaleItem("es");
    // Before any page is registered under "Pages", the lookup gives null.
    assertNull(OpticalResolution._getHtmlPageClassInfo("Pages", spanish));
    OpticalResolution._addHtmlPageInfo("Pages", "_default_", "Default", "/default.html");
    OpticalResolution._addHtmlPageInfo("Pages", "es", "Spanish", "/es.html");
    OpticalResolution._addHtmlPageInfo("Pages", "no such language", "Unknown", "/unknown.html"); // dropped
    assertSame(spanish, OpticalResolution._getHtmlPageClassInfo("Pages", spanish).getLocaleItem());
    // French has no entry of its own, so the lookup falls back to the default item.
    assertTrue(OpticalResolution._getHtmlPageClassInfo("Pages", LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
  }

  @Test
  public void descriptionEntryOpensThePage() throws Exception {
    OpticalResolutionView view = startAsMain()._view;
    // The first entry of the drawing panel's popup menu is the Description entry.
    JMenuItem entry = (JMenuItem) view.DrawingPanel.getComponentPopupMenu().getComponent(0);
    assertEquals("Description", entry.getText());
    SwingUtilities.invokeAndWait(entry::doClick);
    JFrame description = null;
    // After the click, the showing frame other than the main window is taken to be the description
    // window.
    for (Frame frame : Frame.getFrames()) {
      if (frame.isShowing() && frame!=view.Frame) description = (JFrame) frame;
    }
    assertEquals(new Dimension(679, 297), description.getSize());
    // The description window's content pane holds a scroll pane, and the HTML editor pane is its
    // view.
    Component pane = ((JScrollPane) description.getContentPane().getComponent(0)).getViewport().getView();
    assertTrue(((JEditorPane) pane).getText().contains("circular aperture"));
  }

  @Test
  public void disabledConstraintsPageStopsTheRecomputation() throws Exception {
    OpticalResolution model = startAsMain();
    double before = model.I[100][150];
    model._setPageEnabled("Cons Page", false);
    SwingUtilities.invokeAndWait(() -> model._view.distanceSlider.setValue(0));
    assertEquals(0, model.xd, 0);
    assertEquals(before, model.I[100][150], 0);
    model._setPageEnabled("Cons Page", true);
    SwingUtilities.invokeAndWait(() -> model._view.distanceSlider.setValue(1000));
    assertNotEquals(before, model.I[100][150], 0);
  }

  @Test
  public void lookAndFeelOptionTakesAnInstalledNameAndIgnoresAnUnknownOne() throws Exception {
    LookAndFeel original = UIManager.getLookAndFeel();
    try {
      // The lower-case "nimbus" still selects the installed Nimbus look and feel, and it also
      // turns on window decoration.
      OpticalResolution._common_initialization(new String[] {"-_lookAndFeel", "nimbus"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
      // An unknown look-and-feel name leaves the look, and the decoration, as they were before.
      OpticalResolution._common_initialization(new String[] {"-_doNotDecorateWindows", "-_lookAndFeel", "No such look"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
    } finally {
      // Restores the look and feel and the decoration flag, so that later tests start from the
      // defaults.
      UIManager.setLookAndFeel(original);
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }
}
