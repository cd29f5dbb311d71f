package adrt;

/**
 * Stand-in for AIDE's debugger runtime: the per-thread trace of a method. No debugger is attached
 * here, so every report is dropped.
 */
public class ADRTThread {
    public void onThisAvailable(Object object) {
    }

    public void onStatementStart(int line) {
    }

    public void onObjectVariableDeclare(String name, int slot) {
    }

    public void onIntVariableDeclare(String name, int slot) {
    }

    public void onLongVariableDeclare(String name, int slot) {
    }

    public void onVariableWrite(int slot, Object value) {
    }

    public void onVariableWrite(int slot, int value) {
    }

    public void onVariableWrite(int slot, long value) {
    }

    public void onMethodExit() {
    }
}
