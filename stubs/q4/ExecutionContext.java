// Stand-in for the run context of the measurement SDK's script engine (q4.ExecutionContext):
// resolve gives the value an argument stands for. Arguments reach it evaluated, so it is the
// argument itself.
package q4;

import v4.ScriptValue;

public class ExecutionContext {
    public ScriptValue resolve(ScriptValue argument) {
        return argument;
    }
}
