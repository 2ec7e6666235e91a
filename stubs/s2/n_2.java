// Stand-in for Media3 UI's renamed track row of the player's settings menu: its group (a.b), track index
// (b) and name (c).
package s2;

public final class n_2 {
    public final Group a;
    public final int b;
    public final String c;

    public n_2(Group a, int b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static final class Group {
        public final j1.Q_2 b;

        public Group(j1.Q_2 b) {
            this.b = b;
        }
    }
}
