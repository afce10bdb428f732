// Stand-in for an object scope of the measurement SDK's script engine (v4.ScriptScope): its named
// members.
package v4;

import java.util.HashMap;
import java.util.Map;

public class ScriptScope {
    public final Map<String, ScriptValue> members = new HashMap<>();

    public boolean contains(String name) {
        return members.containsKey(name);
    }

    public ScriptValue lookup(String name) {
        return members.get(name);
    }
}
