/*
 * Stand-in for the consent SDK's helper, which is not rebuilt here: consent is always given, so
 * state.isReady() answers true.
 */
package consent;

public final class StartupHelper {
    public final State state = new State();

    public static final class State {
        public boolean isReady() {
            return true;
        }
    }
}
