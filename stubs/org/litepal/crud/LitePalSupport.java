/* Stand-in for LitePal (not served by any registry): the base of the classes stored by org.litepal.LitePal. */
package org.litepal.crud;

public class LitePalSupport {
}
