package screens;

/**
 * Made on each tap and before a screen change: asks the VM to collect what the last screen left.
 */
public class ClearMemory {

    public ClearMemory() {
        System.gc();
    }
}
