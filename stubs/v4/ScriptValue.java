// Stand-in for a value of the measurement SDK's script engine (v4.ScriptValue): key gives the name
// it stands for when used as a property key.
package v4;

public class ScriptValue {
    public static final ScriptValue UNDEFINED = new ScriptValue("undefined");
    public static final ScriptValue NULL = new ScriptValue("null");
    public static final ScriptValue TRUE = new ScriptValue(true);
    public static final ScriptValue FALSE = new ScriptValue(false);

    public final Object value;

    public ScriptValue(Object value) {
        this.value = value;
    }

    public String key() {
        return String.valueOf(value);
    }
}
