// Stand-in for the obfuscated ffmpeg runner library b.a.a, which no registry serves: the handler
// that b.a.a.j tells of one ffmpeg run, written from AudioCutter's and AudioMerger's calls.
package b.a.a;

public interface d {
    /** The run starts. */
    void a();

    /** One line that ffmpeg printed. */
    void c(String line);

    /** ffmpeg exited 0; everything it printed. */
    void b(String output);

    /** ffmpeg failed or did not start; everything it printed. */
    void a(String output);

    /** The run ended after a success. */
    void b();
}
