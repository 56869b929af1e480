// Stand-in for the media player's library info: its registered modules.
package e0;

public final class b0_2 {

    public static String b = "";
}
