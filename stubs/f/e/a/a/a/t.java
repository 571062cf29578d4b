// Stand-in for the other of the page-flip library's two static flags, under the name the app
// uses; nothing here reads it.
package f.e.a.a.a;

public class t {
    public static boolean j;
}
