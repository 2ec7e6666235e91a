// Stand-in for the analytics consent sources, each with a one-character code.
package measurement;

public enum ConsentStatus {
    UNSET('0'),
    API('1'),
    MANIFEST('2'),
    INITIALIZATION('3'),
    TCF('4');

    public final char code;

    ConsentStatus(char code) {
        this.code = code;
    }
}
