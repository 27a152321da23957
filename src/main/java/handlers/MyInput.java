package handlers;

/**
 * Touch state in the 480x800 virtual space, y measured from the top. Key 0 is the finger: false
 * while it is down, true while it is up. isPressed and isDown are one-frame edges.
 */
public class MyInput {

    public static int Down_x, Down_y, Up_x, Up_y, Drag_x, Drag_y;
    public static boolean touch;

    public static final int NUM_KEYS = 1;
    private static boolean[] keys = {true};
    private static boolean[] pkeys = {true};

    public static void update() {
        for (int i = 0; i < NUM_KEYS; i++) {
            pkeys[i] = keys[i];
        }
    }

    public static void setKey(int i, boolean b) { keys[i] = b; }

    /** True for the one frame after the finger is lifted. */
    public static boolean isPressed(int i) { return keys[i] && !pkeys[i]; }

    /** True for the one frame after the finger touches down. */
    public static boolean isDown(int i) { return !keys[i] && pkeys[i]; }
}
