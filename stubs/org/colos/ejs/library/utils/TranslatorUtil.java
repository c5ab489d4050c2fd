// Stand-in for the EJS runtime library: the translation tool, which the program only constructs.
package org.colos.ejs.library.utils;

public class TranslatorUtil { }
