// Stand-in for the Open Source Physics library: finds resources on the class path, then under each
// search path (a class-path folder or a URL).
package org.opensourcephysics.tools;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>(List.of(""));

  public static synchronized void addSearchPath(String path) { if (!searchPaths.contains(path)) searchPaths.add(path); }
  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /** The resource's URL, or null when no place has it */
  public static synchronized URL getURL(String name) {
    String relative = name.startsWith("/") ? name.substring(1) : name;
    for (String path : searchPaths) {
      URL url = ResourceLoader.class.getResource("/" + (path.startsWith("/") ? path.substring(1) : path) + relative);
      if (url!=null) return url;
      try {
        url = new URL(path + relative);
        url.openStream().close();
        return url;
      } catch (IOException exc) { /* not under this path */
      }
    }
    return null;
  }
}
