// Stand-in for the Flutter engine's method call result.
package e4;

public interface l_2 {

    void d(Object result);

    void a(String code, String message, Object details);

    void b();
}
