// Stand-in for Firebase Remote Config's fetch() step that drops the fetch response (a null result).
package Q;

import B5.p_2;

public final class b_2 implements p_2.Continuation {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public p_2 then(p_2 task) {
        return p_2.forResult(null);
    }
}
