// Stand-in for the EJS runtime library: a locale a page or the view can be shown in.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocaleItem {
  private static final String DEFAULT = "_default_";
  private static final Map<String,LocaleItem> items = new HashMap<>();
  private final String name;

  private LocaleItem(String name) { this.name = name; }

  /** "_default_" or an ISO 639 language code, optionally with "_COUNTRY"; null for anything else */
  public static synchronized LocaleItem getLocaleItem(String name) {
    if (name==null) return null;
    String[] parts = name.split("_");
    boolean known = name.equals(DEFAULT) || (parts.length==1 || parts.length==2 && Arrays.asList(Locale.getISOCountries()).contains(parts[1]))
        && Arrays.asList(Locale.getISOLanguages()).contains(parts[0]);
    if (known) return items.computeIfAbsent(name, LocaleItem::new);
    return null;
  }

  public boolean isDefaultItem() { return name.equals(DEFAULT); }
}
