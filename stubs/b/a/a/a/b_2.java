// Stand-in for the obfuscated ffmpeg runner library b.a.a, which no registry serves: thrown by
// b.a.a.j when a command is started while another one is still running.
package b.a.a.a;

public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
