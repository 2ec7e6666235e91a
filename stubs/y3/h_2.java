// Stand-in for FFmpegKit's statistics callback (obfuscated name y3.h_2).
package y3;

public interface h_2 {
    void b(g_2 statistics);
}
