// Stand-in for the EJS runtime library: joins a model and its view. Nothing in the program plays,
// so there is no stepping thread: the model is computed on reset, initialize and update.
package org.colos.ejs.library;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  protected VideoUtil videoUtil;
  protected MoodleConnection moodle;
  private Model model;
  private View view;
  private boolean ended;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private String descriptionName;
  private int descriptionWidth, descriptionHeight;
  private JFrame description;

  // Accepted: they tune playing, the EJS editor and its files, and nothing here plays or uses them.
  public static void setPathToLibrary(String path) { }
  public void setUnderEjs(boolean underEjs) { }
  public void setCodebase(URL codebase) { }
  public void setFPS(int framesPerSecond) { }
  public void setStepsPerDisplay(int steps) { }
  public void setAutoplay(boolean autoplay) { }
  public void processArguments(String[] args) { }

  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }

  public void reset() {
    model._resetModel();
    view.reset();
    initialize();
  }

  public void initialize() {
    model._initializeModel();
    view.initialize();
    update();
  }

  public void update() {
    if (ended) return;
    model._updateModel();
    view.update();
  }

  public void updateAfterModelAction() { update(); }
  public boolean isPlaying() { return false; }
  public boolean isPaused() { return true; }
  /** Later updates do nothing */
  public void setEnded() { ended = true; }
  public void onExit() { model._freeMemory(); }
  public LauncherApplet initMoodle() { return model._getApplet(); }
  public abstract List<String> getWindowsList();
  public abstract String getMainWindow();

  public void addDescriptionPage(String name, int width, int height, boolean flag) {
    descriptionName = name;
    descriptionWidth = width;
    descriptionHeight = height;
  }

  /** Builds the description window from the model's page for the current locale */
  public void recreateDescriptionPanel() {
    if (description!=null) description.dispose();
    description = null;
    HtmlPageInfo page = model._getHtmlPageInfo(descriptionName, localeItem);
    URL url = page==null ? null : ResourceLoader.getURL(page.getLink());
    if (url==null) return;
    try (InputStream in = url.openStream()) {
      JEditorPane pane = new JEditorPane("text/html", new String(in.readAllBytes(), StandardCharsets.UTF_8));
      pane.setEditable(false);
      description = new JFrame(page.getTitle());
      description.add(new JScrollPane(pane));
      description.setSize(descriptionWidth, descriptionHeight);
    } catch (IOException exc) {
      System.err.println("Description page not read: " + exc);
    }
  }

  /** Shows the description window, if there is one */
  public void showDescription() { if (description!=null) description.setVisible(true); }

  /** Stores the item (null leaves the locale as it is) and shows the view in that locale */
  public void setLocaleItem(LocaleItem item, boolean flag) {
    if (item!=null) localeItem = item;
    setViewLocale();
  }

  public LocaleItem getLocaleItem() { return localeItem; }
  protected void setViewLocale() { recreateDescriptionPanel(); }
}
