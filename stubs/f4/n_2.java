// Stand-in for the Flutter engine's standard message codec.
package f4;

public final class n_2 {

    public static final n_2 a = new n_2();
}
