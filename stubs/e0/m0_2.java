// Stand-in for the media player's event listener.
package e0;

public interface m0_2 {

    default void C(boolean playing) {
    }

    default void c(g0.c_2 cueGroup) {
    }

    default void d(j0_2 error) {
    }

    default void e(c1_2 videoSize) {
    }

    default void f(a1_2 tracks) {
    }

    default void i() {
    }

    default void r(int state) {
    }
}
