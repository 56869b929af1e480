// Stand-in for the Flutter engine's method call handler.
package f4;

import e4.l_2;

public interface k_2 {

    void u(d1.k_2 call, l_2 result);
}
