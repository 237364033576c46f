/* Stand-in for a library switch called from App (not served by any registry): keeps the flag. */
package f.c.a;

public class a {

    public static boolean enabled;

    public static void a(boolean on) {
        enabled = on;
    }
}
