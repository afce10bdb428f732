// Stand-in for a function value of the measurement SDK's script engine (v4.FunctionObject): call
// runs it with its arguments.
package v4;

import java.util.List;

import q4.ExecutionContext;

public abstract class FunctionObject extends ScriptValue {
    public FunctionObject(String name) {
        super(name);
    }

    public abstract ScriptValue call(ExecutionContext context, List<ScriptValue> arguments);
}
