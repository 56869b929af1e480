// Stand-in for the media player's library info: its registered modules.
package e0;

import java.util.HashSet;

public final class b0_2 {

    public static final HashSet<String> a = new HashSet<>();
    public static String b = "";
}
