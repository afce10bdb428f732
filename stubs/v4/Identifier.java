// Stand-in for a name in the measurement SDK's script engine (v4.Identifier).
package v4;

public final class Identifier {
    public final String name;

    public Identifier(String name) {
        this.name = name;
    }
}
